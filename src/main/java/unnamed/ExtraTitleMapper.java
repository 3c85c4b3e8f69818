/*
 * Gives the title an order option is listed under: its name. Used to join an order's options into
 * one line of text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ExtraTitleMapper extends Lambda implements Function1 {

    public static final ExtraTitleMapper INSTANCE = new ExtraTitleMapper();

    public ExtraTitleMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object option) {
        return ((OrderOption) option).optionName;
    }
}
