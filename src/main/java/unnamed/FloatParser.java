/*
 * Parses a decimal float, with optional sign, fraction and exponent, from the range [i, j) of a
 * string. Digits are gathered into a long mantissa, and a base-ten exponent is tracked in
 * decimalPoint, which is then applied with the two power tables. Every failure returns NaN rather
 * than throwing, and the position field is left where parsing stopped.
 */
package unnamed;

public class FloatParser {
  /**
   * Entry k is 10 to the k, up to 1e38, the largest power of ten a float can hold.
   */
  public static final float[] POWERS_OF_TEN = { 1.0f, 10.0f, 100.0f, 1000.0f, 10000.0f, 100000.0f, 1000000.0f, 10000000.0f,
      100000000.0f, 1000000000.0f, 10000000000.0f, 100000000000.0f, 1000000000000.0f, 10000000000000.0f,
      100000000000000.0f, 1000000000000000.0f, 10000000000000000.0f, 100000000000000000.0f, 1000000000000000000.0f,
      10000000000000000000.0f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f, 1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f,
      1.0E29f, 1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f, 1.0E36f, 1.0E37f, 1.0E38f };

  public static final float[] NEGATIVE_POWERS_OF_TEN = { 1.0f, 0.1f, 0.01f, 0.001f, 0.0001f, 1.0E-5f, 1.0E-6f, 1.0E-7f,
      1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f, 1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f, 1.0E-18f,
      1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f, 1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f,
      1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f, 1.0E-36f, 1.0E-37f, 1.0E-38f };

  /**
   * Index of the first character not consumed by the last call, so a caller can continue scanning
   * from there.
   */
  public int position;

  public float parseFloat(String str, int i, int j) {
    position = i;
    if (position >= j) {
      return  Float.NaN;
    } else {
      boolean negative = false;
      char c = str.charAt(position);
      if (c == '+') {
        ++position;
      } else if (c == '-') {
        negative = true;
        ++position;
      }

      int firstDigitPosition = position;
      long value=0;
      int numberOfDigits = 0;
      int decimalPoint = 0;
      // numberOfZeros counts zeros before the first non-zero digit, including those after the
      // point. decimalPoint holds later zeros until another non-zero digit shows they are not
      // trailing.
      int numberOfZeros = 0;
      boolean dotFound = false;
      int decimalPointOffset = 0;

      for(; position < j; ++position) {
        c = str.charAt(position);
        if (c == '0') {
          if (numberOfDigits == 0) {
            ++numberOfZeros;
          } else {
            ++decimalPoint;
          }
        } else if (c >= '1' && c <= '9') {
          int digitsSoFar = numberOfDigits + decimalPoint;
          // apply the zeros held back since the last non-zero digit
          for (; decimalPoint > 0; decimalPoint--) {
            // The bound is Long.MAX_VALUE / 10 rounded down, so value * 10 cannot overflow once
            // this check passes; a wrapped negative value after the digit is added is caught
            // below.
            if (value > 922337203685477580L) {
              return Float.NaN;
            }
            value *= 10;
          }
          if ((value > 922337203685477580L)) {
            return Float.NaN;
          }

          value = value * 10 + (c - '0');
          numberOfDigits = digitsSoFar + 1;
          if ((value < 0)) {
            return Float.NaN;
          }
        } else {
          if (c != '.' || dotFound) {
            break;
          }

          // This is the offset of the point from the first digit, such as 2 for "12.5", and it is
          // used later to derive the exponent.
          decimalPointOffset = position - firstDigitPosition;
          dotFound = true;
        }
      }

      if (dotFound && position == decimalPointOffset + 1) {
        return Float.NaN;
      } else {
        if (numberOfDigits == 0) {
          if (numberOfZeros == 0) {
            return Float.NaN;
          }

          // An input of only zeros, such as "000", parses as a single zero digit.
          numberOfDigits = 1;
        }

        if (dotFound) {
          // For "12.5" the value is 125 with three digits and offset 2, so decimalPoint = 2 - 0 -
          // 3 = -1; for "0.05" it is 1 - 2 - 1 = -2.
          decimalPoint=decimalPointOffset-numberOfZeros-numberOfDigits;
        }

        if (position < j) {
          c = str.charAt(position);
          if (c == 'E' || c == 'e') {
            ++position;
            if (position == j) {
              return Float.NaN;
            }

            c = str.charAt(position);
            boolean isInvalid;
            boolean isNegative;
            switch (c) {
              case '+':
                isNegative = false;
                isInvalid = false;
                ++position;
                break;
              case '-':
                isNegative = true;
                isInvalid = false;
                ++position;
                break;
              case '0':
              case '1':
              case '2':
              case '3':
              case '4':
              case '5':
              case '6':
              case '7':
              case '8':
              case '9':
                isInvalid = false;
                isNegative = false;
                break;
              default:
                // A character after e that is neither a sign nor a digit steps back onto the e, so
                // the exponent is ignored and parsing ends there.
                --position;
                isNegative = false;
                isInvalid = true;
            }

            if (!isInvalid) {
              int exponentStartPosition = position;
              int exponent = 0;

              while (position < j) {
                c = str.charAt(position);
                if (c < '0' || c > '9') {
                  break;
                }

                int digit = c - '0';
                if (exponent > 922337203685477580L) {
                  return Float.NaN;
                }

                exponent = exponent * 10 + digit;
                ++position;
              }

              // A sign with no digits after it, as in "1e+", is rejected.
              if (position == exponentStartPosition) {
                return Float.NaN;
              }

              if (isNegative) {
                decimalPoint -= exponent;
              } else {
                decimalPoint += exponent;
              }
            }
          }
        }

        // The count of digits left of the point must lie in [-44, 39], or NaN is returned. Without
        // a point, held-back zeros stay in decimalPoint, so "1200" gives 12 times 10 squared.
        int numberOfResultDigits = numberOfDigits + decimalPoint;
        if (numberOfResultDigits <= 39 && numberOfResultDigits >= -44) {
          float result = (float)value;
          if (value != 0) {
            float multiplier;
            if (decimalPoint > 0) {
              multiplier = POWERS_OF_TEN[decimalPoint];
              result *= multiplier;
            } else if (decimalPoint < 0) {
              if (decimalPoint < -38) {
                // Powers below 1e-38 are applied in two steps, so "1e-40" multiplies by 1e-20 and
                // then by NEGATIVE_POWERS_OF_TEN[20].
                result *= 1.0E-20;
                decimalPoint = decimalPoint + 20;
              }

              multiplier = NEGATIVE_POWERS_OF_TEN[-decimalPoint];
              result *= multiplier;
            }
          }

          if (negative) {
            result = -result;
          }

          return result;
        } else {
          return Float.NaN;
        }
      }
    }
  }

}
