/*
 * Stand-in for the transformation interface that UnitTransformation implements (a copy of a
 * library internal that no file holds): a transforms a resource to the given size, b adds the
 * transformation's key to a digest.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public interface sm2<T> {
    e42<T> a(Context context, e42<T> resource, int outWidth, int outHeight);

    void b(MessageDigest messageDigest);
}
