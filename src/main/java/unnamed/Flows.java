/*
 * Turns a view-model creating lambda into the ViewModelProvider.Factory that the screens' graph
 * hands out. Each create call runs the lambda again, so every screen's ViewModelProvider gets a
 * new view model of the class it asks for.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

public final class Flows {

    private Flows() {
    }

    public static ViewModelProvider.Factory viewModelFactory(final Function0<?> creator) {
        if (creator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                Object viewModel = creator.invoke();
                // A factory asked for another class than the one its lambda builds fails here.
                return modelClass.cast(viewModel);
            }
        };
    }
}
