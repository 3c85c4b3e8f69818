/*
 * Stand-in for the Kotlin runtime checks that NumberParsingKt calls: no file holds it; a null
 * parameter fails as Intrinsics fails it, and compare orders two ints.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {

    private RuntimeChecks() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
