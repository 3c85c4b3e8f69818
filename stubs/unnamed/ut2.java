/*
 * Stand-in for the charset constants of the project's disk-cache copy (a minified library
 * internal that no file holds): LineReader reads US-ASCII only.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ut2 {
    public static final Charset a = StandardCharsets.US_ASCII;

    private ut2() {
    }
}
