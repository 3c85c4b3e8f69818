/*
 * State of the entrance list: the entrances that match what the user typed, in the order shown.
 */
package unnamed;

import java.util.List;

public final class EntrancesState {
    public final List<String> entrances;

    public EntrancesState(List<String> entrances) {
        this.entrances = entrances;
    }
}
