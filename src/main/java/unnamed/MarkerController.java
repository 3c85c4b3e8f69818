/*
 * Receives player callbacks on any thread and posts each one to a main-looper Handler, so marker
 * updates run on the UI thread in arrival order. The constructor finds the map's
 * "currentDriverMarker" and gives it a car icon 52 dp wide and 1.45 times as tall. animateMarker
 * keeps a single static AnimatorSet shared by all instances. Each call cancels the previous
 * animation, rotates the marker for 500 ms and then moves it for 5000 ms.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import telsanix.taxi711.R;

public final class MarkerController implements PlayerCallback {

	public MarkerController(WeakReference<UniversalMapView> mapRef) {
		this.mapRef = mapRef;
		this.overlays = EmptyList.INSTANCE;

		// The map is held weakly; if it has already been collected, no icon is set and
		// driverMarker stays null.
		var mapHolder = mapRef.get();

		if (mapHolder != null) {
			var driverMarker = mapHolder.getOrAddMarker("currentDriverMarker");

			if (driverMarker != null) {
				final var icon = MarkerIconFactory.fromResource(
						R.drawable.ic_car_icon_new
				);
				final int width = ClientUtilsKt.dpToPx(52);
				// The icon must be a BaseMarkerIcon; otherwise this cast throws before any size is
				// set.
				final var sizedIcon = (ObservableIcon) icon;
				sizedIcon.setWidth(width);
				// The height is the dp value times 1.45, truncated: if dpToPxFloat(52f) returned
				// 104, the height would be (int) 150.8 = 150.
				sizedIcon.setHeight(
						(int) (ClientUtilsKt.dpToPxFloat(52f) * 1.45f)
				);

				driverMarker.setIcon(icon);
			}

			this.driverMarker = driverMarker;
		} else {
			this.driverMarker = null;
		}

		// Markers are kept in a SparseArray keyed by int, with markerIds holding the ids in a
		// separate list.
		this.markers = new SparseArray<Marker>();
		this.markerIds = new ArrayList<Integer>();
		this.markerScale = 1.0F;
		this.handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onPlaylistUpdated(List<DriverPosition> positions)
	{
		// Posting instead of running directly keeps all marker work on the main thread, whatever
		// thread the player calls from.
		this.handler.post(new MarkersUpdateTask(this, positions));
	}

	@Override
	public void onStateChanged(
			boolean animated,
			GeoPoint location,
			double rotation,
			boolean pufOff
	) {
		this.handler.post(
				new IconAnimationRunnable(
						this,
						animated,
						pufOff,
						rotation,
						location
				)
		);
	}

	@Override
	public void onVolumeChanged(float v)
	{
		this.handler.post(new VolumeChangeRunnable(v, this));
	}

	public final WeakReference<UniversalMapView>		mapRef;
	public final Handler								handler;

	public Marker										driverMarker;
	public SparseArray<Marker>							markers;
	public float										markerScale;
	public List<DriverPosition>							overlays;
	public final List<Integer>							markerIds;

	/**
	 * This field is static, so starting an animation for any marker cancels the one running for
	 * any other marker.
	 */
	public static AnimatorSet							currentAnimator;
	public static final MarkerAnimations				companion = new MarkerAnimations(null);

	/**
	 * Holds the running marker animation and starts new ones.
	 */
	public static final class MarkerAnimations
	{
		public MarkerAnimations(DefaultConstructorMarker marker) {}

		/**
		 * Cancels the running animation, rotates the marker icon towards rotationTarget and then
		 * moves the marker to the given position.
		 *
		 * @param latitude       The target marker latitude.
		 * @param longitude      The target marker longitude.
		 * @param mapMarker      The marker to animate; nothing happens when it is null.
		 * @param rotationTarget The target marker rotation.
		 **/
		public static final void animateMarker(MarkerAnimations companion, double latitude, double longitude, Marker mapMarker, double rotationTarget)
		{
			if (mapMarker == null) {
				return;
			}

			// The old animation is cancelled before the new set replaces it, so two animations
			// never drive the same marker at once.
			if (MarkerController.currentAnimator != null) {
				MarkerController.currentAnimator.cancel();
			}

			final var animatorSet = new AnimatorSet();
			MarkerController.currentAnimator = animatorSet;

			final var startPosition = mapMarker.getPosition();
			final var newPosition = new GeoPoint(latitude, longitude);

			// The rotation starts from the icon's current angle, so an interrupted rotation
			// resumes from wherever it stopped.
			final var rotationStart = mapMarker.getIcon().getRotation();

			final var l2Interpolator = new LocationServicesApi(25);

			final var interpolator = ValueAnimator.ofFloat(0f, 1f);

			interpolator.setDuration(5000L);
			interpolator.setInterpolator(new LinearInterpolator());

			interpolator.addUpdateListener(
					new LatLngAnimatorUpdateListener(
							l2Interpolator,
							startPosition,
							newPosition,
							mapMarker
					)
			);

			final var rotator = ValueAnimator.ofFloat(0f, 1f);

			rotator.setDuration(500L).setInterpolator(new LinearInterpolator());
			rotator.addUpdateListener(
					new MarkerRotationUpdater(
							mapMarker,
							rotationStart,
							rotationTarget
					)
			);

			// Playing the two sequentially makes the marker turn first and then travel; the whole
			// sequence lasts 5.5 seconds.
			animatorSet.playSequentially(rotator, interpolator);
			animatorSet.start();
		}
	}
}
