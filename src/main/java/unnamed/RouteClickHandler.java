/*
 * Click on the main screen's top banner (its frame, title or icon): opens the banner's link in
 * the browser; a banner without a link does nothing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class RouteClickHandler implements View.OnClickListener {
    public final AuthorizedActivity activity;
    public final BannerModel banner;

    public RouteClickHandler(AuthorizedActivity activity, BannerModel banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        String link = this.banner.link;
        if (link != null && link.length() > 0) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
