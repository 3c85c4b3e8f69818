/*
 * Bottom-sheet fragment that shows a WebView loaded either from a URL, with an optional Auth
 * header and extra settings, or from an inline HTML string, plus a title, a close button and back
 * navigation through page history. Its inputs travel as keyed arguments: Companion.show$default
 * stores url, html, token, title, onDismiss and allowRedirects under fixed keys, onViewCreated
 * reads them, and ClearArgumentsAction, set as the hide callback, runs onDismiss and removes those
 * keys. BindingFactory builds the view binding lazily from the content view. Links are filtered:
 * tel: goes to the dialer, and http or https can be sent to an external activity.
 */
package unnamed;

import kotlin.reflect.KProperty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calrarex.viewsset.bottomsheetarrow.BottomSheetArrow;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import telsanix.taxi711.R;

public final class YandexLikeWebViewDialog extends BaseFragment {
    /**
     * Holds the property reference for binding; it is built once in the static block and passed to
     * the delegate on every getBinding call.
     */
    public static final KProperty<?>[] $$delegatedProperties;
    public static final Companion Companion = new Companion(null);
    /**
     * Delegate that builds the binding with BindingFactory; it is created in the constructor, so
     * it exists before any view callback runs.
     */
    public final BindingDelegate bindingDelegate$delegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Each set bit in the mask i replaces one parameter with its default: 2 url, 4 html, 8
         * token, 16 title, 32 allowRedirects (false), 64 onDismiss. For example, i = 0x7E keeps
         * only the fragment, so nothing is stored except allowRedirects = false. Null values are
         * not written, so a value stored earlier under that key stays until it is removed.
         */
        public static YandexLikeWebViewDialog show$default(Companion companion, ViewModelStoreOwner fragment, String str, String str2, String str3, String str4, boolean z, Function0 function0, int i) {
            if ((i & 2) != 0) {
                str = null;
            }
            if ((i & 4) != 0) {
                str2 = null;
            }
            if ((i & 8) != 0) {
                str3 = null;
            }
            if ((i & 16) != 0) {
                str4 = null;
            }
            if ((i & 32) != 0) {
                z = false;
            }
            if ((i & 64) != 0) {
                function0 = null;
            }
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(fragment, "parent");
            YandexLikeWebViewDialog yandexLikeWebViewDialog = new YandexLikeWebViewDialog();
            if (str != null) {
                AppUtilsKt.putArgument(fragment, "YandexLikeWebViewDialog::url", str);
            }
            if (str2 != null) {
                AppUtilsKt.putArgument(fragment, "YandexLikeWebViewDialog::html", str2);
            }
            if (str3 != null) {
                AppUtilsKt.putArgument(fragment, "YandexLikeWebViewDialog::token", str3);
            }
            if (str4 != null) {
                AppUtilsKt.putArgument(fragment, "YandexLikeWebViewDialog::title", str4);
            }
            if (function0 != null) {
                AppUtilsKt.putArgument(fragment, "YandexLikeWebViewDialog::onDismiss", function0);
            }
            // allowRedirects is always stored, because shouldOverrideUrlLoading reads it with
            // requireArgument.
            AppUtilsKt.putArgument(fragment, "YandexLikeWebViewDialog::allowRedirects", Boolean.valueOf(z));
            return yandexLikeWebViewDialog;
        }
    }

    static {
        KProperty<?>[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl
       propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(YandexLikeWebViewDialog.class), "binding", "getBinding()Luptaxi/all/databinding/YandexLikeWebViewDialogBinding;");
        kPropertyArr[0] = Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = kPropertyArr;
    }

    public YandexLikeWebViewDialog() {
        this.bindingDelegate$delegate = ViewUtils.fragmentViewBinding(this, new BindingFactory());
    }

    private final class BindingFactory extends Lambda<YandexLikeWebViewDialogBinding>
      implements Function1<YandexLikeWebViewDialog, YandexLikeWebViewDialogBinding> {

        public BindingFactory() {
            super(1);
        }

        @Override
        public final YandexLikeWebViewDialogBinding invoke(YandexLikeWebViewDialog p0) {
            Intrinsics.checkNotNullParameter(p0, "it");
            View contentView = YandexLikeWebViewDialog.this.getContentView();
            int i = R.id.arrow;
            BottomSheetArrow bottomSheetArrow = (BottomSheetArrow) ViewUtils.findViewByIdRecursive(contentView, R.id.arrow);
            if (bottomSheetArrow != null) {
                i = R.id.close;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewUtils.findViewByIdRecursive(contentView, R.id.close);
                if (floatingActionButton != null) {
                    i = R.id.close_container;
                    FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdRecursive(contentView, R.id.close_container);
                    if (frameLayout != null) {
                        i = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewUtils.findViewByIdRecursive(contentView, R.id.progress_bar);
                        if (progressBar != null) {
                            i = R.id.title;
                            TextView textView = (TextView) ViewUtils.findViewByIdRecursive(contentView, R.id.title);
                            if (textView != null) {
                                i = R.id.web_view;
                                WebView webView = (WebView) ViewUtils.findViewByIdRecursive(contentView, R.id.web_view);
                                if (webView != null) {
                                    i = R.id.web_view_container;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewUtils.findViewByIdRecursive(contentView, R.id.web_view_container);
                                    if (frameLayout2 != null) {
                                        // The root is cast to ConstraintLayout, so the content
                                        // view must be one.
                                        return new YandexLikeWebViewDialogBinding((ConstraintLayout) contentView, bottomSheetArrow, floatingActionButton, frameLayout, progressBar, textView, webView, frameLayout2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = contentView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final YandexLikeWebViewDialogBinding getBinding() {
        // Resolves the binding through the delegate on every call, using the property reference
        // built in the static block.
        return (YandexLikeWebViewDialogBinding) this.bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Close icon built from a drawable resource, tinted black, at the preset icon size.
        getBinding().close.setImageDrawable(new DrawableSpec.ResourceSpec(R.drawable.ic_cross, Integer.valueOf(R.color.colorBlack), DrawableSpec.Size2.presets.getSize24(), 0, 8).createDrawable());
        String str = (String) AppUtilsKt.getArgumentOrNull(this, "YandexLikeWebViewDialog::title");
        if (str != null) {
            getBinding().title.setText(str);
        }
        FrameLayout frameLayout = getParentBinding().yandexLikeBottomsheetContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "parentBinding.yandexLikeBottomsheetContainer");
        // Here -1 is MATCH_PARENT in both directions, so the parent sheet container fills the
        // available space and the page gets the whole sheet.
        AppUtilsKt.setSize(frameLayout, -1, -1);
        ProgressBar progressBar = getBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // The progress bar stays visible until the page finishes or an error is reported.
        ViewUtils.setVisible(progressBar, true);
        // Dragging of the sheet is turned off, so the close button and back press are the ways to
        // leave it.
        setDraggable(false);
        // Runs when the sheet is hidden: it calls onDismiss and removes the stored arguments.
        setOnHidden(new ClearArgumentsAction());
        String str2 = (String) AppUtilsKt.getArgumentOrNull(this, "YandexLikeWebViewDialog::token");
        // Without a token no extra headers are sent; with a token, one Auth header carries it.
        Map map = MapsKt.emptyMap();
        if (str2 != null) {
            map = Collections.singletonMap("Auth", str2);
            Intrinsics.checkNotNullExpressionValue(map, "java.util.Collections.si…(pair.first, pair.second)");
        }
        String str3 = (String) AppUtilsKt.getArgumentOrNull(this, "YandexLikeWebViewDialog::url");
        String str4 = (String) AppUtilsKt.getArgumentOrNull(this, "YandexLikeWebViewDialog::html");
        // url wins when both url and html are set; when neither is set, nothing is loaded.
        if (str3 != null) {
            getBinding().webView.loadUrl(str3, map);
            // JavaScript, DOM storage, zoom and the wide viewport are enabled only in the URL
            // case; inline HTML runs with default settings.
            getBinding().webView.getSettings().setDomStorageEnabled(true);
            getBinding().webView.getSettings().setLoadWithOverviewMode(true);
            getBinding().webView.getSettings().setUseWideViewPort(true);
            getBinding().webView.getSettings().setBuiltInZoomControls(true);
            getBinding().webView.getSettings().setDisplayZoomControls(false);
            getBinding().webView.getSettings().setSupportZoom(true);
            getBinding().webView.getSettings().setJavaScriptEnabled(true);
        } else if (str4 != null) {
            // A null encoding makes loadData treat the string as plain text, not base64.
            getBinding().webView.loadData(str4, "text/html; charset=utf-8", null);
        }
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                // Returns early once the fragment is no longer added, so the binding is not looked
                // up after removal.
                if (!YandexLikeWebViewDialog.this.isAdded()) {
                    return;
                }
                ProgressBar progressBar = YandexLikeWebViewDialog.this.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                ViewUtils.setVisible(progressBar, false);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                if (!webResourceRequest.isForMainFrame()) {
                    return;
                }
                YandexLikeWebViewDialog yandexLikeWebViewDialog = YandexLikeWebViewDialog.this;
                YandexLikeWebViewDialog.Companion companion = YandexLikeWebViewDialog.Companion;
                ProgressBar progressBar = yandexLikeWebViewDialog.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                ViewUtils.setVisible(progressBar, false);
                Toast.makeText(view.getContext(), "Error", 1).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                if (str == null) {
                    return false;
                }
                boolean z = false;
                if (StringsKt.startsWith(str, "tel:", false)) {
                    String replace$default = StringsKt.replace(str, "tel:", "", false);
                    FragmentActivity activity = YandexLikeWebViewDialog.this.getActivity();
                    if (activity != null) {
                        LocationResultUtils.dialPhone(activity, replace$default);
                    }
                    return true;
                } else if (((Boolean) AppUtilsKt.requireArgument(YandexLikeWebViewDialog.this, "YandexLikeWebViewDialog::allowRedirects")).booleanValue()) {
                    return false;
                } else {
                    if (StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false)) {
                        z = true;
                    }
                    if (z) {
                        view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    }
                    return z;
                }
            }
        });
        // Sets the text encoding used for pages that do not declare their own.
        getBinding().webView.getSettings().setDefaultTextEncodingName("utf-8");
        // A color of 0 is fully transparent, so the rounded white background of webViewContainer
        // shows through.
        getBinding().webView.setBackgroundColor(0);
        // The close container gets two corners rounded at 12 dp and two square corners.
        getBinding().closeContainer.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(R.color.colorFullWhite), null, new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(12.0f), ClientUtilsKt.dpToPxFloat(12.0f), 0.0f, 0.0f, 12), null, null, 26).createDrawable());
        getBinding().webViewContainer.setBackground(new DrawableSpec.RoundedSpec(Integer.valueOf(R.color.colorFullWhite), null, null, null, null, 30).createDrawable());
        getBinding().close.setOnClickListener(new ClickDispatcher(this));
        // Back press first steps back through WebView history and dismisses the sheet only when
        // there is no history left; the callback is tied to the view lifecycle owner, so it goes
        // away with the view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                YandexLikeWebViewDialog yandexLikeWebViewDialog = YandexLikeWebViewDialog.this;
                YandexLikeWebViewDialog.Companion companion = YandexLikeWebViewDialog.Companion;
                if (yandexLikeWebViewDialog.getBinding().webView.canGoBack()) {
                    YandexLikeWebViewDialog.this.getBinding().webView.goBack();
                    Logger2.Forest.d2("Back press: enter previous page...");
                    return;
                }
                Logger2.Forest.d2("Back press: dismissing web view...");
                YandexLikeWebViewDialog.this.dismissSheet(true);
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.yandex_like_web_view_dialog;
    }

    private final class ClearArgumentsAction extends Lambda<Unit> implements Function0<Unit> {
        public ClearArgumentsAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // onDismiss is read and called before the keys are removed, because its own key is
            // among them.
            Function0 function0 = (Function0) AppUtilsKt.getArgumentOrNull(YandexLikeWebViewDialog.this, "YandexLikeWebViewDialog::onDismiss");
            if (function0 != null) {
                function0.invoke();
            }
            String[] keys = new String[5];
            keys[0] = "YandexLikeWebViewDialog::url";
            keys[1] = "YandexLikeWebViewDialog::html";
            keys[2] = "YandexLikeWebViewDialog::token";
            keys[3] = "YandexLikeWebViewDialog::title";
            keys[4] = "YandexLikeWebViewDialog::onDismiss";
            // Drop every argument the dialog was opened with.
            for (int i = 0; i < 5; i++) {
                String key = keys[i];
                ArgumentViewModel storage = new androidx.lifecycle.ViewModelProvider(YandexLikeWebViewDialog.this.getParentFragment() != null ? (androidx.lifecycle.ViewModelStoreOwner) YandexLikeWebViewDialog.this.getParentFragment() : YandexLikeWebViewDialog.this.requireActivity()).get(ArgumentViewModel.class);
                storage.getArguments().remove(key);
            }
            return Unit.INSTANCE;
        }
    }
}
