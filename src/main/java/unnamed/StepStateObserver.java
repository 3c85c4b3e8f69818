/*
 * Observes several value streams for a service-choosing fragment and pushes each new value into
 * that fragment's views. One class serves all of them, and the kind given at construction picks
 * the branch. Kind 0 toggles the progress bar, and kind 1 rebuilds the whole screen from a new
 * model. Kind 2 applies a computed diff to the list adapter that kind 1 installed, and kind 3
 * switches between the error panel and the search controls. Any other kind handles the final
 * selected or closed state. Kind 2 only has an effect after kind 1 has set an adapter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import telsanix.all.ui.custom_views.DisabledPredictiveAnimationsLinearLayoutManager;

public final class StepStateObserver implements Observer {
    /**
     * Selects the branch in onChanged, so the observed value must be of the type that branch casts
     * to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final ChooseServiceFragment fragment;

    public StepStateObserver(ChooseServiceFragment chooseServiceFragment, int i) {
        this.kind = i;
        this.fragment = chooseServiceFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ChooseServiceFragment fragment = this.fragment;
                // Unboxing means a null value here throws NullPointerException.
                boolean visible = (Boolean) obj;
                ProgressBar progress = fragment.getBinding().progress;
                ViewUtils.setVisible(progress, visible);
                return;
            }
            case 1: {
                ChooseServiceFragment fragment = this.fragment;
                ServiceChooseModel model = (ServiceChooseModel) obj;
                FragmentActivity activity = fragment.getActivity();
                // Nothing is rebuilt while the fragment has no host activity, because the layout
                // manager below needs it as a context.
                if (activity != null) {
                    // Clears any typed filter so each new model starts with an empty query under
                    // its own hint.
                    fragment.getBinding().filter.getText().clear();
                    fragment.getBinding().toolbar.setTitle(model.title);
                    fragment.getBinding().filter.setHint(model.filterHint);
                    MaterialButton previousStepButton = fragment.getBinding().previousStepText;
                    // The previous-step button is shown only when the model has non-empty text for
                    // it.
                    ViewUtils.setVisible(previousStepButton, model.buttonTitle.length() > 0);
                    String previousStepText = model.buttonTitle;
                    // Text longer than 15 characters may wrap, so a 20-character label gets
                    // maxLines 2 and a 10-character label stays at 1.
                    fragment.getBinding().previousStepText.setMaxLines(previousStepText.length() > 15 ? 2 : 1);
                    fragment.getBinding().previousStepText.setText(previousStepText);
                    TextViewRichDrawable nearestFirms = fragment.getBinding().nearestFirms;
                    ViewUtils.setVisible(nearestFirms, model.autoDetectLocationShow);
                    RecyclerView list = fragment.getBinding().items;
                    // A fresh layout manager and adapter are built for every model, which replaces
                    // the previous list state; later diffs from kind 2 apply to this adapter.
                    list.setLayoutManager(new DisabledPredictiveAnimationsLinearLayoutManager(activity));
                    list.setAdapter(new ServiceAdapter(model.servicesData, model.step, new ServiceChooseLambda(fragment)));
                    AppBarCollapseHelper appBarStateListener = new AppBarCollapseHelper(new AppBarCollapseHandler(fragment), AppBarCollapseHelper.CollapseMode.COLLAPSED_PERCENT);
                    AppBarLayout appbar = fragment.getBinding().appbar;
                    appBarStateListener.attach(appbar);
                    fragment.getBinding().previousStepText.setOnClickListener(new ServiceChooseClickListener(fragment, 4));
                }
                return;
            }
            case 2: {
                ChooseServiceFragment fragment = this.fragment;
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) obj;
                RecyclerView.Adapter adapter = fragment.getBinding().items.getAdapter();
                // With no adapter yet (kind 1 has not run, or had no host activity when it ran),
                // the diff is dropped instead of dispatched.
                if (adapter != null) {
                    diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
                }
                return;
            }
            case 3: {
                ChooseServiceFragment fragment = this.fragment;
                ErrorInfo error = (ErrorInfo) obj;
                LinearLayout errorContainer = fragment.getBinding().errorContainer;
                // A non-null error shows the error container and hides the magnifier, filter and
                // logo; a null error reverses all four.
                ViewUtils.setVisible(errorContainer, error != null);
                ImageView magnifier = fragment.getBinding().magnifier;
                ViewUtils.setVisible(magnifier, error == null);
                EditText filter = fragment.getBinding().filter;
                ViewUtils.setVisible(filter, error == null);
                ImageView logoImage = fragment.getBinding().logoImage;
                ViewUtils.setVisible(logoImage, error == null);
                // Only MessageError sets the error text; for other error types the text view keeps
                // whatever it last showed.
                if (error instanceof ErrorType.BadRequest) {
                    String message = ((ErrorType.BadRequest) error).getMessage();
                    fragment.getBinding().errorSubtitle.setText(message);
                }
                return;
            }
            default: {
                ChooseServiceFragment fragment = this.fragment;
                ServiceChooseViewModel.ServiceChooseState state = (ServiceChooseViewModel.ServiceChooseState) obj;
                if (state instanceof ServiceChooseViewModel.ServiceChooseState.Loaded) {
                    // When the argument flag is set, popBackStack() is called on the host's fragment manager
                    // before the chosen service goes to the onSelected callback, if one is
                    // registered.
                    if (fragment.requireArguments().getBoolean("donslctky")) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            if (fragmentManager != null) {
                                fragmentManager.popBackStack();
                            }
                        }
                    }
                    Function1 onSelected = fragment.selectionCallback;
                    if (onSelected != null) {
                        onSelected.invoke(((ServiceChooseViewModel.ServiceChooseState.Loaded) state).result);
                    }
                } else if (state instanceof ServiceChooseViewModel.ServiceChooseState.Empty) {
                    // Closed calls popBackStack() without checking the argument flag, then notifies onClose
                    // if it is set; any other state is ignored.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    Function0<Unit> onClose = fragment.selectionListener;
                    if (onClose != null) {
                        onClose.invoke();
                    }
                }
                return;
            }
        }
    }
}
