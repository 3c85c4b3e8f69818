/*
 * Base of the app's activities: an AppCompatActivity that the screens, their observers and click
 * listeners take as "the activity" (fragment manager, content view).
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
