/*
 * Handles raw bridge calls such as showAlert('text') or showBanner({...}). handle takes the
 * parenthesised argument, strips the brackets and any enclosing quotes, and picks the action by
 * substring. Alerts are sent on events directly; banner text is parsed as JSON into banner data
 * and turned into a BannerModel event. Exceptions are printed and swallowed, so a bad call sends
 * nothing.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RawCodeBridge implements BridgeHandler {
    public final EventChannel<Event> events = new EventChannel<>();

    @Override
    public void handle(String rawCode) {
        Intrinsics.checkNotNullParameter(rawCode, "rawCode");
        try {
            // The match is greedy and does not cross line breaks: it runs from the first '(' to
            // the last ')' on that line, so showAlert("a (b)") yields ("a (b)").
            Pattern compile = Pattern.compile("\\(.*\\)");
            Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
            Matcher matcher = compile.matcher(rawCode);
            Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
            String result;
            if (!matcher.find(0)) {
                result = null;
            } else {
                result = matcher.group();
            }
            // With no match, "()" stands in and strips to an empty string. For example, ("hi")
            // becomes "hi" and then hi.
            String content = unquoteAll(stripEdges(result == null ? "()" : result));

            // The check is case-sensitive, and showAlert is tested first, so text containing both
            // names produces an alert.
            if (StringsKt.contains(rawCode, "showAlert", false)) {
                events.send(new Event(BridgeHandler.EventType.EVENT_SHOW_INFO_DIALOG, new AlertData(content)));

            } else if (StringsKt.contains(rawCode, "showBanner", false)) {
                showBanner(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Removes the first and the last character.
    public final String stripEdges(String s) {
        // Drops the first character, then keeps all but the last. For example, "(ab)" becomes
        // "ab)", count is 2, and the result is "ab". Inputs of length 0 or 1 give "" because count
        // is clamped to 0.
        String dropped = StringsKt.drop(s, 1);
        int count = dropped.length() - 1;
        if (count < 0) {
            count = 0;
        }
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        int length = dropped.length();
        String result = dropped.substring(0, count > length ? length : count);
        Intrinsics.checkNotNullExpressionValue(result, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return result;
    }

    /**
     * Throws on an empty string. A one-character string equal to value returns true, since its
     * first and last characters are the same.
     */
    public final boolean startsAndEndsWith(String s, char value) {
        if (s.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        if (s.charAt(0) == value) {
            if (s.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            if (s.charAt(StringsKt.getLastIndex(s)) == value) {
                return true;
            }
        }
        return false;
    }

    // Strips matching single or double quotes repeatedly.
    public final String unquoteAll(String s) {
        // This guard keeps a lone quote unchanged and never passes an empty string to
        // startsAndEndsWith.
        if (s.length() < 2) return s;

        // Each pass removes one matching pair, whatever the quote type: "'a'" becomes 'a' and then
        // a, while a mismatched 'a" is left as it is.
        if (startsAndEndsWith(s, '\'') || startsAndEndsWith(s, '"')) {
            return unquoteAll(stripEdges(s));
        }

        return s;
    }

    public final void showBanner(String rawCode) {
        try {
            // Gson returns null for empty input, so the not-null check throws and the catch block
            // absorbs it; no event is sent.
            Object json = new Gson().fromJson(rawCode, BridgeHandler.BannerData.class);
            BridgeHandler.BannerData banner = (BridgeHandler.BannerData) Primitives.wrap(BridgeHandler.BannerData.class).cast(json);
            Intrinsics.checkNotNullExpressionValue(banner, "banner");
            events.send(new Event(BridgeHandler.EventType.EVENT_SHOW_BANNER, buildBanner(banner)));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final BannerModel buildBanner(BridgeHandler.BannerData banner) {
        // Host and port come from two separate reads of the connection config.
        Firm config = ClientUtilsKt.buildConnectionConfig();
        String hostUrl = config == null ? null : config.getIp();
        Firm portConfig = ClientUtilsKt.buildConnectionConfig();
        Integer port = portConfig != null ? Integer.valueOf(portConfig.getPort()) : null;
        String imageUrl = banner.getImage() != null
                ? "http://" + hostUrl + ":" + port + "/api/client_mobile/img/" + banner.getImage()
                : "";
        String title;
        String text;
        String link;
        // Position is always Top, and a missing title, text or link becomes an empty string.
        return new BannerModel(
                banner.getId(),
                BannerModel.BannerPosition.Top,
                imageUrl,
                (title = banner.getTitle()) != null ? title : "",
                (text = banner.getText()) != null ? text : "",
                (link = banner.getLink()) != null ? link : "");
    }
}
