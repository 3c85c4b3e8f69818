/*
 * One class that serves several unrelated roles, chosen by constructor. It can be a provider that
 * builds an AccountServiceImpl from three other holders, a per-flag store of MeasurementFilterState, a set
 * of containers picked by mode, a chain that mirrors a Throwable and its causes, or a rule graph
 * with depth-first topological ordering. The four Object fields change meaning with each
 * constructor, and every method casts them to what its role expects, so call a method only on an
 * instance built by the matching constructor.
 */
package unnamed;

import android.util.SparseArray;

import androidx.constraintlayout.core.SolverVariable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public class DependencyGraph implements ValueHolder {
    public Object edges;
    public Object entries;
    public Object cache;
    public Object database;

    /**
     * Keeps the three providers for get(); module is stored in cache, but get() never reads it.
     */
    public DependencyGraph(ServiceModule module, ValueHolder firmsServiceProvider, ValueHolder accountRepositoryProvider,
            ValueHolder settingsServiceProvider) {
        this.cache = module;
        this.edges = firmsServiceProvider;
        this.entries = accountRepositoryProvider;
        this.database = settingsServiceProvider;
    }

    /**
     * Entries are keyed by flag, and each MeasurementFilterState created later receives dbHelper
     * and cacheName.
     */
    public DependencyGraph(FilterEvaluator dbHelper, String cacheName) {
        this.database = dbHelper;
        this.edges = new HashSet<>();
        this.entries = new androidx.collection.ArrayMap<>();
        this.cache = cacheName;
    }

    // The mode selects which backing containers are created
    public DependencyGraph(int mode) {
        // Mode 1 makes edges the map that addNode and topologicalVisit cast to. Mode 2 builds
        // map-style collections. Any other value builds three pools of 256 and a 32-slot
        // SolverVariable array.
        if (mode != 1) {
            if (mode != 2) {
                this.cache = new ObjectPool<>(256, 0);
                this.edges = new ObjectPool<>(256, 0);
                this.entries = new ObjectPool<>(256, 0);
                this.database = new SolverVariable[32];
                return;
            }
            this.cache = new androidx.collection.ArrayMap<>();
            this.edges = new SparseArray<>();
            this.entries = new androidx.collection.ArraySet<>();
            this.database = new androidx.collection.ArrayMap<>();
            return;
        }
        this.cache = new ObjectPool<>(10, 1);
        this.edges = new androidx.collection.SimpleArrayMap<>();
        this.entries = new ArrayList<>();
        this.database = new HashSet<>();
    }

    /**
     * Mirrors the throwable: message in cache, class name in edges, trimmed stack in entries, and
     * the cause wrapped the same way in database, with the chain ending in null.
     */
    public DependencyGraph(Throwable e, StackTraceTrimmer trimmer) {
        this.cache = e.getLocalizedMessage();
        this.edges = e.getClass().getName();
        this.entries = trimmer.trim(e.getStackTrace());
        Throwable cause = e.getCause();
        this.database = cause != null ? new DependencyGraph(cause, trimmer) : null;
    }

    public void addNode(Object rule) {
        // Puts the rule with a null value only when e returns a negative result; otherwise the map
        // is left untouched.
        boolean contained = ((androidx.collection.SimpleArrayMap) this.edges).indexOfKey(rule) >= 0;

        if (!contained) {
            ((androidx.collection.SimpleArrayMap) this.edges).put(rule, null);
        }
    }

    /**
     * Depth-first post-order visit. temp holds the nodes on the current path and result holds the
     * finished ones. A node with no entry in edges counts as a leaf. For edges a to b and b to c,
     * visiting a yields [c, b, a].
     */
    public void topologicalVisit(Object node, ArrayList result, HashSet temp) {
        if (result.contains(node)) {
            return;
        }
        // Reaching a node that is still on the current path means the graph loops back on itself.
        if (temp.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        temp.add(node);
        ArrayList neighbors = (ArrayList) ((androidx.collection.SimpleArrayMap) this.edges).getOrDefault(node, null);

        if (neighbors != null) {
            int size = neighbors.size();
            for (int index = 0; index < size; ++index) {
                this.topologicalVisit(neighbors.get(index), result, temp);
            }
        }

        // temp must hold only the current path; later arrivals at this node return early because
        // it is now in result.
        temp.remove(node);
        result.add(node);
    }

    /**
     * Returns the list held by cache, or a new empty list when cache holds none.
     */
    public ArrayList getCachedList() {
        ArrayList items = (ArrayList) ((ValueValidator) this.cache).getValue();

        if (items == null) {
            items = new ArrayList();
        }

        return items;
    }

    public void storeList(ArrayList list) {
        // Empties the list before passing it to cache.test, so the list never carries old items.
        list.clear();
        ((ValueValidator) this.cache).test(list);
    }

    /**
     * Creates one entry per flag on first request; later calls with the same flag return that same
     * object.
     */
    public MeasurementFilterState getOrCreateEntry(int flag) {
        MeasurementFilterState entry;

        if (((Map) this.entries).containsKey(flag)) {
            entry = (MeasurementFilterState) ((Map) this.entries).get(flag);
        } else {
            entry = new MeasurementFilterState((FilterEvaluator) this.database, (String) this.cache, null);
            ((Map) this.entries).put(flag, entry);
        }

        return entry;
    }

    public boolean containsFlag(int period, int filterId) {
        boolean present;

        // A flag with no entry counts as absent instead of throwing.
        if (((Map) this.entries).get(period) == null) {
            present = false;
        } else {
            present = ((MeasurementFilterState) ((Map) this.entries).get(period)).presentFilters.get(filterId);
        }

        return present;
    }

    @Override
    public Object get() {
        // Each call reads all three providers and builds a new AccountServiceImpl.
        AppComponent firmsService = (AppComponent) ((ValueHolder) this.edges).get();
        AccountProfileRepository accountRepository = (AccountProfileRepository) ((ValueHolder) this.entries).get();
        SettingsService settingsService = (SettingsService) ((ValueHolder) this.database).get();
        return new AccountServiceImpl(firmsService, accountRepository, settingsService);
    }
}
