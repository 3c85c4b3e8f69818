/*
 * Converts packets between a key/value form and a wire form: a string whose first character is the
 * type digit, or a byte array whose first byte is the type code. The two maps give the type codes,
 * and decoding checks against their size. The string encoder can also UTF-8 encode the payload
 * into one char per byte, using Utf8Codec and the shared non-strict options. Results of encoding
 * go to a Callback instead of being returned.
 */
package unnamed;

import io.socket.utf8.UTF8Exception;

import java.util.HashMap;
import java.util.Map;

public class PacketCodec {
  /**
   * Digit count of Integer.MAX_VALUE (2147483647), so 10.
   */
  public static final int PING_LENGTH = String.valueOf(Integer.MAX_VALUE).length();
  /**
   * Type codes are 0 to 6 with no gaps, and these seven codes are the only valid packet types.
   */
  public static final Map<String, Integer> TYPE_BY_NAME = new HashMap<String, Integer>() {{
    put("open", 0);
    put("close", 1);
    put("ping", 2);
    put("pong", 3);
    put("message", 4);
    put("upgrade", 5);
    put("noop", 6);
  }};

  /**
   * Filled from TYPE_BY_NAME, so its size is 7 and decodePacket treats 7 as the exclusive upper
   * bound for a type.
   */
  public static final Map<Integer, String> NAME_BY_TYPE = new HashMap<>();
  static {
    for (Map.Entry<String, Integer> entry : TYPE_BY_NAME.entrySet()) {
      NAME_BY_TYPE.put(entry.getValue(), entry.getKey());
    }
  }

  /**
   * One shared mutable instance is returned for every decoding failure.
   */
  public static KeyValue<String> ERROR_PACKET = new KeyValue<>("error", "parser error");

  public static Utf8Codec.Options UTF8_OPTIONS = new Utf8Codec.Options();

  static {
    // This flag is passed to Utf8Codec.decode and to isScalarValue in encodePacket.
    UTF8_OPTIONS.strict = false;
  }

  /**
   * The type is read from the raw first character before any UTF-8 decoding. An empty string makes
   * charAt throw, which leaves -1 and gives ERROR_PACKET. A letter such as 'a' gives 10, which is
   * out of range and also errors. "4hi" becomes ("message", "hi").
   */
  public static KeyValue<String> decodePacket(String str, boolean utf8decode) {
    if (str == null) {
      return ERROR_PACKET;
    }
    int type = -1;
    try {
      type = Character.getNumericValue(str.charAt(0));
    } catch (IndexOutOfBoundsException ignored) {}

    if (utf8decode) {
      try {
        str = Utf8Codec.decode(str, UTF8_OPTIONS);
      } catch (UTF8Exception e) {
        return ERROR_PACKET;
      }
    }
    if (type < 0 || type >= NAME_BY_TYPE.size()) {
      return ERROR_PACKET;
    }
    // A string that is only the type character gives a packet with a key and no value. For
    // example, "2" gives ("ping").
    if (str.length() > 1) {
      return new KeyValue<>(NAME_BY_TYPE.get(type), str.substring(1));
    } else {
      return new KeyValue<>(NAME_BY_TYPE.get(type));
    }
  }

  /**
   * For {4, 1, 2} this returns ("message", [1, 2]). An empty array throws, and an unknown type
   * byte gets a null key from the map.
   */
  public static KeyValue<byte[]> decodeBinaryPacket(byte[] arr) {
    byte type = arr[0];
    byte[] data = new byte[arr.length - 1];
    System.arraycopy(arr, 1, data, 0, data.length);
    return new KeyValue<>(NAME_BY_TYPE.get((int) type), data);
  }

  /**
   * An unknown key makes TYPE_BY_NAME.get return null, which throws on byteValue in the binary
   * branch.
   */
  public static void encodePacket(KeyValue obj, boolean utf8encode, Callback callback) {
    if (obj.value instanceof byte[]) {
      byte[] data = (byte[]) obj.value;
      byte[] result = new byte[data.length + 1];
      result[0] = TYPE_BY_NAME.get(obj.key).byteValue();
      System.arraycopy(data, 0, result, 1, data.length);
      callback.accept(result);
    } else {
      String encoded = String.valueOf(TYPE_BY_NAME.get(obj.key));
      if (obj.value != null) {
        StringBuilder builder = Builders.builderOf(encoded);
        String data = String.valueOf(obj.value);
        if (utf8encode) {
          boolean strict = UTF8_OPTIONS.strict;
          int[] codePoints = Utf8Codec.toCodePoints(data);
          StringBuilder encodedData = new StringBuilder();
          for (int codePoint : codePoints) {
            StringBuilder symbol = new StringBuilder();
            String encodedSymbol;
            // Each output char holds one UTF-8 byte value. For example, U+00E9 gives
            // 0xE9>>6&0x1f|0xc0 = 0xC3, then 0xE9&0x3f|0x80 = 0xA9.
            if ((codePoint & ~0x7f) == 0) {
              // single byte (ASCII)
              encodedSymbol = symbol.append(Character.toChars(codePoint)).toString();
            } else {
              if ((codePoint & ~0x7ff) == 0) {
                symbol.append(Character.toChars(codePoint >> 6 & 0x1f | 0xc0));
              } else if ((~0xffff & codePoint) == 0) {
                // A code point that isScalarValue rejects is encoded as U+FFFD.
                if (!Utf8Codec.isScalarValue(codePoint, strict)) {
                  // replacement character
                  codePoint = 65533;
                }
                symbol.append(Character.toChars(codePoint >> 12 & 0xf | 0xe0));
                symbol.append(Utf8Codec.continuationByte(codePoint, 6));
              } else if ((~0x1fffff & codePoint) == 0) {
                symbol.append(Character.toChars(codePoint >> 18 & 7 | 0xf0));
                symbol.append(Utf8Codec.continuationByte(codePoint, 12));
                symbol.append(Utf8Codec.continuationByte(codePoint, 6));
              }
              // Every multi-byte form ends with the low 6 bits as a continuation byte.
              encodedSymbol = symbol.append(Character.toChars(codePoint & 0x3f | 0x80)).toString();
            }
            encodedData.append(encodedSymbol);
          }
          data = encodedData.toString();
        }
        encoded = builder.append(data).toString();
      }
      callback.accept(encoded);
    }
  }

  /**
   * Receives the encoded result, a byte[] or a String depending on the packet value.
   */
  public interface Callback<T> {
    void accept(T value);
  }
}
