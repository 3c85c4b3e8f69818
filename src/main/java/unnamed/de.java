/*
 * Consumer of the authorized activity's debounced bottom sheet sizes: each (first, second, third)
 * triple updates the map padding to match.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Triple;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class de implements Consumer<Triple<Integer, Integer, Integer>> {
    public final AuthorizedActivity activity;

    public de(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public void accept(Triple<Integer, Integer, Integer> sizes) {
        AuthorizedActivity.updateMapPadding(this.activity, sizes, false, 2);
    }
}
