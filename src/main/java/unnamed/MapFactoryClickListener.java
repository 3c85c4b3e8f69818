/*
 * Handles clicks for the map buttons of a MapFactoryFragment. Index 0 opens a UniversalMapFragment
 * set up with a stored preset map type and an initial camera position. Any other index opens a
 * plain RawMapboxFragment. Either way, the new fragment is shown through the owner activity's
 * fragment manager under its own tag.
 */
package unnamed;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mapbox.mapboxsdk.Mapbox;

public final class MapFactoryClickListener implements View.OnClickListener {

   /**
    * Set by the creator: 0 picks the universal map, and every other value picks the raw Mapbox
    * fragment.
    */
   public final int index;

   public final MapFactoryFragment owner;

   public MapFactoryClickListener(MapFactoryFragment owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (index) {
         case 0: {
            Fragment fragment = this.owner;
            HostActivity activity = fragment.requireActivity();
            MapType.Preset preset = MapType.Preset.INSTANCE;
            Application application = AppHolder.application;
            // Mapbox is initialised with the token from the string resource named
            // mapbox_access_token before any map fragment is created.
            String accessToken = ResourceUtils.getStringByName(application, "mapbox_access_token");
            Mapbox.getInstance(AppHolder.application, accessToken);
            // The key ends with forDevelopers, the same tag passed below as the fragment's
            // bundleTag argument.
            Extensions.savePreference(activity, "initialMapType::" + "forDevelopers", preset);
            UniversalMapFragment mapFragment = new UniversalMapFragment();
            mapFragment.setArguments(Extensions.bundleOf(new KeyValue<>("bundleTag", "forDevelopers")));
            MapCamera.Companion.moveCamera(mapFragment.mapController, new Coordinates(45.04831, 38.953855), 16.0, null, null, false, 12, null);
            // Posted before the fragment is shown, this camera task runs 1500 ms later on the main
            // scheduler.
            UiScheduler.main.postDelayed(1500L, new InitialCameraTask(mapFragment));
            FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
            FragmentUtils.show(mapFragment, manager, "AndroidUniversalMapFactory::forDevelopers");
            break;
         }
         default: {
            Fragment fragment = this.owner;
            RawMapboxFragment rawFragment = new RawMapboxFragment();
            FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
            FragmentUtils.show(rawFragment, manager, "AndroidUniversalMapFactory::mapboxRaw");
            break;
         }
      }
   }
}
