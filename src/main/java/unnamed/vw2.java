/*
 * An ImageButton that remembers the last visibility requested through setVisibility, separately
 * from the visibility it actually shows. Both constructors record the starting visibility. b
 * always applies a new visibility but records it only when userSet is true, so b(v, false) changes
 * the view while getUserSetVisibility keeps returning the earlier request.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class vw2 extends ImageButton {
    public int h;

    public vw2(final Context context, final AttributeSet set) {
        super(context, set, 0);
        this.h = this.getVisibility();
    }

    public final void b(final int visibility, final boolean userSet) {
        super.setVisibility(visibility);
        if (userSet) {
            this.h = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.h;
    }

    @Override
    public void setVisibility(final int visibility) {
        this.b(visibility, true);
    }

    public vw2(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.h = this.getVisibility();
    }
}
