/*
 * Stand-in for the charset constant of the project's protobuf copy (a library internal that no
 * file holds): UTF-8, as ImmutableLinkedMap names it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private CharsetConstants() {
    }
}
