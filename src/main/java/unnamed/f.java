/*
 * Corner size that ignores the rectangle it is given and always returns its fixed size; equality
 * compares that size, and the hash is computed from the boxed value.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class f implements az {

    public final float size;


    public f(float size) {

        this.size = size;
    }

    @Override
    public final float a(RectF rectF) {

        return size;
    }


    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (!(obj instanceof f))
            return false;

        f cornerSize = (f) obj;

        // Primitive float comparison treats 0.0 and -0.0 as equal, and a NaN size never equals
        // another instance.
        if (size != cornerSize.size)
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        return Arrays.hashCode(new Object[]{Float.valueOf(size)});
    }
}
