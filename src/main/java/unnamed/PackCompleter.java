/*
 * Finishes a pack by checking its state in the store, deleting its on-disk directory for the given
 * version and id, and then setting the pack's layout status. The work is done in complete, which
 * reads the fields set by the first constructor.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

public final class PackCompleter implements Completable {
    public Object store;
    public final Object packName;
    public long id;
    public int version;

    public PackCompleter(PackStore packStore, String str, int i, long j) {
        this.store = packStore;
        this.packName = str;
        this.version = i;
        this.id = j;
    }

    @Override
    public Object complete() {
        PackStore store2 = (PackStore) this.store;
        String packName2 = (String) this.packName;
        int version2 = this.version;
        long id2 = this.id;
        store2.getClass();
        // Asks the store for the states of just this one pack; the result map is keyed by pack
        // name.
        Map map = (Map) store2.execute(new PackStatesTask(store2, Arrays.asList(new String[]{packName2})));
        GridSpec layoutSpace = (GridSpec) map.get(packName2);
        // A missing pack, or one already in a terminal state, is only logged; the method carries
        // on afterwards.
        if (layoutSpace == null || RequireNonNull.isTerminalState(layoutSpace.layout.status)) {
            PackStore.logger.log(6, String.format("Could not find pack %s while trying to complete it", new Object[]{packName2}), new Object[0]);
        }
        PackDirectory packDirectory = store2.directory;
        File packDir = packDirectory.getPackDir(packName2, version2, id2);
        // Deletion is skipped when the directory does not exist, so running complete again does
        // not fail here.
        if (packDir.exists()) {
            PackDirectory.deleteRecursively(packDirectory.getPackDir(packName2, version2, id2));
        }
        if (layoutSpace != null) {
            layoutSpace.layout.status = 4;
        }
        return null;
    }

    public PackCompleter(com.google.android.gms.internal.measurement.m0 source) {
        // getClass throws NullPointerException when source is null, which makes it a non-null
        // check.
        source.getClass();
        this.packName = source;
    }
}
