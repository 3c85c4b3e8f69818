/*
 * Builds an object's text as its simple class name followed by name=value pairs in braces, in the
 * order they are added (as Play services' Objects.toStringHelper does); VersionedResult's toString
 * uses it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {
    private final Object instance;
    private final List<String> fields = new ArrayList<>();

    public ToStringHelper(Object instance) {
        this.instance = instance;
    }

    public ToStringHelper add(String name, Object value) {
        this.fields.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return this.instance.getClass().getSimpleName() + "{" + String.join(", ", this.fields) + "}";
    }
}
