/*
 * Returns the same constant string on every get. InstanceHolder keeps one shared instance, created
 * when that nested class is first used.
 */
package unnamed;

public final class PackageNameProvider implements ValueHolder {

    public static final class InstanceHolder {
        public static final PackageNameProvider INSTANCE = new PackageNameProvider();
    }

    @Override
    public Object get() {
        return "com.google.android.datatransport.events";
    }
}
