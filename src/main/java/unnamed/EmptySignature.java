/*
 * Shared singleton signature whose b method writes nothing into the MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {}

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
