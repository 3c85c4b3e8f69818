/*
 * Identity transformation: a returns the same resource at any size, and b adds nothing to the
 * digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class UnitTransformation<T> implements sm2<T> {
    /**
     * One shared instance serves every element type through the wildcard.
     */
    public static final sm2<?> UNIT = new UnitTransformation<>();

    @Override
    public e42<T> a(Context context, e42<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // no-op
    }
}
