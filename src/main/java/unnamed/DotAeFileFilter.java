/*
 * A single shared filename filter that accepts only names starting with ".ae" and ignores the
 * directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class DotAeFileFilter implements FilenameFilter {
    public static final DotAeFileFilter INSTANCE = new DotAeFileFilter();

    @Override
    public boolean accept(File file, String str) {
        return str.startsWith(".ae");
    }
}
