/*
 * Told by the news page's web client that a link from the news text was opened in an outside
 * app; the news screen itself stays as it is, the event is only written to the log.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewsLinkHandler extends Lambda<Unit> implements Function0<Unit> {
    public final NewsFragment fragment;

    public NewsLinkHandler(NewsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Logger2.Forest.d2("News link opened outside the app from " + this.fragment.getClass().getSimpleName());
        return Unit.INSTANCE;
    }
}
