/*
 * Builds a CurrentOrderBinding from a fragment's root view by looking up thirty-three child views
 * by id, each cast to its widget type. The lookups form one chain of nested null checks in a fixed
 * order. The first missing view stops the chain, and its id, tracked in a local variable, becomes
 * a resource name in the thrown exception. Only when every view is found does the method build the
 * binding, with the root view itself cast to NestedScrollView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.romainpiel.shimmer.ShimmerTextView;
import com.suke.widget.SwitchButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import telsanix.all.ui.custom_views.FabWithText;
import telsanix.all.ui.main_screen.authorized.main.view.points_view.current_points_view.CurrentPointsViewImpl;
import telsanix.taxi711.R;

/**
 * As a Kotlin Function1 this can be passed wherever a Fragment-to-binding function is expected.
 * Each call builds a fresh binding and keeps no state between calls.
 */
public final class CurrentOrderViewBinder extends Lambda<CurrentOrderBinding> implements Function1<Fragment, CurrentOrderBinding> {
	public CurrentOrderViewBinder() {
		// Passes arity 1 to Lambda, matching the single Fragment parameter of invoke.
		super(1);
	}

	/**
	 * Binds the fragment's root view; throws naming the first required child view that is missing.
	 */
	@Override
	public CurrentOrderBinding invoke(Fragment fragment) {
		// Every lookup searches below this one view, so it must already exist when invoke runs.
		// Its concrete type is checked only by the final cast, after all children were found.
		View view = fragment.requireView();
		// id is set before each lookup, so it always holds the id of the lookup about to run.
		// After a failure it names exactly the view that was null, not one found earlier.
		int id = R.id.addresses;
		// findChildViewById returns null when no descendant has the id. A view that exists but has
		// another class fails the cast with ClassCastException instead of reaching the
		// missing-view message.
		CurrentPointsViewImpl addresses = (CurrentPointsViewImpl) ViewBindings.findChildViewById(view, R.id.addresses);
		// Each nested check guards the next lookup, so views later in the chain are never searched
		// once one is missing.
		if (addresses != null) {
			id = R.id.already_go;
			// Example: if addresses is present but already_go is not, id was just set to
			// R.id.already_go. This check fails, control falls past every closing brace, and the
			// message names already_go.
			FabWithText alreadyGo = (FabWithText) ViewBindings.findChildViewById(view, R.id.already_go);
			if (alreadyGo != null) {
				id = R.id.call_to_driver;
				FabWithText callToDriver = (FabWithText) ViewBindings.findChildViewById(view, R.id.call_to_driver);
				if (callToDriver != null) {
					id = R.id.cancel_order_first;
					FabWithText cancelOrderFirst = (FabWithText) ViewBindings.findChildViewById(view, R.id.cancel_order_first);
					if (cancelOrderFirst != null) {
						id = R.id.cancel_order_second;
						FabWithText cancelOrderSecond = (FabWithText) ViewBindings.findChildViewById(view, R.id.cancel_order_second);
						if (cancelOrderSecond != null) {
							id = R.id.change_bonus;
							FabWithText changeBonus = (FabWithText) ViewBindings.findChildViewById(view, R.id.change_bonus);
							if (changeBonus != null) {
								id = R.id.change_price;
								FabWithText changePrice = (FabWithText) ViewBindings.findChildViewById(view, R.id.change_price);
								if (changePrice != null) {
									id = R.id.chat_with_driver;
									FabWithText chatWithDriver = (FabWithText) ViewBindings.findChildViewById(view, R.id.chat_with_driver);
									if (chatWithDriver != null) {
										id = R.id.chat_with_driver_badge;
										// The badge and its container are required just like the
										// buttons, so a layout without the badge cannot be bound
										// even when the chat button exists.
										TextView chatWithDriverBadge = (TextView) ViewBindings.findChildViewById(view, R.id.chat_with_driver_badge);
										if (chatWithDriverBadge != null) {
											id = R.id.chat_with_driver_container;
											FrameLayout chatWithDriverContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.chat_with_driver_container);
											if (chatWithDriverContainer != null) {
												id = R.id.create_one_more_order_first;
												FabWithText createOneMoreOrderFirst = (FabWithText) ViewBindings.findChildViewById(view, R.id.create_one_more_order_first);
												if (createOneMoreOrderFirst != null) {
													id = R.id.create_one_more_order_second;
													// The first create-one-more-order view must be a
													// FabWithText, but this second one only needs to be
													// a TextView.
													TextView createOneMoreOrderSecond = (TextView) ViewBindings.findChildViewById(view, R.id.create_one_more_order_second);
													if (createOneMoreOrderSecond != null) {
														id = R.id.driver_avatar;
														AppCompatImageView driverAvatar = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.driver_avatar);
														if (driverAvatar != null) {
															id = R.id.driver_car_color;
															TextView driverCarColor = (TextView) ViewBindings.findChildViewById(view, R.id.driver_car_color);
															if (driverCarColor != null) {
																id = R.id.driver_car_model;
																TextView driverCarModel = (TextView) ViewBindings.findChildViewById(view, R.id.driver_car_model);
																if (driverCarModel != null) {
																	id = R.id.driver_car_plate;
																	TextView driverCarPlate = (TextView) ViewBindings.findChildViewById(view, R.id.driver_car_plate);
																	if (driverCarPlate != null) {
																		id = R.id.driver_card;
																		ConstraintLayout driverCard = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.driver_card);
																		if (driverCard != null) {
																			id = R.id.driver_name;
																			TextView driverName = (TextView) ViewBindings.findChildViewById(view, R.id.driver_name);
																			if (driverName != null) {
																				id = R.id.fab_container_driver_found;
																				ConstraintLayout fabContainerDriverFound = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fab_container_driver_found);
																				if (fabContainerDriverFound != null) {
																					id = R.id.fab_container_search_car;
																					ConstraintLayout fabContainerSearchCar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fab_container_search_car);
																					if (fabContainerSearchCar != null) {
																						id = R.id.horizontal_progress;
																						// This is Material's LinearProgressIndicator; the
																						// search progress further down is a plain
																						// ProgressBar.
																						LinearProgressIndicator horizontalProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.horizontal_progress);
																						if (horizontalProgress != null) {
																							id = R.id.order_details;
																							LinearLayout orderDetails = (LinearLayout) ViewBindings.findChildViewById(view, R.id.order_details);
																							if (orderDetails != null) {
																								id = R.id.order_details_subtitle;
																								TextView orderDetailsSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.order_details_subtitle);
																								if (orderDetailsSubtitle != null) {
																									id = R.id.parent;
																									// This is an inner LinearLayout with id parent,
																									// separate from the root scroll view passed first to
																									// the binding.
																									LinearLayout parent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.parent);
																									if (parent != null) {
																										id = R.id.search_new_driver_button;
																										FabWithText searchNewDriverButton = (FabWithText) ViewBindings.findChildViewById(view, R.id.search_new_driver_button);
																										if (searchNewDriverButton != null) {
																											id = R.id.search_new_driver_container;
																											FrameLayout searchNewDriverContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.search_new_driver_container);
																											if (searchNewDriverContainer != null) {
																												id = R.id.search_new_driver_progress;
																												ProgressBar searchNewDriverProgress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.search_new_driver_progress);
																												if (searchNewDriverProgress != null) {
																													id = R.id.set_taximeter;
																													FabWithText setTaximeter = (FabWithText) ViewBindings.findChildViewById(view, R.id.set_taximeter);
																													if (setTaximeter != null) {
																														id = R.id.show_location_container;
																														FrameLayout showLocationContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.show_location_container);
																														if (showLocationContainer != null) {
																															id = R.id.show_location_switch;
																															SwitchButton showLocationSwitch = (SwitchButton) ViewBindings.findChildViewById(view, R.id.show_location_switch);
																															if (showLocationSwitch != null) {
																																id = R.id.show_location_text_view;
																																TextViewRichDrawable showLocationTextView = (TextViewRichDrawable) ViewBindings.findChildViewById(view, R.id.show_location_text_view);
																																if (showLocationTextView != null) {
																																	id = R.id.subtitle;
																																	TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
																																	if (subtitle != null) {
																																		id = R.id.title;
																																		// title is the last lookup, so reaching the return
																																		// requires all thirty-three children to be non-null.
																																		ShimmerTextView title = (ShimmerTextView) ViewBindings.findChildViewById(view, R.id.title);
																																		if (title != null) {
																																			// Argument order must match the CurrentOrderBinding
																																			// constructor: root first, then the children in the
																																			// order they were looked up. Swapping two views of
																																			// the same type would compile but bind the wrong
																																			// widgets.
																																			return new CurrentOrderBinding((NestedScrollView) view, addresses, alreadyGo, callToDriver, cancelOrderFirst, cancelOrderSecond, changeBonus, changePrice, chatWithDriver, chatWithDriverBadge, chatWithDriverContainer, createOneMoreOrderFirst, createOneMoreOrderSecond, driverAvatar, driverCarColor, driverCarModel, driverCarPlate, driverCard, driverName, fabContainerDriverFound, fabContainerSearchCar, horizontalProgress, orderDetails, orderDetailsSubtitle, parent, searchNewDriverButton, searchNewDriverContainer, searchNewDriverProgress, setTaximeter, showLocationContainer, showLocationSwitch, showLocationTextView, subtitle, title);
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
				}
			}
		}
		// Reached only after a failed lookup. getResourceName turns the numeric id into its full
		// package:type/entry name.
		String resourceName = view.getResources().getResourceName(id);
		// Callers see a plain NullPointerException whose message ends with the missing view's
		// resource name.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
