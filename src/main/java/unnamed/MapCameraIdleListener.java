package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * When b() runs, stores the map camera's current target and zoom in the fragment's view model,
 * pushes the same values into the fragment's camera callbacks, and then tells any move-end
 * listener that the position changed.
 */
public final class MapCameraIdleListener implements com.mapbox.mapboxsdk.maps.MapboxMap.OnCameraIdleListener {
	public final UniversalMapFragment fragment;

	@Override // com.mapbox.mapboxsdk.maps.MapboxMap$OnCameraIdleListener
	public final void onCameraIdle() {
		UniversalMapFragment this$0 = this.fragment;
		int i = UniversalMapFragment.INITIAL_COUNT;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// Without a map, the view model gets null for target and zoom and the two callback updates
		// below are skipped, but the move-end listener still runs.
		this$0.getViewModel().cameraTarget = this$0.mapboxMap == null ? null : MapboxMapExtensions.getCameraTarget(this$0.mapboxMap);
		UniversalMapViewModel viewModel = this$0.getViewModel();
		Double zoom = null;
		if (this$0.mapboxMap != null) {
			Intrinsics.checkNotNullParameter(this$0.mapboxMap, "<this>");
			zoom = this$0.mapboxMap.e().zoom;
		}
		viewModel.cameraZoom = zoom;
		if (this$0.mapboxMap != null) {
			new CameraTargetReference(this$0.cameraCallbacks).set(MapboxMapExtensions.getCameraTarget(this$0.mapboxMap));
		}
		if (this$0.mapboxMap != null) {
			Intrinsics.checkNotNullParameter(this$0.mapboxMap, "<this>");
			double d = this$0.mapboxMap.e().zoom;
			new CameraZoomReference(this$0.cameraCallbacks).set(d);
		}
		Function1 function1 = this$0.moveEndListener;
		if (function1 == null) {
			return;
		}
		// This runs last, so the listener already sees the view model holding the new target and
		// zoom.
		function1.invoke(MapHandle.MoveReason.MapPositionChanged);
	}

	public MapCameraIdleListener(UniversalMapFragment fragment) {
		this.fragment = fragment;
	}
}
