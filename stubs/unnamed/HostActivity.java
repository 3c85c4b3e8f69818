/*
 * AndroidX's FragmentActivity under the name FragmentHostCallback takes its host as.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public class HostActivity extends FragmentActivity {
}
