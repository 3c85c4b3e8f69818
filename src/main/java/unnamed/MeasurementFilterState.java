/*
 * Collects per-filter evaluation results for one app and packs them into p and x messages.
 * processEvent takes the filter id from the typed result, then updates two BitSets, a map of the
 * largest timestamp per id and a map of timestamp lists per id, with timestamps divided by 1000.
 * restoreState swaps in earlier bit sets and timestamps and wraps them with a given x into state.
 * buildFilterResult starts from state, writes the current data, and may merge the earlier per-id
 * timestamp lists into the new ones. Every builder write is preceded by a call to l() on that
 * builder.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.p;
import com.google.android.gms.internal.measurement.q;
import com.google.android.gms.internal.measurement.q0;
import com.google.android.gms.internal.measurement.x;
import com.google.android.gms.internal.measurement.y;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MeasurementFilterState {
    /**
     * Its service settings decide, in buildFilterResult, whether earlier timestamp lists are
     * merged.
     */
    public final FilterEvaluator config;
    public BitSet filterValues;
    public Map<Integer, Long> lastTimestamps;
    public BitSet presentFilters;
    public String appId;
    /**
     * Starts as a p whose w flag is true; restoreState replaces it with one whose flag is false.
     */
    public p state;
    public Map<Integer, List<Long>> timestampLists;

    public MeasurementFilterState(FilterEvaluator config, String appId, FilterSpec filter) {
        this.config = config;
        this.appId = appId;
        q0.b b = p.E();
        b.l();
        p.w((p) b.i, true);
        this.state = (p) b.n();
        this.presentFilters = new BitSet();
        this.filterValues = new BitSet();
        this.lastTimestamps = new ArrayMap<>();
        this.timestampLists = new ArrayMap<>();
    }

    public final void processEvent(FilterResult result) {
        TypedFilterResult c = (TypedFilterResult) result;
        int id;
        // Kind 0 carries a b filter whose id is x(); every other kind carries an e filter whose id
        // is v().
        switch (c.kind) {
            case 0:
                id = ((com.google.android.gms.internal.measurement.b) c.filter).x();
                break;
            default:
                id = ((com.google.android.gms.internal.measurement.e) c.filter).v();
                break;
        }

        // A null field leaves the bit or timestamp for that id unchanged, so a result can update
        // some values without clearing others.
        if (result.filterValue != null) {
            this.filterValues.set(id, result.filterValue);
        }
        if (result.present != null) {
            this.presentFilters.set(id, result.present);
        }
        if (result.timestamp != null) {
            Long x = this.lastTimestamps.get(id);
            // Integer division truncates, so a timestamp of 5999 becomes 5. Only a strictly larger
            // value replaces the stored one.
            long longValue = result.timestamp / 1000L;
            if (x == null || longValue > x) {
                this.lastTimestamps.put(id, Long.valueOf(longValue));
            }
        }
        if (result.sequenceTimestamp != null) {
            List<Long> list = this.timestampLists.get(id);
            if (list == null) {
                list = new ArrayList<Long>();
                this.timestampLists.put(id, list);
            }
            // Every sequence timestamp is appended in arrival order, duplicates included;
            // buildFilterResult sorts them later.
            list.add(Long.valueOf(result.sequenceTimestamp / 1000L));
        }
    }

    public final void restoreState(x state, BitSet presentFilters,
                                   BitSet filterValues, Map<Integer, Long> lastTimestamps) {
        // The given objects are kept by reference, so later processEvent calls change the caller's
        // BitSets and map; timestampLists is not replaced.
        this.presentFilters = presentFilters;
        this.filterValues = filterValues;
        this.lastTimestamps = lastTimestamps;
        x.a b = x.L();
        List<Long> listA = MeasurementUtils.toLongList(presentFilters);
        b.l();
        x.C((x) b.i, listA);
        List<Long> listB = MeasurementUtils.toLongList(filterValues);
        b.l();
        x.x((x) b.i, listB);
        List<q> listES = buildTimestampList();
        b.l();
        x.E((x) b.i, listES);

        // The new state gets flag false, the given x through v, and the x built from the restored
        // data through u.
        q0.b bb = p.E();
        bb.l();
        p.w((p) bb.i, false);
        bb.l();
        p.v((p) bb.i, state);
        bb.l();
        p.u((p) bb.i, b);
        this.state = (p) bb.n();
    }

    public final p buildFilterResult(int filterId, boolean enforceN, List<Integer> propertiesWithoutCount) {
        List<y> list;
        q0 checkedState = this.state;
        // A null state falls back to a fresh builder; otherwise the builder comes from state.s(),
        // so fields already in state carry over before the filter id is set.
        q0.b builder = checkedState == null ? p.E() : (p.a) checkedState.s();
        builder.l();
        p.t((p) builder.i, filterId);
        x.a b = x.L();
        List<Long> listA = MeasurementUtils.toLongList(this.presentFilters);
        b.l();
        x.C((x) b.i, listA);
        List<Long> listB = MeasurementUtils.toLongList(this.filterValues);
        b.l();
        x.x((x) b.i, listB);
        // buildTimestampList gives one q per id holding its largest timestamp.
        List<q> listES = buildTimestampList();
        b.l();
        x.E((x) b.i, listES);

        if (this.timestampLists == null) {
            list = Collections.emptyList();
        } else {
            list = new ArrayList<y>(this.timestampLists.size());
            for (Map.Entry<Integer, List<Long>> entry : this.timestampLists.entrySet()) {
                q0.b bb = y.C();
                bb.l();
                y.v((y) bb.i, entry.getKey());
                List value = entry.getValue();
                if (value != null) {
                    // Sorting happens in place, so the lists held in timestampLists stay sorted
                    // afterwards.
                    Collections.sort(value);
                    Iterator it = value.iterator();
                    while (it.hasNext()) {
                        long l = (long) ((Long) it.next());
                        bb.l();
                        y.w((y) bb.i, l);
                    }
                }
                list.add((y) bb.n());
            }
        }

        // Merging with the y list already in state runs when A() holds on it and at least one of
        // these is false: the feature check, the app flag, or enforceN.
        if (((p) builder.i).A()) {
            if (!FilterFeature.isEnabled()
                    || !this.config.service.settings.isEnabled(appId, MeasurementFlags.FILTER_RESULT_FLAG)
                    || !enforceN) {
                List<y> configJ = ((p) builder.i).B().J();
                if (!configJ.isEmpty()) {
                    list = new ArrayList<y>(list);
                    ArrayMap<Integer, Long> lastById = new ArrayMap<>();
                    // For each earlier entry that has an id and at least one timestamp, only its
                    // last timestamp is kept, keyed by that id.
                    for (y found : configJ) {
                        if (found.y() && found.B() > 0) {
                            lastById.put(found.z(), found.t(found.B() - 1));
                        }
                    }

                    int p = 0;
                    while (p < list.size()) {
                        y config = list.get(p);
                        // The id is removed even when it is listed in propertiesWithoutCount, so
                        // that earlier value is neither merged nor appended at the end.
                        Long filter = lastById.remove(config.y() ? config.z() : null);
                        if (filter != null && (propertiesWithoutCount == null || !propertiesWithoutCount.contains(config.z()))) {
                            List<Long> failedDependency = new ArrayList<Long>();
                            long lastTimestamp = filter.longValue();
                            // The earlier last value is put in front only when it is less than the
                            // first new one: earlier [10, 20] with new [25, 30] gives [20, 25,
                            // 30], while new [15, 30] stays [15, 30].
                            if (lastTimestamp < config.t(0)) {
                                failedDependency.add(Long.valueOf(lastTimestamp));
                            }

                            failedDependency.addAll(config.A());
                            y.a bb = (y.a) config.s();
                            bb.l();
                            // u clears the existing timestamps before x writes the merged list.
                            y.u((y) bb.i);
                            bb.l();
                            y.x((y) bb.i, failedDependency);
                            list.set(p, (y) bb.n());
                        }
                        p++;
                    }
                    // Ids seen earlier but absent from this run are added back as entries holding
                    // only their last timestamp.
                    for (int property : lastById.keySet()) {
                        long timestamp = (Long) lastById.getOrDefault(property, null);
                        q0.b bb = y.C();
                        bb.l();
                        y.v((y) bb.i, property);
                        bb.l();
                        y.w((y) bb.i, timestamp);
                        list.add((y) bb.n());
                    }
                }
            }
        }

        b.l();
        x.G((x) b.i, list);
        builder.l();
        p.u((p) builder.i, b);

        return (p) builder.n();
    }

    public final List<q> buildTimestampList() {
        // Returns null rather than an empty list when the map is null.
        if (this.lastTimestamps == null) {
            return null;
        }
        ArrayList<q> arrayList = new ArrayList<q>(this.lastTimestamps.size());
        for (int intValue : this.lastTimestamps.keySet()) {
            q0.b builder = q.z();
            builder.l();
            q.t((q) builder.i, intValue);
            long longValue = lastTimestamps.get(intValue).longValue();
            builder.l();
            q.u((q) builder.i, longValue);
            arrayList.add((q) builder.n());
        }
        return arrayList;
    }
}
