/*
 * Stand-in for Crashlytics' report model (a copy of a library internal, minified as u00, that no
 * file holds): only its files payload's file (c.a), with the file's contents (a) and name (b).
 */
package unnamed;

public abstract class u00 {

    public abstract static class c {

        public abstract static class a {

            public abstract byte[] a();

            public abstract String b();
        }
    }
}
