/*
 * Maps each j71 ordinal to a switch index: REFRESH 1, PREPEND 2, APPEND 3. Any other constant
 * keeps the default 0.
 */
package unnamed;

public final class wq0 {
    public static final int[] $SwitchMap$unnamed$j71 = new int[j71.values().length];

    static {
        $SwitchMap$unnamed$j71[j71.REFRESH.ordinal()] = 1;
        $SwitchMap$unnamed$j71[j71.PREPEND.ordinal()] = 2;
        $SwitchMap$unnamed$j71[j71.APPEND.ordinal()] = 3;
    }
}
