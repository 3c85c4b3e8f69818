/*
 * Updates the authorized screen's point panel whenever the observed value changes. True shows the
 * start title with a red ring icon; false shows the destination title with a black ring.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;
import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.AppCompatImageView;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;

public final class PointTypeObserver<T> implements androidx.lifecycle.Observer<T>
{
    public final AuthorizedActivity activity;

    @Override
    public final void onChanged(final T t) {
        // The value is cast and unboxed to boolean, so a null or non-Boolean value throws instead
        // of updating the panel.
        final boolean equals = (Boolean) t;
        final TextView title = (TextView) this.activity.getRootBinding().selectFromMap.title;
        final ResourceManager resourceManager = ResourceManager.Companion.instance;
        if (resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        title.setText(resourceManager.getString(equals ? R.string.point_start : R.string.point_destination));
        ((AppCompatImageView)this.activity.getRootBinding().selectFromMap.ring).setImageDrawable(ContextCompat.getDrawable(this.activity, equals ? R.drawable.red_ring : R.drawable.black_ring));
    }

    public PointTypeObserver(final AuthorizedActivity activity) {
        this.activity = activity;
    }
}
