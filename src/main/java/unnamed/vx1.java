/*
 * Helpers that create gd2 entries, plus a static block that builds a fixed sequence of them. a()
 * and c() pass a null first argument with a new id2 or kd2; b passes 3 and the boxed character.
 */
package unnamed;

public final class vx1 {
    public static final gd2 a() {
        return new gd2(null, new id2());
    }

    public static final gd2 b(char value) {
        return new gd2(3, Character.valueOf(value), null);
    }

    public static final gd2 c() {
        return new gd2(null, new kd2());
    }

    static {
        // Runs once when the class loads. Literal characters such as +, 7, spaces, brackets and
        // dashes are interleaved with a() and c() entries, and some literals also get p(14779).
        // Every result is discarded, so only the constructors and p have any effect.
        new gd2(null, new jd2());
        b('+');
        b('7');
        b(' ').p(14779);
        b('(').p(14779);
        a();
        a();
        a();
        b(')').p(14779);
        b(' ').p(14779);
        a();
        a();
        a();
        b('-').p(14779);
        a();
        a();
        b('-').p(14779);
        a();
        a();
        a();
        a();
        a();
        a();
        b(' ');
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        b(' ').p(14779);
        a();
        a();
        a();
        a();
        b(' ').p(14779);
        a();
        a();
        a();
        a();
        b(' ').p(14779);
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        a();
        b(' ').p(14779);
        a();
        a();
        a();
        a();
        a();
        c();
        c();
        c();
        b(' ').p(14779);
        c();
        c();
        c();
        c();
        b(' ').p(14779);
        c();
        c();
        c();
        c();
        b(' ').p(14779);
        c();
        c();
        c();
        c();
        a();
        c();
        c();
        c();
        c();
        c();
        c();
        c();
        b(' ').p(14779);
        c();
        c();
        c();
        c();
    }
}
