/*
 * Stand-in for the minified Play services measurement message writer (zzen, a copy of a
 * protobuf-lite internal that no registry serves): only its out-of-space failure zza, which
 * UnknownFieldSchema's write methods declare.
 */
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public abstract class zzen {
    public static class zza extends IOException {
    }
}
