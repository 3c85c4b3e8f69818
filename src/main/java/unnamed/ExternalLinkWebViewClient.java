/*
 * WebView client that opens each navigated URL in an external app through an ACTION_VIEW intent
 * and notifies a callback when that succeeds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ExternalLinkWebViewClient extends WebViewClient {

    public final Context context;public final Function0<Unit> onLinkOpened;

    public ExternalLinkWebViewClient(Context context, Function0<Unit> function0) {
        this.context = context;
        this.onLinkOpened = function0;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        try {
            Intrinsics.checkNotNull(str);
            // links without an http(s) scheme are opened as http
            String url = !StringsKt.startsWith(str, "http://", false) && !StringsKt.startsWith(str, "https://", false)
                    ? Intrinsics.stringPlus("http://", str) : str;
            Intent intent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(url)
            );

            this.context.startActivity(intent);

            // This runs only after startActivity returns; when no app can handle the intent, the
            // exception is swallowed and the callback is skipped.
            this.onLinkOpened.invoke();
            return true;
        } catch (ActivityNotFoundException unused) {
        }
        // Returning false lets the WebView load the URL itself when no app could open it.
        return false;
    }
}
