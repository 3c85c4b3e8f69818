/*
 * Narrowing function: casts its argument to bz.a and returns it only when it is also an fz,
 * otherwise null; an argument that is not a bz.a fails the cast.
 */
package unnamed;

public final class ProgressConverter extends Lambda implements ip0 {

    public static final ProgressConverter INSTANCE = new ProgressConverter();

    @Override
    public Object m(Object o) {

        bz.a element = (bz.a) o;

        if (element instanceof fz) {

            return (fz) element;

        } else {

            return null;
        }
    }

    public ProgressConverter() {
        super(1);
    }

}
