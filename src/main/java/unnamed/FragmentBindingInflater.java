/*
 * Builds a FragmentAllOrderHistoryBinding for a fragment by finding fifteen required child views
 * in its root, nested so the first null lookup stops the search. The id is stored before each
 * lookup, so the NullPointerException thrown at the end names the first missing view. The root
 * itself becomes the binding's ConstraintLayout.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.custom_views.StaticRecyclerView;

public final class FragmentBindingInflater extends Lambda implements Function1 {
	
	@Override
	public Object invoke(final Object o) {
		// The cast comes before the null check, so a non-Fragment argument fails with
		// ClassCastException.
		final Fragment fragment = (Fragment) o;
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		// requireView throws IllegalStateException when the fragment has no view, so this may run
		// only between onCreateView and onDestroyView.
		final View view = fragment.requireView();
		// id of the view being looked up, reported if it is missing
		int missingId = telsanix.taxi711.R.id.about_driver_title;
		final TextView textView = (TextView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.about_driver_title);
		if (textView != null) {
			missingId = telsanix.taxi711.R.id.about_ride_title;
			final TextView textView2 = (TextView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.about_ride_title);
			if (textView2 != null) {
				missingId = telsanix.taxi711.R.id.appbar;
				final AppBarLayout appBarLayout = (AppBarLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.appbar);
				if (appBarLayout != null) {
					// Example: if car_model is absent, missingId is set to it just before the
					// failing lookup, the chain falls through, and the message names car_model,
					// not a view found earlier.
					missingId = telsanix.taxi711.R.id.car_model;
					final TextView textView3 = (TextView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.car_model);
					if (textView3 != null) {
						missingId = telsanix.taxi711.R.id.cv_parent;
						final CardView cardView = (CardView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.cv_parent);
						if (cardView != null) {
							missingId = telsanix.taxi711.R.id.date;
							final TextView textView4 = (TextView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.date);
							if (textView4 != null) {
								missingId = telsanix.taxi711.R.id.driver_name;
								final TextView textView5 = (TextView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.driver_name);
								if (textView5 != null) {
									missingId = telsanix.taxi711.R.id.error;
									final TextView textView6 = (TextView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.error);
									if (textView6 != null) {
										missingId = telsanix.taxi711.R.id.help;
										final MaterialButton materialButton = (MaterialButton)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.help);
										if (materialButton != null) {
											missingId = telsanix.taxi711.R.id.ll_parent;
											final LinearLayout linearLayout = (LinearLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.ll_parent);
											if (linearLayout != null) {
												missingId = telsanix.taxi711.R.id.points;
												final StaticRecyclerView staticRecyclerView = (StaticRecyclerView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.points);
												if (staticRecyclerView != null) {
													missingId = telsanix.taxi711.R.id.price;
													final TextView textView7 = (TextView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.price);
													if (textView7 != null) {
														missingId = telsanix.taxi711.R.id.star_and_block_container;
														final LinearLayout linearLayout2 = (LinearLayout)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.star_and_block_container);
														if (linearLayout2 != null) {
															missingId = telsanix.taxi711.R.id.toolbar;
															final Toolbar toolbar = (Toolbar)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.toolbar);
															if (toolbar != null) {
																missingId = telsanix.taxi711.R.id.view_block_star;
																final CardView cardView2 = (CardView)ViewUtils.findViewByIdRecursive(view, telsanix.taxi711.R.id.view_block_star);
																if (cardView2 != null) {
																	// All lookups succeeded; a root that is not a
																	// ConstraintLayout fails here with
																	// ClassCastException, and the argument order must
																	// match the binding's constructor.
																	return new FragmentAllOrderHistoryBinding((ConstraintLayout)view, textView, textView2, appBarLayout, textView3, cardView, textView4, textView5, textView6, materialButton, linearLayout, staticRecyclerView, textView7, linearLayout2, toolbar, cardView2);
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
				}
			}
		}
		// getResourceName returns the full package:type/name form; an id unknown to the resources
		// would throw Resources.NotFoundException instead.
		final String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Arity 1, matching the single fragment argument of invoke.
	 */
	public FragmentBindingInflater() {
		super(1);
	}
}
