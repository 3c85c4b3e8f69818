/*
 * IInterface callback that carries Bundles one at a time, as a list, or paired with an extras
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface BundleCallback extends IInterface {
  public void onBundles(List<Bundle> elements);
  
  public void onEvent(Bundle bundle);
  
  void sendEvent(Bundle bundle, Bundle extras);
  
  void sendResult(Bundle bundle, Bundle extras);
}
