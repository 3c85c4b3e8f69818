/*
 * Provides UTF-8 helpers: one computes the encoded byte length of a character sequence, the others
 * check byte ranges for well-formed UTF-8. Whole-range validation is delegated to a processor
 * chosen once when the class loads. The partial helpers pack the leftover bytes of an incomplete
 * sequence into an int state, with -1 marking an invalid sequence.
 */
package unnamed;

public final class Utf8Utils {
   public static final Utf8Processor impl;

   static {
      Object processor;
      // The unsafe processor is chosen only when both of these flags hold and the runtime is not
      // an Android device; otherwise the safe one is used.
      if (com.google.android.gms.internal.measurement.a1.f && com.google.android.gms.internal.measurement.a1.e && !AndroidRuntime.isOnAndroidDevice()) {
         processor = new UnsafeUtf8Processor();
      } else {
         processor = new SafeUtf8Processor();
      }

      impl = (Utf8Processor)processor;
   }

   // Counts the UTF-8 encoded length, rejecting unpaired surrogates
   public static int encodedLength(CharSequence sequence) {
      int length = sequence.length();
      int extra = 0;

      int index;
      // Skips the leading ASCII run; each of those chars is already counted as one byte, because
      // utf8Length starts at length.
      for(index = 0; index < length && sequence.charAt(index) < 128; ++index) {
      }

      int utf8Length;
      for(utf8Length = length; index < length; ++index) {
         char current = sequence.charAt(index);
         if (current < 2048) {
            // For a char below 2048, (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise,
            // which adds the second byte of a two-byte form. For example, 'é' (233) adds 1.
            utf8Length += 127 - current >>> 31;
         } else {
            int fullLength = sequence.length();

            for(; index < fullLength; ++index) {
               char next = sequence.charAt(index);
               if (next < 2048) {
                  extra += 127 - next >>> 31;
               } else {
                  // A char from 2048 upward adds 2 extra bytes, making three. For a valid
                  // surrogate pair, the high surrogate adds 2 and the low one is skipped, so the
                  // pair costs four bytes.
                  extra += 2;
                  if (55296 <= next && next <= 57343) {
                     // A surrogate without a matching partner yields a code point below 65536 and
                     // raises UnpairedSurrogateException.
                     if (Character.codePointAt(sequence, index) < 65536) {
                        throw new UnpairedSurrogateException(index, fullLength);
                     }

                     ++index;
                  }
               }
            }

            utf8Length += extra;
            break;
         }
      }

      // An int overflow wraps the sum below length; adding 2^32 to the wrapped value puts the true
      // length in the message.
      if (utf8Length < length) {
         StringBuilder builder = new StringBuilder(54);
         builder.append("UTF-8 length does not fit in int: ");
         builder.append((long)utf8Length + 4294967296L);
         throw new IllegalArgumentException(builder.toString());
      } else {
         return utf8Length;
      }
   }

   public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
      boolean valid;
      // A returned state of 0 means the range is valid and ends on a complete sequence.
      if (impl.partialIsValidUtf8(0, bytes, index, limit) == 0) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   /**
    * Completes a state from the last bytes. index points just past the first of them, and limit -
    * index (0, 1 or 2) says how many follow; any other count raises AssertionError. Bytes that
    * fail the bound checks give -1. Otherwise the first byte is XOR-combined with the next byte
    * shifted by 8.
    */
   public static int partialIsValidUtf8(byte[] bytes, int index, int limit) {
      byte first = bytes[index - 1];
      int state = limit - index;
      if (state != 0) {
         if (state != 1) {
            if (state == 2) {
               state = incompleteStateFor(first, bytes[index], bytes[index + 1]);
            } else {
               throw new AssertionError();
            }
         } else {
            byte second = bytes[index];
            if (first <= -12 && second <= -65) {
               state = first ^ second << 8;
            } else {
               state = -1;
            }
         }
      } else if (first > -12) {
         state = -1;
      } else {
         state = first;
      }

      return state;
   }

   public static int incompleteStateFor(int first, int second, int third) {
      // All three bytes must pass the bound checks, or the result is -1. If they pass, the second
      // and third bytes are XOR-combined in, shifted by 8 and 16.
      if (first <= -12 && second <= -65 && third <= -65) {
         first ^= second << 8 ^ third << 16;
      } else {
         first = -1;
      }

      return first;
   }
}
