/*
 * View binding of yandex_like_web_view_dialog: the root ConstraintLayout, the sheet arrow, the close
 * button in its container, the progress bar, the title and the web view in its container.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds references only and creates no views, so each field points at whatever view the caller
 * passed in; all are final, set once in the constructor and never reassigned.
 */
public final class YandexLikeWebViewDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomSheetArrow arrow;
    public final FloatingActionButton close;
    public final FrameLayout closeContainer;
    public final ProgressBar progressBar;
    public final TextView title;
    public final WebView webView;
    public final FrameLayout webViewContainer;

    /**
     * Arguments are stored in the order given, with no null checks, so swapping the two
     * FrameLayout arguments (closeContainer and webViewContainer) still compiles but binds each
     * field to the other container.
     */
    public YandexLikeWebViewDialogBinding(ConstraintLayout rootView, BottomSheetArrow arrow, FloatingActionButton close, FrameLayout closeContainer, ProgressBar progressBar, TextView title, WebView webView, FrameLayout webViewContainer) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.close = close;
        this.closeContainer = closeContainer;
        this.progressBar = progressBar;
        this.title = title;
        this.webView = webView;
        this.webViewContainer = webViewContainer;
    }

    /**
     * ViewBinding callers get rootView from here as the binding's root, the ConstraintLayout that
     * holds the other views.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
