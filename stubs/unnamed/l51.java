/*
 * Stand-in for Firebase's library version (a copy of a library internal, minified as l51, that no
 * file holds): a library's name (a) and its version (b), as LibraryVersionInfo implements them.
 */
package unnamed;

public abstract class l51 {

    public abstract String a();

    public abstract String b();
}
