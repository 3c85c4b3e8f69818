/*
 * Byte-level helpers. One runs a call again with the Binder caller identity cleared, one renders
 * bytes as an escaped string, and three decode two-, three- and four-byte UTF-8 sequences into
 * UTF-16 chars. The decoders take a lead byte and continuation bytes the caller has already read.
 * They check those bytes, write into a char array the caller supplies at a given index, and throw
 * zzfo.e() on malformed input.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.internal.measurement.zzfo;

public final class BytesUtil {

    // Retries the call with the caller's identity cleared when it is refused.
    public static <V> V callClearingIdentity(ValueSupplier<V> supplier) {
        V result;
        try {
            result = supplier.get();
        } catch (SecurityException e) {
            // The call is retried only once. A second SecurityException from the retry is not
            // caught and reaches the caller, and the identity is restored in finally either way.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                result = supplier.get();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        return result;
    }

    // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes.
    public static String escapeBytes(ByteSequence bytes) {
        ValueHolder holder = new ValueHolder(bytes);
        // The capacity is the input length, which is the minimum output size because every byte
        // yields at least one char.
        StringBuilder builder = new StringBuilder(((ByteSequence) holder.value).size());
        for (int i = 0; i < ((ByteSequence) holder.value).size(); i++) {
            byte c = ((ByteSequence) holder.value).byteAt(i);
            // 34, 39 and 92 are the ASCII double quote, single quote and backslash, and each is
            // written with a leading backslash.
            if (c != 34 && c != 39) {
                if (c != 92) {
                    switch (c) {
                        case 7:
                            builder.append("\\a");
                            break;
                        case 8:
                            builder.append("\\b");
                            break;
                        case 9:
                            builder.append("\\t");
                            break;
                        case 10:
                            builder.append("\\n");
                            break;
                        case 11:
                            builder.append("\\v");
                            break;
                        case 12:
                            builder.append("\\f");
                            break;
                        case 13:
                            builder.append("\\r");
                            break;
                        default:
                            // Bytes outside printable ASCII 32..126 become a backslash and three
                            // octal digits. For a negative byte the sign-extended int still yields
                            // its low eight bits, so -1 (0xFF) gives 377 and 127 gives 177.
                            if (c < 32 || c > 126) {
                                builder.append('\\');
                                builder.append((char) (((c >>> 6) & 3) + 48));
                                builder.append((char) (((c >>> 3) & 7) + 48));
                                builder.append((char) ((c & 7) + 48));
                                break;
                            } else {
                                builder.append((char) c);
                                break;
                            }
                    }
                } else {
                    builder.append("\\\\");
                }
            } else if (c == 39) {
                builder.append("\\'");
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    public static boolean isAscii(byte b) {
        // Non-negative bytes are 0..127, the single-byte UTF-8 range.
        return b >= 0;
    }

    public static boolean isMalformedContinuation(byte b) {
        // Continuation bytes are 0x80..0xBF, which is -128..-65 as signed bytes, so any greater
        // value is not one.
        return b > -65;
    }

    public static void decodeFourByteUtf8(byte b, byte b2, byte b3, byte b4, char[] cArr, int i) throws zzfo {
        // The shifted-sum test rejects lead and second-byte pairs whose code point would be
        // overlong or above U+10FFFF. For example, lead 0xF4 with second byte 0x90 gives 1 after
        // the shift and is rejected.
        if (isMalformedContinuation(b2) || (((b2 + 112) + (b << 28)) >> 30) != 0 || isMalformedContinuation(b3) || isMalformedContinuation(b4)) {
            throw zzfo.e();
        }
        int codePoint = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
        // Splits the code point into a surrogate pair, so cArr needs room at both i and i + 1. For
        // example, U+1F600 gives 0x7D + 55232 = 0xD83D and 0x200 + 56320 = 0xDE00.
        cArr[i] = (char) ((codePoint >>> 10) + 55232);
        cArr[i + 1] = (char) ((codePoint & 1023) + 56320);
    }

    public static void decodeThreeByteUtf8(byte b, byte b2, byte b3, char[] cArr, int i) throws zzfo {
        // Rejects overlong forms, which are lead 0xE0 with a second byte below 0xA0. Also rejects
        // encoded surrogates, which are lead 0xED with a second byte of 0xA0 or above.
        if (isMalformedContinuation(b2) || ((b == -32 && b2 < -96) || ((b == -19 && b2 >= -96) || isMalformedContinuation(b3)))) {
            throw zzfo.e();
        }
        cArr[i] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
    }

    public static void decodeTwoByteUtf8(byte b, byte b2, char[] cArr, int i) throws zzfo {
        // Lead bytes below 0xC2 would give overlong two-byte forms for code points under 0x80.
        if (b < -62 || isMalformedContinuation(b2)) {
            throw zzfo.e();
        }
        cArr[i] = (char) (((b & 31) << 6) | (b2 & 63));
    }
}
