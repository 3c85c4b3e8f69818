/*
 * Observer of the main screen's banner: each emitted BannerModel puts its title into the top
 * banner of the authorized activity and slides the side buttons (banner, title, icon) in.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ga<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public ga(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        BannerModel banner = (BannerModel) value;
        if (banner == null) {
            return;
        }
        this.activity.getMainBinding().generalViewTopBannerTitle.setText(banner.title);
        AuthorizedActivity.animateSideButtons(this.activity, true);
    }
}
