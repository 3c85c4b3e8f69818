/*
 * Value holder for a kind and a name, filled only through the p92-annotated keys since it has no
 * setters or constructor arguments; equality, hashing and text form all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Components {

    @SerializedName("kind")
    private String kind;

    @SerializedName("name")
    private String name;


    public final String getKind() {
        return kind;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o)
            return true;
        if (!(o instanceof Components))
            return false;

        Components components = (Components) o;
        // Each field is compared with m01.b, so two instances are equal only when both kind and
        // name match.
        if (!Intrinsics.areEqual(kind, components.kind))
            return false;
        if (!Intrinsics.areEqual(name, components.name))
            return false;

        return true;

    }

    @Override
    public int hashCode() {

        // The hash is kind * 31 + name; for example, field hashes of 2 and 5 give 67.
        int result = kind.hashCode() * 31;

        return result + name.hashCode();

    }

    @Override
    public String toString() {

        StringBuilder sb = Builders.start("Components(kind=");
        sb.append(kind);
        sb.append(", name=");

        // The result reads like Components(kind=a, name=b).
        return CharEnds.finish(sb, name, ')');

    }
}
