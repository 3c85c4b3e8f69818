/*
 * Builds a FragmentEntranceEnterBinding from a fragment's view by looking up each required child
 * by ID in a fixed order. id always holds the ID currently being looked up, so if any lookup
 * returns null, the nested checks fall through. The thrown exception then names that missing
 * view's resource. The root view is cast to ConstraintLayout and passed both as the root and as a
 * container argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

/**
 * super(1) records that this is a one-argument function.
 */
public final class EntranceBindingFactory extends Lambda implements Function1 {
	@Override
	public Object invoke(Object o) {
		Fragment fragment = (Fragment) o;
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		View view = fragment.requireView();
		// id is set before each lookup so that a failure at that step is reported by its own ID.
		int id = telsanix.taxi711.R.id.base_container;
		LinearLayout baseContainer = (LinearLayout) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.base_container);
		if (baseContainer != null) {
			id = telsanix.taxi711.R.id.continue_button;
			MaterialButton continueButton = (MaterialButton) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.continue_button);
			if (continueButton != null) {
				// The root cast throws ClassCastException if the layout root is not a
				// ConstraintLayout.
				ConstraintLayout rootLayout = (ConstraintLayout) view;
				id = telsanix.taxi711.R.id.enter_by_hands;
				AppCompatEditText enterByHands = (AppCompatEditText) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.enter_by_hands);
				if (enterByHands != null) {
					id = telsanix.taxi711.R.id.enter_by_hands_clear;
					ImageView enterByHandsClear = (ImageView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.enter_by_hands_clear);
					if (enterByHandsClear != null) {
						id = telsanix.taxi711.R.id.entrances_list;
						RecyclerView entrancesList = (RecyclerView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.entrances_list);
						if (entrancesList != null) {
							id = telsanix.taxi711.R.id.error_action;
							MaterialButton errorAction = (MaterialButton) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.error_action);
							if (errorAction != null) {
								id = telsanix.taxi711.R.id.error_container;
								LinearLayout errorContainer = (LinearLayout) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.error_container);
								if (errorContainer != null) {
									id = telsanix.taxi711.R.id.error_subtitle;
									TextView errorSubtitle = (TextView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.error_subtitle);
									if (errorSubtitle != null) {
										id = telsanix.taxi711.R.id.error_title;
										TextView errorTitle = (TextView) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.error_title);
										if (errorTitle != null) {
											id = telsanix.taxi711.R.id.first_point;
											TextViewRichDrawable firstPoint = (TextViewRichDrawable) ViewUtils.findViewByIdRecursive(view,
													telsanix.taxi711.R.id.first_point);
											if (firstPoint != null) {
												id = telsanix.taxi711.R.id.progress;
												ProgressBar progress = (ProgressBar) ViewUtils.findViewByIdRecursive(view,
														telsanix.taxi711.R.id.progress);
												if (progress != null) {
													id = telsanix.taxi711.R.id.toolbar;
													Toolbar toolbar = (Toolbar) ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.toolbar);
													if (toolbar != null) {
														return new FragmentEntranceEnterBinding(rootLayout, baseContainer, continueButton, rootLayout, enterByHands,
																enterByHandsClear, entrancesList, errorAction, errorContainer, errorSubtitle, errorTitle,
																firstPoint, progress, toolbar);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		String resourceName = view.getResources().getResourceName(id);
		// For example, if first_point is missing, id still holds first_point and the message ends
		// with that resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public EntranceBindingFactory() {
		super(1);
	}
}
