/*
 * Stand-in for the minified library class whose one-argument callback ListClearer implements
 * (a copy of a library internal that no file holds).
 */
package unnamed;

public class sf0 {

    public interface e {
        void a(Object o);
    }
}
