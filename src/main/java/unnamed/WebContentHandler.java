/*
 * Handles the two kinds of result that arrive while a news item loads: load errors become short
 * toasts, and loaded news details are drawn into the fragment's content area, toolbar title and
 * date label. Which job an instance does is fixed at construction by the order of the arguments,
 * so one Observer type serves both callbacks. Both paths read strings, context and views through
 * the fragment, so it must still be attached when a result arrives, since requireContext throws
 * otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.nio.charset.Charset;
import java.time.LocalDateTime;

import telsanix.taxi711.R;

public final class WebContentHandler implements Observer {
    /**
     * Holds 0 for error toasts and 1 for rendering details; only the constructor chosen sets it.
     */
    public final int mode;
    public final FragmentActivity activity;
    public final NewsFragment fragment;

    /**
     * Activity-first argument order selects error mode 0.
     */
    public WebContentHandler(FragmentActivity activity, NewsFragment newsFragment) {
        mode = 0;
        this.activity = activity;
        this.fragment = newsFragment;
    }

    /**
     * Fragment-first argument order selects details mode 1; the two constructors differ only in
     * this value.
     */
    public WebContentHandler(NewsFragment newsFragment, FragmentActivity activity) {
        mode = 1;
        this.fragment = newsFragment;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (mode) {
            case 0: {
                FragmentActivity act = this.activity;
                NewsFragment newsFragment = this.fragment;
                ErrorType errorType = (ErrorType) o;
                NewsFragment.Companion companion = NewsFragment.Companion;
                // Both captured references must be non-null; a null throws here before any toast
                // is shown.
                Intrinsics.checkNotNullParameter(act, "$act");
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                if (Intrinsics.areEqual(errorType, ErrorType.NoConnection.INSTANCE)) {
                    Toast.makeText(act, newsFragment.settings.getString(R.string.error_no_internet_connection), 0).show();
                    return;
                } else {
                    // Any other error value, including a null result, is dropped without any
                    // feedback to the user.
                    if (Intrinsics.areEqual(errorType, ErrorType.Unknown.INSTANCE)) {
                        Toast.makeText(act, newsFragment.settings.getString(R.string.error_got_unexpected_error), 0).show();
                        return;
                    }
                    return;
                }
            }
            default: {
                NewsFragment newsFragment = this.fragment;
                FragmentActivity act = this.activity;
                NewsDetails newsDetails = (NewsDetails) o;
                NewsFragment.Companion companion = NewsFragment.Companion;
                Intrinsics.checkNotNullParameter(newsFragment, "this$0");
                Intrinsics.checkNotNullParameter(act, "$act");
                // A null details result leaves the screen untouched: no view, title or date is
                // set.
                if (newsDetails != null) {
                    try {
                        // The WebView is built and added inside the try, so a failure while
                        // creating or setting it up falls back to a plain text view and does not
                        // crash the screen.
                        WebView webView = new WebView(newsFragment.requireContext());
                        AppUtilsKt.setSize(webView, -1, -1);
                        ViewGroup.MarginLayoutParams marginParams = AppUtilsKt.getMarginParams(webView);
                        // MarginLayoutParams fields are in pixels, so these are raw 8 px margins
                        // with no dp conversion.
                        marginParams.bottomMargin = 8;
                        marginParams.topMargin = 8;
                        marginParams.leftMargin = 8;
                        marginParams.rightMargin = 8;
                        webView.setLayoutParams(marginParams);
                        // Link navigation goes to an ExternalLinkWebViewClient wired to this
                        // fragment's NewsLinkHandler.
                        webView.setWebViewClient(new ExternalLinkWebViewClient(newsFragment.requireContext(), new NewsLinkHandler(newsFragment)));
                        webView.getSettings().setDefaultTextEncodingName("utf-8");
                        webView.setBackgroundColor(ClientUtilsKt.getColorCompat(act, R.color.colorLightBackground));
                        String content = newsDetails.getContent();
                        // Missing content is treated as empty HTML, so the view is still added and
                        // shows a blank page.
                        if (content == null) {
                            content = "";
                        }
                        Charset charset = Charsets.UTF_8;
                        byte[] bytes = content.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        // Passing the HTML as base64 with the "base64" encoding argument keeps
                        // characters such as '#' and '%' in raw markup from being read as URL
                        // syntax by loadData.
                        String encoded = Base64.encodeToString(bytes, 0);
                        webView.loadData(encoded, "text/html; charset=utf-8", "base64");
                        newsFragment.getBinding().content.addView(webView);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Fallback: a text view with a fixed failure message takes the WebView's
                        // place in the same container.
                        TextView textView = new TextView(new ContextThemeWrapper(newsFragment.getContext(), R.style.TextViewStyle));
                        textView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        textView.setGravity(17);
                        AppUtilsKt.setSize(textView, -2, -2);
                        textView.setText("Fail to load WebView");
                        newsFragment.getBinding().content.addView(textView);
                    }
                    // Title and date are set in both cases, whether the WebView or the fallback
                    // text was added.
                    Toolbar rstToolbarLayout = newsFragment.getBinding().toolbar;
                    rstToolbarLayout.setTitle(newsDetails.getTitle());
                    String dateText = newsDetails.getDate();
                    // The date text is expected as year.month.day hour:minute; a null date or a
                    // null parse result hides the label, otherwise it shows day, full month name
                    // and time.
                    LocalDateTime parseDateTime = dateText == null ? null : AppUtilsKt.parseDateTime(dateText, "yyyy.M.d HH:mm");
                    TextView textView2 = newsFragment.getBinding().date;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.date");
                    AppUtilsKt.setVisible(textView2, parseDateTime != null);
                    if (parseDateTime != null) {
                        newsFragment.getBinding().date.setText(AppUtilsKt.formatWithPattern(parseDateTime, "dd MMMM, HH:mm"));
                    }
                }
                return;
            }
        }
    }
}
