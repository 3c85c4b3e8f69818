/*
 * Captures the generic type List<? extends ListItem> for use wherever a TypeToken is expected.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ListTypeToken extends TypeToken<List<? extends ListItem>> {
}
