/*
 * Collects static helpers: null checks, scaling and blending colour alpha, geometric distance and
 * interpolation, interleaving and joining strings, reading and writing Bundle values, and a send
 * loop that follows redirects. The methods are independent of each other and keep no shared state.
 * Colour and theme lookups are delegated to ColorTools and ThemeAttributes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import java.net.URL;

public class CommonUtils2 {


    /**
     * @throws NullPointerException if the value is null
     * @return the given value, if it is not null.
     */
    public static <T> T requireNonNull(T t, String errorMessage) {
        if(t == null)
            throw new NullPointerException(errorMessage);
        return t;
    }



    /**
     * @throws NullPointerException if the value is null
     * @return the given value, if it is not null.
     */
    public static <T> T ensureNonNull(T t, String errorMessage) {
        if(t == null)
            throw new NullPointerException(errorMessage);
        return t;
    }





    /**
     * Scales the alpha of a colour by the given alpha value.
     * @param colour colour to fade
     * @param alpha alpha multiplier in the range 0..255
     * @return the colour with the scaled alpha
     */
    public static int withAlpha(int colour, int alpha) {
        // Integer math truncates: an existing alpha of 200 scaled by 128 gives 200*128/255 = 100.
        int newAlpha = Color.alpha(colour) * alpha / 255;
        return ColorTools.setAlpha(colour, newAlpha);
    }





    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        // Math.hypot avoids overflow in the intermediate squares; the distance from (0,0) to (3,4)
        // is 5.
        return (float)Math.hypot(dx, dy);
    }





    public static int colourFromAttr(Context ctx, int attrId, int fallbackColor) {
        TypedValue ta = ThemeAttributes.resolve(ctx, attrId);
        // When the attribute resolves, its raw data word is returned as the colour; otherwise the
        // fallback is used.
        if (ta != null) {
            return ta.data;
        }
        return fallbackColor;
    }




    public static int colorFromAttr(View v, int attrId) {
        // Unlike colourFromAttr there is no fallback here; the view's canonical class name is
        // passed to the resolver along with the attribute.
        return ThemeAttributes.resolveOrThrow(v.getContext(), attrId, v.getClass().getCanonicalName());
    }




    /**
     * Overlays the exterior colour, with its alpha scaled by progress, onto the interior colour.
     * @param interior the colour underneath
     * @param exterior the colour laid on top
     * @param progress fraction of the exterior colour's alpha to use
     * @return the resulting colour
     */
    public static int fadeColor(int interior, int exterior, float progress) {
        // Progress scales the exterior alpha before compositing: an alpha of 255 at progress 0.5
        // rounds 127.5 up to 128.
        exterior = ColorTools.setAlpha(exterior, Math.round(Color.alpha(exterior) * progress));
        return ColorTools.composite(exterior, interior);
    }





    public static float lerp(float from, float to, float progress) {
        // Progress 0 yields from and 1 yields to; from 0 to 8 at 0.25 gives 2, and values outside
        // 0..1 extrapolate.
        return from * (1f - progress) + to * progress;
    }





    public static String interleave(String evenNumbers, String oddNumbers) {
        // The first string may be at most one character longer than the second

        if ((evenNumbers.length() - oddNumbers.length() < 0) ||
                (evenNumbers.length() - oddNumbers.length() > 1))
            throw new IllegalArgumentException("Invalid input received");

        StringBuilder b = new StringBuilder(evenNumbers.length() + oddNumbers.length());
        // Alternates characters starting with the first string: "abc" and "de" give "adbec", and
        // the extra last character comes from the first string.
        for (int i=0; i < evenNumbers.length(); i++) {
            b.append(evenNumbers.charAt(i));
            if (oddNumbers.length() > i) b.append(oddNumbers.charAt(i));
        }
        return b.toString();
    }

    static public <TInput, TResult, TException extends Throwable> TResult sendWithRedirects(
            int maxRedirects,
            TInput input,
            Requester requester,
            ResponseHandler<TInput, TResult> responseValidator) {
        // With no redirect budget the request is sent once and its result is returned without
        // being inspected.
        if (maxRedirects < 1) {
            return (TResult) requester.send(input);
        }
        while (true) {
            final TResult result = (TResult) requester.send(input);
            // Input and result are cast to the CCT request and response types; any other types
            // fail here with ClassCastException.
            final CctBackend.RequestData requestData = (CctBackend.RequestData) input;
            final CctBackend.ResponseData responseData = (CctBackend.ResponseData) result;

            URL redirectUrl = responseData.redirectUrl;
            if (redirectUrl != null) {
                TransportLog.debug(
                        "CctTransportBackend",
                        "Following redirect to: %s",
                        redirectUrl);
                // The new request keeps the original body and API key, and only the URL changes.
                input = (TInput) new CctBackend.RequestData(
                        responseData.redirectUrl, requestData.body, requestData.apiKey);
            } else {
                input = null;
            }
            if (input == null) {
                return result;
            }
            // Each followed redirect uses up one unit. With maxRedirects 2, the first response
            // redirects, a second send is made, and its result is returned even if it redirects
            // again.
            maxRedirects--;
            if (maxRedirects < 1) {
                return result;
            }
        }
    }





    /**
     * Maps a zero-based index in 0..4 to its one-based value; any other index maps to 1.
     */
    public static int toOneBasedIndex(int index) {
        int[] values = {1, 2, 3, 4, 5};
        // Scans 1..5 for the value one above the index: index 3 returns 4, while -1 or 7 find no
        // match and fall through to 1.
        for (int k = 0; k < 5; k++) {
            int value = values[k];
            if (value == 0) {
                throw null;
            }
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }




    public static <T> T getBundleValue(Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object value = bundle.get(key);

        // A missing key and a stored null both yield the default.
        if (value == null) {
            return defaultValue;
        }

        // isAssignableFrom accepts subclasses but does no numeric conversion, so asking for Long
        // when an Integer is stored throws.
        if (!(type.isAssignableFrom(value.getClass()))) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, type.getCanonicalName(), value.getClass().getCanonicalName()));
        }

        return (T) value;
    }





    public static void putValue(Bundle bundle, Object value) {
        // Only Double and Long keep their type under the key "value". Anything else, such as an
        // Integer 5, is stored as the string "5", and a null value throws NullPointerException
        // from toString.
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }






    public static String joinPair(String item, String item2) {
        int length = item.length();
        // String.valueOf counts a null second item as the four characters "null", which matches
        // what append writes; a null first item throws at length(). ("a", "b") yields "a:b".
        int length2 = String.valueOf(item2).length();
        return new StringBuilder(length + 1 + length2).append(item).append(":").append(item2).toString();
    }





    public static String joinTriple(String item, String item2, String item3) {
        int length = item.length();
        int length2 = String.valueOf(item2).length();
        int length3 = String.valueOf(item3).length();
        // Capacity adds two for the separators; ("a", "b", "c") yields "a:b:c".
        return new StringBuilder(length + 2 + length2 + length3).append(item).append(":").append(item2).append(":").append(item3)
                .toString();
    }





}
