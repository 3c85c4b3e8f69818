/*
 * Subclassing records the List element type in the superclass signature, where it can be read at
 * runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ServicesTypeToken extends TypeToken<List<? extends SettingsApiModel.InitServiceSearchOrder>> {
}
