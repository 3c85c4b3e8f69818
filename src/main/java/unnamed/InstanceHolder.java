/*
 * Singleton wj3 whose zza returns b() on the value supplied by yw3.i.
 */
package unnamed;

public final class InstanceHolder implements wj3 { public static final wj3 instance = new InstanceHolder(); @Override public final Object zza() { x04 contextHolder = ab3.a; return ((xw3) yw3.i.zza()).b(); } }
