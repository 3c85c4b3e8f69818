/*
 * Runnable with two jobs, chosen by the constructor that built it. One syncs a MarkerController's
 * driver markers with a new driver list; the other subscribes an observer to a
 * NetworkStateSource's loading state. The target and extra fields hold the two arguments untyped,
 * and run casts them back according to kind.
 */
package unnamed;

import android.util.SparseArray;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import telsanix.taxi711.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MarkersUpdateTask implements Runnable
{
	public final int kind;
	public final Object target;
	public final Object extra;

	@Override
	public final void run()
	{
		int kind = this.kind;
		switch(kind)
		{
			case 0:
			{
				MarkerController controller = (MarkerController) this.target;
				List drivers = (List) this.extra;
				Intrinsics.checkNotNullParameter(controller, "this$0");
				Intrinsics.checkNotNullParameter(drivers, "$drivers");
				// The new list replaces overlays before the loop, and its ids are collected so
				// that stale markers can be found afterwards.
				controller.overlays = drivers;
				ArrayList list = new ArrayList();
				for(DriverPosition overlay : controller.overlays)
				{
					list.add(Integer.valueOf(overlay.id));
					// A driver that already has a marker is only animated to its new coordinates
					// and rotation.
					if (controller.markers.get(overlay.id) != null)
					{
						MarkerController.MarkerAnimations.animateMarker(MarkerController.companion, overlay.coords.getLatitude(), overlay.coords.getLongitude(), controller.markers.get(overlay.id), overlay.rotation);
						continue;
					}
					SparseArray<Marker> markers = controller.markers;
					int position = overlay.id;
					UniversalMapView holder = controller.mapRef.get();
					Marker marker = null;
					// If the map holder is gone or has no marker named DriverMarker plus the id,
					// null is stored for that id, so the next update takes this path again and
					// does not animate.
					if(holder != null)
					{
						Marker driverMarker = holder.getOrAddMarker(Intrinsics.stringPlus("DriverMarker", Integer.valueOf(overlay.id)));
						if(driverMarker != null)
						{
							MarkerIconFactory factory = MarkerIconFactory.INSTANCE;
							Icon icon;
							Icon icon1 = icon = MarkerIconFactory.fromResource(R.drawable.ic_car_icon_new);
							ObservableIcon options = (ObservableIcon) icon;
							options.anchorU = 0.5f;
							Function0<Unit> callback = options.sizeCallback;
							if(callback != null)
							{
								callback.invoke();
							}
							options.setAnchorV(0.5f);
							options.setRotation((float) overlay.rotation);
							options.setWidth(ClientUtilsKt.dpToPx(48));
							// The height is 1.5 times the converted 48 value used for the width,
							// and both anchors are 0.5, so rotation turns the icon about its
							// centre.
							options.setHeight((int) (ClientUtilsKt.dpToPxFloat(48.0f) * 1.5f));
							options.setScale(controller.markerScale);
							driverMarker.setIcon(icon1);
							driverMarker.setVisible(true);
							driverMarker.setPosition(overlay.coords);
							marker = driverMarker;
						}
					}
					markers.append(position, marker);
					controller.markerIds.add(Integer.valueOf(overlay.id));
				}
				// Ids missing from the new list have their markers hidden and removed from the
				// sparse array; for example, old ids 3 and 7 with a new list holding only 7 hides
				// marker 3.
				for(Number number : controller.markerIds)
				{
					int intValue = number.intValue();
					if(!list.contains(intValue))
					{
						Marker marker = controller.markers.get(intValue);
						if(marker != null)
						{
							marker.setVisible(false);
						}
						controller.markers.remove(intValue);
					}
				}
			}
			break;
			
			default:
			{
				NetworkStateSource source = (NetworkStateSource) this.target;
				Observer observer = (Observer) this.extra;
				ConnectivityMonitor monitor = ConnectivityMonitor.INSTANCE;
				Intrinsics.checkNotNullParameter(source, "$source");
				Intrinsics.checkNotNullParameter(observer, "$observer");
				// The subscription is made when the task runs, not when it is constructed.
				source.getLoadingState().observeForever(observer);
			}
		}
	}

	public MarkersUpdateTask(MarkerController controller, List drivers)
	{
		kind = 0;
		this.target = controller;
		this.extra = drivers;
	}

	public MarkersUpdateTask(NetworkStateSource source, Observer observer)
	{
		kind = 1;
		this.target = source;
		this.extra = observer;
	}
}
