/*
 * Handles a click on a banner in the authorized screen. If a pending news deep link is found, it
 * points the secondary-features view model at that news item, sends an open event, launches a
 * coroutine with the banner's id and consumes the link. In every case it then calls
 * animateSideButtons with false.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class AuthorizedClickListener implements View.OnClickListener {
    public final AuthorizedActivity activity;
    public final BannerModel bannerModel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeepLink.News newsLink = (DeepLink.News) this.activity.getDeepLinkService().find(Reflection.getOrCreateKotlinClass(DeepLink.News.class));
        if (newsLink != null) {
            AuthorizedActivity authorizedActivity = this.activity;
            BannerModel bannerModel = this.bannerModel;
            SecondaryFeaturesViewModel secondaryViewModel = authorizedActivity.getSecondaryFeaturesViewModel();
            int linkId = newsLink.id;
            int bannerId = bannerModel.id;
            // selectedId is reset before the news update and the open event, so observers of both
            // see the cleared selection.
            secondaryViewModel.selectedId = 0;
            secondaryViewModel.news.loadNewById(linkId);
            secondaryViewModel.eventBus.setValue(SecondaryFeatureEvent.NewsBodyEvent.INSTANCE);
            // The coroutine receives the banner's id, not the deep link's id used in the update
            // above.
            BuildersKt.launch(ViewModelKt.getViewModelScope(secondaryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new NewsBodyOpenCoroutine(bannerId).invoke(continuation));
            // Consumed only after the view model work is done.
            authorizedActivity.getDeepLinkService().consume(newsLink);
        }
        AuthorizedActivity.animateSideButtons(this.activity, false);
    }

    public AuthorizedClickListener(AuthorizedActivity authorizedActivity, BannerModel bannerModel) {
        this.activity = authorizedActivity;
        this.bannerModel = bannerModel;
    }
}
