/*
 * Captures the generic type List<? extends ListItem> for use wherever a TypeToken is expected.
 */
package unnamed;

import java.util.List;

public final class ListTypeToken extends TypeToken<List<? extends ListItem>> {
}
