/*
 * Exposes a Holder singleton through HOLDER, whose provider field is set to
 * Constants3Impl.DEFAULT.
 */
package unnamed;

public interface Constants3 {

    Holder HOLDER = Holder.INSTANCE;

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        public static final Constants3 provider = Constants3Impl.DEFAULT;
    }
}
