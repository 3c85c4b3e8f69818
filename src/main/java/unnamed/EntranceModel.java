/*
 * An immutable value holding a list of entrance strings, with equality, hash and string form based
 * only on that list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EntranceModel {
    public final List<String> entrances;

    public EntranceModel(List<String> entrances) {
        this.entrances = entrances;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntranceModel)) {
            return false;
        }
        EntranceModel other = (EntranceModel) o;
        if (!Intrinsics.areEqual(entrances, other.entrances)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return entrances.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as "EntranceModel(entrances=[A, B])".
        return CharEnds.finish(Builders.start("EntranceModel(entrances="), entrances, ')');
    }
}
