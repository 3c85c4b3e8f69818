/*
 * Keeps the map in step with the current ride order. The constructor creates an OrderMarkers group
 * and two fixed markers: a ring for the first address, and a ring with an info bubble for the
 * driver's current target. updateOrder reads the order's status and then starts or clears a pulse
 * at the first address, places and toggles the markers, and moves or fits the camera. It also
 * tells driversViewer whether and where to show the driver. setOrder passes the order through only
 * while orderLocked is set, otherwise clearing the map, and then stores it in order, which the
 * next update compares by id.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import telsanix.taxi711.R;

public final class OrderMapController {
    public final OrderMarkers markerGroup;
    /**
     * Holds the previous order while updateOrder runs, because setOrder assigns it only
     * afterwards.
     */
    public Order order;
    /**
     * While false, setOrder calls updateOrder with null, which hides the order markers and the
     * driver.
     */
    public boolean orderLocked;
    public final UniversalMapController mapView;
    public final PlayerCallback driversViewer;
    public final Marker firstPointMarker;
    public final Marker targetMarker;

    /**
     * Sizes in pixels, built from dp values by createPadding and passed to BoundsUpdate in top,
     * left, bottom, right order.
     */
    public static final class Padding {
        public final int bottom;
        public final int left;
        public final int right;
        public final int top;

        public Padding(int top, int left, int bottom, int right) {
            this.top = top;
            this.left = left;
            this.bottom = bottom;
            this.right = right;
        }
    }

    public OrderMapController(Context context, UniversalMapController mapView, PlayerCallback driversViewer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        Intrinsics.checkNotNullParameter(driversViewer, "driversViewer");
        this.mapView = mapView;
        this.driversViewer = driversViewer;
        this.markerGroup = new OrderMarkers(mapView);
        UniversalMapController mapController = (UniversalMapController) mapView;
        Marker firstPointMarker = mapController.getOrAddMarker("createdOrderFirstPoint");
        firstPointMarker.setIcon(MarkerIconFactory.fromResource(R.drawable.white_ring_with_red_stroke_for_first_point));
        firstPointMarker.getIcon().setAnchor(0.5f);
        this.firstPointMarker = firstPointMarker;
        AnchorableTooltipView bubbleView = new AnchorableTooltipView(context);
        TextView textView = bubbleView.getTextView();
        Typeface fontOrThrow = ClientUtilsKt.getFontOrThrow(context, R.font.ios_text);
        // Style 1 is Typeface.BOLD.
        textView.setTypeface(Typeface.create(fontOrThrow, 1));
        bubbleView.getTextView().setTextColor(ClientUtilsKt.getColorCompat(context, R.color.colorDarkBackground));
        ResourceManager resourceManager = ResourceManager.Companion.instance;
        // ResourceManager must be initialised before this controller is built; otherwise
        // construction ends with an uninitialised-property exception.
        if (resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        bubbleView.getTextView().setText(resourceManager.getString(R.string.current_order_driver_completing_ride_then_go_to_you));
        Marker targetMarker = mapController.getOrAddMarker("createdOrderDriverTarget");
        targetMarker.setIcon(MarkerIconFactory.fromResource(R.drawable.white_ring_with_black_stroke_for_intermediate_point));
        targetMarker.getIcon().setAnchor(0.5f);
        // The controller keeps no field for the bubble view; the adapter receives only this
        // WeakReference to it.
        WeakReference weakReference = new WeakReference(bubbleView);
        targetMarker.setInfoWindow(new ViewInfoWindow((View) weakReference.get()));
        this.targetMarker = targetMarker;
    }

    /**
     * Without a target flag every side is 50dp. With withTarget true, top and bottom stay 50dp and
     * the left and right sides grow to 75dp when target is non-null, for example 50/75/50/75 while
     * the driver heads to another point.
     */
    public final Padding createPadding(boolean withTarget, GeoPoint target) {
        if (!withTarget) {
            int dpToPx = ClientUtilsKt.dpToPx(50);
            int dpToPx2 = ClientUtilsKt.dpToPx(50);
            int dpToPx3 = ClientUtilsKt.dpToPx(50);
            int dpToPx4 = ClientUtilsKt.dpToPx(50);
            return new Padding(dpToPx, dpToPx2, dpToPx3, dpToPx4);
        }
        int dpToPx5 = ClientUtilsKt.dpToPx(50);
        int dpToPx6 = target == null ? ClientUtilsKt.dpToPx(50) : ClientUtilsKt.dpToPx(75);
        Padding padding = new Padding(dpToPx5, dpToPx6, ClientUtilsKt.dpToPx(50), target == null ? ClientUtilsKt.dpToPx(50) : ClientUtilsKt.dpToPx(75));
        return padding;
    }

    public final void updateOrder(Order order) {
        GeoPoint firstPoint;
        // Ids are compared as boxed values, so having no previous order and no new order counts as
        // the same order, while null against a real order counts as a change.
        boolean sameOrder = Intrinsics.areEqual(this.order == null ? null : Integer.valueOf(this.order.getId()), order == null ? null : Integer.valueOf(order.getId()));
        if (order == null) {
            firstPoint = null;
        } else {
            // A ClassCastException while reading the first address is reported and treated as
            // having no first point, so the rest of the update still runs.
            try {
                List<Address2> addresses = order.getAddresses();
                if (addresses == null) {
                    firstPoint = null;
                } else {
                    // getOrNull yields null for an empty list, so an order with no addresses has
                    // no first point.
                    Address2 address2 = CollectionsKt.getOrNull(addresses, 0);
                    if (address2 == null) {
                        firstPoint = null;
                    } else {
                        firstPoint = CardInfoKt.toLimitsPair(address2);
                    }
                }
            } catch (ClassCastException e) {
                ErrorReporter reporter = ErrorReporter.Holder.impl;
                if (reporter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("impl");
                    throw null;
                }
                reporter.logException(e);
                firstPoint = null;
            }
        }
        boolean showPulse = order != null && (order.getStatus() == RideStatus.SearchCar || order.getStatus() == RideStatus.WaitingForDriver);
        OrderMarkers orderMarkers = this.markerGroup;
        GeoPoint pulsePoint = showPulse ? firstPoint : null;
        ((OrderMarkers.MarkerPulse) orderMarkers.pulse.getValue()).reset();
        orderMarkers.createdMarker.setVisible(false);
        orderMarkers.circleMarker.setVisible(false);
        orderMarkers.secondCircleMarker.setVisible(false);
        orderMarkers.createdMarker.getIcon().setScale(0.0f);
        orderMarkers.circleMarker.getIcon().setScale(0.0f);
        orderMarkers.secondCircleMarker.getIcon().setScale(0.0f);
        if (pulsePoint != null) {
            orderMarkers.createdMarker.setPosition(pulsePoint);
            orderMarkers.circleMarker.setPosition(pulsePoint);
            orderMarkers.secondCircleMarker.setPosition(pulsePoint);
            orderMarkers.createdMarker.setVisible(true);
            orderMarkers.circleMarker.setVisible(true);
            orderMarkers.secondCircleMarker.setVisible(true);
            OrderMarkers.MarkerPulse animation = (OrderMarkers.MarkerPulse) orderMarkers.pulse.getValue();
            animation.reset();
            PulseTick tick = new PulseTick(animation, null);
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            Intrinsics.checkNotNullParameter(dispatcher, "blockDispatcher");
            // The timer runs PulseTick every 0.25 s on the main dispatcher. It is stored on the
            // animation, whose stop() runs at the start of every update.
            StateHolder2 timer = new StateHolder2(null);
            timer.value = 0.25;
            timer.block = tick;
            timer.job = dispatcher;
            // Start the repeating loop only if the timer has not been cancelled
            if (!timer.isActive) {
                BuildersKt.launch(timer.stateFlow, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationSearchJobRunner(timer, null));
            }
            animation.activeJob = timer;
        }
        // The first-point ring is visible only while the driver is on the way or on the spot. Its
        // position is still updated whenever a first point exists, even while it is hidden.
        boolean showFirstPoint = order != null && (order.getStatus() == RideStatus.OnTheWay || order.getStatus() == RideStatus.OnTheSpot);
        this.firstPointMarker.setVisible(showFirstPoint);
        if (firstPoint != null) {
            this.firstPointMarker.setPosition(firstPoint);
        }
        boolean moveCamera = false;
        if (order != null && (order.getStatus() == RideStatus.SearchCar || order.getStatus() == RideStatus.WaitingForDriver || order.getStatus() == RideStatus.Preliminary)) {
            moveCamera = true;
        }
        // The camera jumps to the first point at zoom 16 only when the order id differs. Repeated
        // updates of the same order therefore do not keep pulling the view back.
        if (moveCamera && !sameOrder && firstPoint != null) {
            CameraController.CameraControllerDefaults.animateTo(this.mapView.getMapProjection(), firstPoint, 16.0d, null, null, false, 12, null);
        }
        // The driver is hidden in Preliminary, and in SearchCar until isDriverAssigned reports a
        // driver. With no order, driversViewer is also told to hide. A missing arrival estimate
        // becomes 0 through doubleOrZero.
        boolean driverHidden = (order == null ? null : order.getStatus()) == RideStatus.SearchCar && !ClientUtilsKt.isDriverAssigned(order)
                || (order == null ? null : order.getStatus()) == RideStatus.Preliminary;
        Driver driverInfo = order == null ? null : order.getDriverInfo();
        GeoPoint location = driverInfo == null ? null : driverInfo.getLocation();
        Integer minutesToWaitForArrive = driverInfo == null ? null : driverInfo.getMinutesToWaitForArrive();
        this.driversViewer.onStateChanged(!driverHidden && order != null, location, AppUtilsKt.doubleOrZero(minutesToWaitForArrive != null ? Double.valueOf(minutesToWaitForArrive.intValue()) : null), true);
        List<Address2> addresses2 = order == null ? null : order.getAddresses();
        // intOrZero turns a missing address list into 0, so lastPoint is taken from the final
        // address only when the route has at least two addresses.
        boolean hasSeveralPoints = AppUtilsKt.intOrZero(addresses2 == null ? null : Integer.valueOf(addresses2.size())) >= 2;
        GeoPoint lastPoint = null;
        if (hasSeveralPoints && order != null) {
            List<Address2> addresses3 = order.getAddresses();
            Address2 lastOrNull = addresses3 == null ? null : CollectionsKt.lastOrNull(addresses3);
            if (lastOrNull != null) {
                lastPoint = CardInfoKt.toLimitsPair(lastOrNull);
            }
        }
        // OnTheWay and OnTheSpot fit the first point, the driver and the driver's target, using
        // target-aware padding. Running fits the driver and the last address with a flat 50dp
        // padding, and only when a last point exists. Other statuses leave the camera bounds alone
        // here.
        if ((order == null ? null : order.getStatus()) != RideStatus.OnTheWay && (order == null ? null : order.getStatus()) != RideStatus.OnTheSpot) {
            if ((order == null ? null : order.getStatus()) == RideStatus.Running && lastPoint != null) {
                Padding createPadding = createPadding(false, null);
                List points = CollectionsKt.listOfNotNull(new GeoPoint[]{location, lastPoint});
                this.mapView.setBounds(new MapBounds(points, createPadding.top, createPadding.left, createPadding.bottom, createPadding.right), true);
            }
        } else {
            Padding createPadding2 = createPadding(true, driverInfo == null ? null : driverInfo.getTarget());
            UniversalMapController mapHandle = this.mapView;
            GeoPoint[] geoPointArr = {firstPoint, location};
            ArrayList<GeoPoint> arrayList = new ArrayList<>();
            // Null points are skipped, so the list can hold only the target, or nothing at all
            // when no position is known.
            for (int index = 0; index < 2; index++) {
                GeoPoint point = geoPointArr[index];
                if (point != null) {
                    arrayList.add(point);
                }
            }
            if (driverInfo != null) {
                GeoPoint target = driverInfo.getTarget();
                if (target != null) {
                    arrayList.add(target);
                }
            }
            mapHandle.setBounds(new MapBounds(arrayList, createPadding2.top, createPadding2.left, createPadding2.bottom, createPadding2.right), true);
        }
        // The target marker and its bubble are shown only while the order is OnTheWay and the
        // driver has a target. The marker's position follows the target whenever one exists.
        boolean showTarget = false;
        if ((order == null ? null : order.getStatus()) == RideStatus.OnTheWay) {
            Driver driverInfo2 = order.getDriverInfo();
            if ((driverInfo2 == null ? null : driverInfo2.getTarget()) != null) {
                showTarget = true;
            }
        }
        this.targetMarker.setVisible(showTarget);
        this.targetMarker.getInfoWindow().setVisible(showTarget);
        if (order != null) {
            Driver driverInfo3 = order.getDriverInfo();
            if (driverInfo3 != null) {
                GeoPoint target2 = driverInfo3.getTarget();
                if (target2 != null) {
                    this.targetMarker.setPosition(target2);
                }
            }
        }
    }

    /**
     * The order is stored after updateOrder, so the update still compares ids against the previous
     * order.
     */
    public final void setOrder(Order order) {
        updateOrder(this.orderLocked ? order : null);
        this.order = order;
    }
}
