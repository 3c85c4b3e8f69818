/*
 * Formats a phone number by picking one Mask and filling its digit slots with the input's digits.
 * Non-digits are stripped and a '+' is prepended, and duplicate masks are dropped. A growing
 * prefix of that string is then matched against each mask's pattern until exactly one mask is
 * left. That mask's pattern turns into a template in which every digit is a 'd' slot. The digits
 * fill the slots from left to right. If no single mask fits, the text comes back unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ru.tinkoff.decoro.Mask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class PhoneNumberFormatter implements StringTransformer {
    public final List<Mask> formats;
    public final RegexValidator nonDigitRegex;

    public PhoneNumberFormatter(List<Mask> formats2) {
        this.formats = formats2;
        this.nonDigitRegex = new RegexValidator("[\\D]");
    }

    @Override
    public String transform(String text) {
        int i;
        Intrinsics.checkNotNullParameter(text, "phoneText");
        // The leading '+' means only patterns that also begin with '+' can ever match the prefix.
        String phoneNumberToFormat = Intrinsics.stringPlus("+", this.nonDigitRegex.replace(text, ""));
        Iterable allFormats = this.formats;
        HashSet seen = new HashSet();
        ArrayList distinctFormats = new ArrayList();
        // Keep only the first format for each pattern
        for (Object format : allFormats) {
            // Masks count as duplicates when their element lists are equal; the first one wins and
            // list order is kept.
            if (seen.add(((Mask) format).elements)) {
                distinctFormats.add(format);
            }
        }
        Mask mask = null;
        try {
            int i2 = phoneNumberToFormat.length();
            // Always true, because the '+' makes the length at least 1.
            if (1 <= i2) {
                i = 1;
                // Grow the prefix until exactly one format matches it
                while (true) {
                    String digits = phoneNumberToFormat.substring(0, i);
                    Intrinsics.checkNotNullExpressionValue(digits, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    ArrayList candidates = new ArrayList();
                    for (Object format : distinctFormats) {
                        // Example: with two patterns, one beginning "+7" and one beginning "+3",
                        // the prefix "+" matches both, so i grows to 2 and "+7" leaves a single
                        // candidate.
                        if (StringSearch.startsWith(patternOf((Mask) format), digits, false, 2)) {
                            candidates.add(format);
                        }
                    }
                    ArrayList foundOneFit = candidates;
                    if (foundOneFit.size() == 1) {
                        mask = (Mask) foundOneFit.get(0);
                        break;
                    }
                    // Stops with mask null when no pattern has this prefix, or when the whole
                    // number is used and several patterns still match.
                    if (foundOneFit.isEmpty() || i == i2) {
                        break;
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            // Any exception thrown while matching also leaves mask null, so the original text is
            // returned.
            mask = null;
        }
        if (mask == null) {
            return text;
        }
        // Unlike phoneNumberToFormat, this digit string has no '+', so its first digits fill the
        // pattern's own country-code slots.
        String digits2 = this.nonDigitRegex.replace(text, "");
        CharSequence pattern = patternOf(mask);
        Collection<Character> collection = new ArrayList<>(pattern.length());
        int i3 = 0;
        // Digits of the pattern become 'd' placeholders
        while (i3 < pattern.length()) {
            char c = pattern.charAt(i3);
            collection.add(Character.isDigit(c) ? 'd' : c);
            i3++;
        }
        char[] aCollection = ListUtils.toCharArray(collection);
        String maskString = new String(aCollection);
        // Each digit replaces the leftmost remaining 'd'. Digits beyond the last slot are dropped,
        // and unused slots stay as 'd'. Example: "79" in "+d ddd" gives "+7 9dd", and "7912" gives
        // "+7 912".
        for (int i4 = 0; i4 < digits2.length(); i4++) {
            char c2 = digits2.charAt(i4);
            Intrinsics.checkNotNullParameter(maskString, "<this>");
            int i5 = maskString.length();
            int i6 = 0;
            while (true) {
                if (i6 >= i5) {
                    i = -1;
                    break;
                } else if (maskString.charAt(i6) == 'd') {
                    i = i6;
                    break;
                } else {
                    i6++;
                }
            }
            if (i != -1) {
                StringBuilder sb = new StringBuilder(maskString);
                sb.setCharAt(i, c2);
                maskString = sb.toString();
                Intrinsics.checkNotNullExpressionValue(maskString, "sb.toString()");
            }
        }
        return maskString;
    }

    /**
     * Joins each element's symbol in order into one string.
     */
    public final String patternOf(Mask mask) {
        Iterable elements = mask.elements;
        Collection<Character> symbols = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(elements, 10));
        for (Mask.Element element : (Iterable<Mask.Element>) elements) {
            symbols.add(element.symbol);
        }
        char[] aCollection = ListUtils.toCharArray(symbols);
        return new String(aCollection);
    }
}
