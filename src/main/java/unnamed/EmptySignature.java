/*
 * Shared singleton signature whose b method writes nothing into the MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements p21 {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void b(MessageDigest messageDigest) {}

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
