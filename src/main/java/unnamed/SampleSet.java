/*
 * Holds a fixed-length array of points that all share one dimension and kind, and reads their
 * coordinates by sample index. Points are made by ClientUtilsKt.createPoint from the stored
 * dimension and kind, both when the set is built by count and when it is copied, so new points
 * always match the set's settings. copy and clone return a deep copy. The array constructor keeps
 * the caller's array itself, so later writes to that array show through.
 */
package unnamed;

import java.io.Serializable;

public class SampleSet implements Copyable2, Serializable {
    public LatLng2[] samples;
    public int dimension = 3;
    public int kind = 0;

    /**
     * Fills every slot with a fresh point, so no entry is null; a numSamples of 0 gives an empty
     * set.
     */
    public SampleSet(int numSamples, int dimension2, int kind2) {
        this.samples = new LatLng2[numSamples];
        this.dimension = dimension2;
        this.kind = kind2;
        for (int i = 0; i < numSamples; i++) {
            this.samples[i] = ClientUtilsKt.createPoint(this.dimension, this.kind);
        }
    }

    /**
     * A null array becomes an empty one, so length-based methods such as toString and copy work
     * without a null check.
     */
    public SampleSet(LatLng2[] samples2, int dimension2, int kind2) {
        this.dimension = dimension2;
        this.kind = kind2;
        if (samples2 == null) {
            this.samples = new LatLng2[0];
        } else {
            this.samples = samples2;
        }
    }

    public SampleSet copy() {
        LatLng2[] newSamples = new LatLng2[this.samples.length];
        for (int i = 0; i < this.samples.length; i++) {
            // Each new point is built with the same dimension and kind and then filled from the
            // original, so the copy shares no point objects with this set.
            LatLng2 point = ClientUtilsKt.createPoint(this.dimension, this.kind);
            point.setFrom(this.samples[i]);
            newSamples[i] = point;
        }
        return new SampleSet(newSamples, this.dimension, this.kind);
    }

    public void setSample(int index, LatLng2 sample) {
        // Copies the stored point at index into the given point through setFrom.
        sample.setFrom(this.samples[index]);
    }

    public double getSecondary(int index) {
        return this.samples[index].y;
    }

    public double getPrimary(int index) {
        return this.samples[index].x;
    }

    /**
     * Gives NaN when kind is 0 or below, without touching the point; otherwise the point supplies
     * its measure.
     */
    public double measure(int index) {
        return this.kind > 0 ? this.samples[index].getMeasure() : Double.NaN;
    }

    @Override
    public boolean isDirty() {
        return SampleSets.isDirty(this);
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Ordinate 0 reads x and 1 reads y directly; any other index, for example 2, goes through
     * getOrdinate.
     */
    public double get(int index, int nPosition) {
        if (nPosition == 0) {
            return this.samples[index].x;
        }
        if (nPosition != 1) {
            return this.samples[index].getOrdinate(nPosition);
        }
        return this.samples[index].y;
    }

    @Override
    public String toString() {
        // Example: two samples a and b give "(a, b)"; an empty set gives "()".
        if (this.samples.length > 0) {
            StringBuilder stringBuilder = new StringBuilder(this.samples.length * 17);
            stringBuilder.append('(');
            stringBuilder.append(this.samples[0]);
            for (int i = 1; i < this.samples.length; i++) {
                stringBuilder.append(", ");
                stringBuilder.append(this.samples[i]);
            }
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
        return "()";
    }
}
