/*
 * Shows the route card of the main screen. Its first line holds the pickup point and its second
 * line holds the destination or a stop count, plus route time and length; an add-point button sits
 * beside them. All state lives in public fields, and each setter stores its value and then
 * re-renders the parts it affects through updateFirstPointTitle, updateSecondPointTitle and
 * updateAddNewPointButton. The titles therefore follow the latest combination of error,
 * current-order mode, address search, pre-order date, entrance and route data. While an address
 * search runs, a coroutine job keeps advancing a dot counter that the first title shows.
 */
package telsanix.all.ui.main_screen.authorized.main.view.points_view.current_points_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import unnamed.Address2;
import unnamed.CommonUtils;
import unnamed.ErrorType;
import unnamed.AppUtils;
import unnamed.AppUtilsKt;
import androidx.viewbinding.ViewBindings;
import unnamed.ClientUtilsKt;
import androidx.core.graphics.ColorUtils;
import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.CurrentPointsBinding;
import unnamed.CurrentPointsClickListener;
import unnamed.CurrentPointsView;
import unnamed.DrawableSpec;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.StateHolder2;
import unnamed.LocationSearchJobRunner;
import unnamed.ResourceManager;
import kotlin.ResultKt;
import unnamed.RideStatus;
import unnamed.StyledTextBuilder;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.TextSize;
import unnamed.TextSizeAware;
import unnamed.TextSizeChanger;
import unnamed.TutorialPrefs;
import kotlin.Unit;

import telsanix.taxi711.R;

public final class CurrentPointsViewImpl extends FrameLayout implements CurrentPointsView, TextSizeAware {

	public static final int ZERO = 0;

	public final CurrentPointsBinding binding;
	/**
	 * Defaults to GONE, the only value that lets the add-point button show; INVISIBLE hides the
	 * first title and swaps the stop count for the last address.
	 */
	public int pointVisibility = View.GONE;
	/**
	 * Route points being edited: the first feeds the first title, and the last point or a stop
	 * count feeds the second.
	 */
	public List<? extends Address2> points = EmptyList.INSTANCE;
	/**
	 * Points of the order shown while inCurrentOrders is true; in that mode they take the place of
	 * points in both titles.
	 */
	public List<? extends Address2> currentOrderPoints = EmptyList.INSTANCE;
	public LocalDateTime datePreOrder;
	public Function0<Unit> addNewAddressClickListener;
	public Function0<Unit> firstPointClickListener;
	public Function0<Unit> secondPointClickListener;
	public String entrance;
	public boolean inCurrentOrders;
	/**
	 * Null leaves the minutes segment out of the second title.
	 */
	public Integer routeTime;
	/**
	 * Only values above zero add the kilometres segment.
	 */
	public double routeLength;
	public boolean calculatePriceInProgress;
	// Почему может отсутствовать init информация
	public ErrorType appInitError;

	public boolean locationSearchInProgress;
	/**
	 * Holder of the job that drives the dot animation; null while no search animation has been
	 * started.
	 */
	public StateHolder2 locationSearchJob;
	/**
	 * Number of dots in the search title, cycling from 1 to 4.
	 */
	public int animationStep = 1;

	public CurrentPointsViewImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		ClientUtilsKt.getLayoutInflater(getContext()).inflate(R.layout.view_card_view_with_addresses, this);

		// missingId is advanced before each lookup, so a failed lookup makes the exception name
		// exactly the first missing view.
		int missingId = R.id.add_new_point;
		final AppCompatImageView addNewPoint = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.add_new_point);
		if (addNewPoint != null) {
			missingId = R.id.container;
			final ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(this, R.id.container);
			if (container != null) {
				missingId = R.id.divider;
				View divider = ViewBindings.findChildViewById(this, R.id.divider);
				if (divider != null) {
					missingId = R.id.divider2;
					View divider2 = ViewBindings.findChildViewById(this, R.id.divider2);
					if (divider2 != null) {
						missingId = R.id.first_point_title;
						final AppCompatTextView firstPoint = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.first_point_title);
						if (firstPoint != null) {
							missingId = R.id.second_point_title;
							final AppCompatTextView secondPoint = (AppCompatTextView) ViewBindings.findChildViewById(this, R.id.second_point_title);
							if (secondPoint != null) {
								binding = new CurrentPointsBinding(this, addNewPoint, container, divider, divider2, firstPoint, secondPoint);

								firstPoint.setSelected(true);
								secondPoint.setSelected(true);

								// Each title and the add button get a click object with its own
								// index: 0 for the first title, 1 for the second, 2 for the add
								// button.
								firstPoint.setOnClickListener(new CurrentPointsClickListener(this, ZERO));
								secondPoint.setOnClickListener(new CurrentPointsClickListener(this, 1));
								addNewPoint.setOnClickListener(new CurrentPointsClickListener(this, 2));

								// Renders the first title once from the default state, which shows
								// the empty-route placeholder before any setter runs.
								updateFirstPointTitle();

								TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
								// The singleton must have been set up through initialize(Context)
								// before this view is inflated, or construction fails here.
								if (textSizeChanger == null) {
									throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
								}
								// Registers this view so that onTextSizesChanged receives later
								// size changes.
								textSizeChanger.setCallback(this);

								DrawableSpec spec = new DrawableSpec.ColoredOutline(R.color.colorFullTransparent, null);

								container.setBackground(spec.createDrawable());
								return;
							}
						}
					}
				}
			}
		}
		String resourceName = getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Builds a new style list on every call, with 85% relative size, grey colour and the default
	 * style, for secondary segments such as separators, entrance, time and route figures.
	 */
	public final List<StyledTextBuilder.Style> createSpans() {
		return CollectionsKt.listOf(
			new StyledTextBuilder.Style.RelativeSize(0.85f),
			new StyledTextBuilder.Style.Color(ClientUtilsKt.getColorCompat(getContext(), R.color.colorGrey)),
			StyledTextBuilder.Style.Default.INSTANCE
		);
	}

	public final void updateAddNewPointButton() {
		// The button is offered only for an editable route of at least two points: point
		// visibility must be GONE, no price calculation may be running and the card must not be
		// showing current orders.
		boolean shouldShow = getPointVisibility() == GONE && points.size() >= 2 && !calculatePriceInProgress && !inCurrentOrders;
		if (shouldShow) {
			// The flag is set before the popup is created, so the tutorial appears only the first
			// time the button becomes showable.
			if (!TutorialPrefs.INSTANCE.isShown("addnewpoint")) {
				TutorialPrefs.INSTANCE.setShown("addnewpoint", true);
				AppUtilsKt.createStyledPopup(
					binding.addNewPoint, getContext().getString(R.string.general_view_tutorial_add_more_poins_title),
					getContext().getString(R.string.general_view_tutorial_add_more_poins_subtitle),
					true);
			}
		}
		// INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
		binding.addNewPoint.setVisibility(shouldShow ? VISIBLE : INVISIBLE);
	}

	public final void updateFirstPointTitle() {
		final int pointVisibility = this.pointVisibility;
		final ErrorType appInitError = this.appInitError;
		// Only INVISIBLE hides the first title; GONE and VISIBLE both leave it shown.
		AppUtilsKt.setVisible(binding.firstPointTitle, pointVisibility != INVISIBLE);

		// Приоритеты отображения: ошибка -> текущий заказ -> поиск адреса -> точки маршрута
		String first;
		String details = "";
		// An init error replaces all other content, and its description becomes the title.
		if (appInitError != null) {
			first = CommonUtils.INSTANCE.describeError(appInitError);
		} else if (inCurrentOrders) {
			// In current-order mode the first order point's query string is used, or an empty
			// string when there is none.
			Address2 point = AppUtilsKt.getOrNull(currentOrderPoints, 0);
			first = point == null ? null : point.toQueryString();
			if (first == null) {
				first = "";
			}

		} else if (locationSearchInProgress) {
			// The ResourceManager singleton must be set; otherwise a Kotlin uninitialized-property
			// exception is thrown.
			ResourceManager resourceManager = ResourceManager.Companion.instance;
			if (resourceManager == null) {
				Intrinsics.throwUninitializedPropertyAccessException("instance");
				throw null;
			}
			// The dot count follows animationStep, so step 3 fills the search string with "...".
			first = resourceManager.getString(
				R.string.address_search_process,
				StringsKt.repeat(".", animationStep));

		} else if (points.isEmpty()) {
			ResourceManager resourceManager = ResourceManager.Companion.instance;
			if (resourceManager == null) {
				Intrinsics.throwUninitializedPropertyAccessException("instance");
				throw null;
			}
			first = resourceManager.getString(R.string.main_point_first_point);

		} else {
			Address2 point = AppUtilsKt.getOrNull(points, 0);
			first = point == null ? null : point.toQueryString();
			if (first == null) {
				first = "";
			}
		}

		// An entrance counts only when it is non-null and non-empty.
		boolean hasEntrance = entrance != null && entrance.length() != 0;
		if (datePreOrder != null || hasEntrance) {
			// Details are added only while the title is visible and outside current-order mode and
			// address search.
			if (getPointVisibility() != INVISIBLE) {
				if (!inCurrentOrders && !locationSearchInProgress) {
					String when;
					// A pre-order for today shows only the time, for example 14:30; any other day
					// uses the pattern with day and month as well.
					if (datePreOrder != null && datePreOrder.toLocalDate().equals(LocalDate.now()))
						when = datePreOrder != null ? AppUtilsKt.formatWithPattern(datePreOrder, "HH:mm") : null;
					else
						when = datePreOrder != null ? AppUtilsKt.formatWithPattern(datePreOrder, "dd MMMM, HH:mm") : null;
					// With entrance "2" and a time of 14:30, details become "2 • 14:30"; with only
					// one of the two, that one stands alone.
					if (when != null && hasEntrance) {
						details = entrance + " • " + when;
					} else if (hasEntrance) {
						details = entrance;
					} else if (when != null) {
						details = when;
					}
				}
			}
		}

		TextView firstPointTitle = binding.firstPointTitle;
		StyledTextBuilder header = new StyledTextBuilder();
		AppUtilsKt.append(header, first, null);
		// Details follow the main text after a separator, both in the smaller grey style, while
		// the main text gets no extra styles.
		if (details.length() > 0) {
			header.append(" • ", createSpans());
			header.append(details, createSpans());
		}
		firstPointTitle.setText(header.build());
	}

	public final void updateSecondPointTitle() {
		// A point visibility value of 2 hides the second title and skips all other work.
		if (getPointVisibility() == 2) {
			AppUtilsKt.setVisible(binding.secondPointTitle, false);
			return;
		}
		AppUtilsKt.setVisible(binding.secondPointTitle, true);

		// An editable route with fewer than two points shows only the "to" placeholder.
		if (points.size() < 2 && !inCurrentOrders) {
			binding.secondPointTitle.setText(getContext().getString(R.string.to));
			return;
		}

		if (inCurrentOrders) {
			String secondPoint = null;
			// A current order with fewer than two points shows the by-taximeter text; otherwise it
			// shows the last order point's address.
			if (currentOrderPoints.size() < 2) {
				secondPoint = getContext().getString(R.string.by_taximeter);
			} else {
				Address2 lastPoint = CollectionsKt.lastOrNull(currentOrderPoints);
				if (lastPoint != null) {
					secondPoint = lastPoint.toQueryString();
				}
			}
			binding.secondPointTitle.setText(secondPoint);
			return;
		}

		// Only reached with at least two editable points, so taking the last point below never
		// meets an empty list.
		boolean hideIntermediate = getPointVisibility() == View.INVISIBLE;
		StyledTextBuilder builder = new StyledTextBuilder();
		// Routes of three to five points show a stop count of size minus one, so four points give
		// 3, and longer routes leave this part empty. With exactly two points, or with INVISIBLE
		// point visibility, the last point's address is shown instead.
		if (!hideIntermediate && points.size() != 2) {
			int size = points.size();
			if (3 <= size && size <= 5) {
				ResourceManager resourceManager = ResourceManager.Companion.instance;
				if (resourceManager == null) {
					Intrinsics.throwUninitializedPropertyAccessException("instance");
					throw null;
				}
				builder.append(resourceManager.getString(R.string.stops_count, points.size() - 1), EmptyList.INSTANCE);
			}
		} else {
			builder.append(((Address2) CollectionsKt.last(points)).toQueryString(), EmptyList.INSTANCE);
		}
		// Route time and length follow the destination part with separators in the secondary
		// style, for example "… • 12 мин • 4.5 км".
		if (routeTime != null) {
			builder.append(" • ", createSpans());
			builder.append(String.valueOf(routeTime), createSpans());
			builder.append(" мин", createSpans());
		}
		if (routeLength > 0.0) {
			builder.append(" • ", createSpans());
			builder.append(String.valueOf(routeLength), createSpans());
			builder.append(" км", createSpans());
		}
		binding.secondPointTitle.setText(builder.build());
	}

	@Override public void onTextSizesChanged(@NonNull Map<TextSize, Float> sizes) {
		((AppCompatTextView) binding.firstPointTitle).setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
		((AppCompatTextView) binding.secondPointTitle).setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.M)));
	}

	@Override public int getPointVisibility() {
		return pointVisibility;
	}

	@Override public void setAddNewAddressClickListener(@NonNull Function0<Unit> listener) {
		addNewAddressClickListener = listener;
	}

	public void setAppInitError(ErrorType appInitError) {
		// Only the first title shows the error, so only it is re-rendered.
		this.appInitError = appInitError;
		updateFirstPointTitle();
	}

	public final void setBackgroundOpacity(double opacityPercent) {
		// Zero or less removes the background entirely; values above 1 are clamped to 1.
		if (opacityPercent <= 0) {
			setBackground(null);
			return;
		}
		if (opacityPercent > 1) opacityPercent = 1f;
		if (opacityPercent < 0) opacityPercent = 0f;

		// The fraction is scaled to an 8-bit alpha: 0.6 gives round(153.0) = 153 and 1.0 gives
		// 255.
		int alpha = MathKt.roundToInt(255 * opacityPercent);

		Context context = getContext();

		int color = ColorUtils.setAlphaComponent(ClientUtilsKt.getColorCompat(context, R.color.colorLightBackground), alpha);
		// The translucent light colour is drawn as a rounded shape with 8 dp corners.
		DrawableSpec spec = new DrawableSpec.RoundedSpec(
			null,
			color,
			new DrawableSpec.Corners(ClientUtilsKt.dpToPxFloat(8)),
			null,
			null,
			25
		);
		setBackground(spec.createDrawable());
	}

	@Override public void setCalculatePriceProgress(boolean inProgress) {
		calculatePriceInProgress = inProgress;
		// Starting or ending a price calculation clears the route length, so the kilometres
		// segment disappears until setRouteLength supplies a new value.
		routeLength = 0;
		updateAddNewPointButton();
		updateFirstPointTitle();
		updateSecondPointTitle();
	}

	@Override public void setCurrentOrderPoints(@NonNull List<? extends Address2> points) {
		// The card is drawn at 0.6 opacity while showing current orders and fully opaque
		// otherwise.
		setBackgroundOpacity(inCurrentOrders ? 0.6 : 1.0);
		currentOrderPoints = points;
		updateAddNewPointButton();
		updateFirstPointTitle();
		updateSecondPointTitle();
	}

	@Override public void setDatePreOrder(LocalDateTime datePreOrder) {
		this.datePreOrder = datePreOrder;
		updateFirstPointTitle();
	}

	@Override public void setEntrance(@NonNull String entrance) {
		this.entrance = entrance;
		updateFirstPointTitle();
	}

	@Override public void setFirstPointClickListener(@NonNull Function0<Unit> listener) {
		firstPointClickListener = listener;
	}

	@Override public void setInCurrentOrders(boolean inCurrentOrders) {
		this.inCurrentOrders = inCurrentOrders;
		// Unlike the point setters, this applies the opacity after the flag changes, so the new
		// mode takes effect at once.
		setBackgroundOpacity(inCurrentOrders ? 0.6 : 1.0);
		updateAddNewPointButton();
		updateFirstPointTitle();
		updateSecondPointTitle();
	}

	@Override public void setLocationSearchProgress(boolean inProgress) {
		// Starting or stopping a search both drop the previous animation holder, after setting its
		// isActive flag, and reset the dot counter to 1.
		StateHolder2 previousJob = this.locationSearchJob;
		if (previousJob != null) previousJob.isActive = true;
		locationSearchJob = null;
		animationStep = 1;
		this.locationSearchInProgress = inProgress;
		if (inProgress) {
			// The title is rendered at once with one dot, before the first animation tick.
			updateFirstPointTitle();

			// Advances the "..." animation of the search title on every tick
			final class SearchAnimationStep extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
				SearchAnimationStep(Continuation<? super SearchAnimationStep> continuation) {
					super(1, (Continuation) continuation);
				}

				@Override
				public Object invoke(Continuation<? super Unit> o) {
					Continuation continuation = (Continuation) o;
					return new SearchAnimationStep(continuation).invokeSuspend(Unit.INSTANCE);
				}

				@Override
				public final Object invokeSuspend(Object result) {
					ResultKt.throwOnFailure(result);
					CurrentPointsViewImpl view = CurrentPointsViewImpl.this;
					// A tick that arrives after the search has ended leaves the title unchanged.
					if (!view.locationSearchInProgress) {
						return Unit.INSTANCE;
					}
					int step = view.animationStep;
					// Steps run 1, 2, 3, 4 and then wrap back to 1.
					if (step < 4) {
						view.animationStep = step + 1;
					} else {
						view.animationStep = 1;
					}
					view.updateFirstPointTitle();
					return Unit.INSTANCE;
				}

				@Override
				@SuppressWarnings("unchecked")
				public final Continuation<Unit> create(Continuation<?> continuation) {
					return (Continuation<Unit>) (Continuation) new SearchAnimationStep((Continuation) continuation);
				}
			}

			SearchAnimationStep animationTask = new SearchAnimationStep(null);
			// The holder receives the value 0.3, the tick block and the main dispatcher, and
			// LocationSearchJobRunner is launched on its stateFlow only while the holder is not
			// yet active.
			StateHolder2 search = new StateHolder2(null);
			search.value = 0.3;
			search.block = animationTask;
			search.job = Dispatchers.getMain();
			if (!search.isActive) {
				BuildersKt.launch(search.stateFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSearchJobRunner(search, null));
			}
			// Keeping the holder lets the next call to this method reach it before anything new is
			// started.
			this.locationSearchJob = search;
		}
	}

	@Override public void setNearestPoints(@NonNull List<? extends Address2> points) {
		points.size();
		updateFirstPointTitle();
	}

	public void setPointVisibility(int visibility) {
		// Repeating the current value is ignored, which avoids re-rendering all three parts.
		if (visibility == pointVisibility) return;
		pointVisibility = visibility;
		updateFirstPointTitle();
		updateSecondPointTitle();
		updateAddNewPointButton();
	}

	@Override public void setPoints(@NonNull List<? extends Address2> points) {
		setBackgroundOpacity(inCurrentOrders ? 0.6 : 1.0);
		this.points = points;
		updateAddNewPointButton();
		updateFirstPointTitle();
		updateSecondPointTitle();
	}

	@Override public void setRouteLength(double km) {
		// Only the second title uses route data, so only it is re-rendered.
		routeLength = km;
		updateSecondPointTitle();
	}

	@Override public void setRouteTime(Integer minutes) {
		routeTime = minutes;
		updateSecondPointTitle();
	}

	@Override public void setSecondPointClickListener(@NonNull Function0<Unit> listener) {
		secondPointClickListener = listener;
	}

	@Override public void setSelectedOrderStatus(@NonNull RideStatus status) {
	}
}
