/*
 * Stand-in for Firebase's library-version component (a copy of a library internal that no file
 * holds): the extractor that reads one version value, such as the target SDK, from a Context.
 */
package unnamed;

public final class LibraryVersions {

    private LibraryVersions() {
    }

    public interface ValueExtractor {
        String extract(Object context);
    }
}
