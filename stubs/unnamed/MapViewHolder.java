/*
 * Stand-in for the result that ResultCallback8 receives (a copy of a library internal that no file
 * holds); ResultCallback8 uses the type only, ComponentHolder its Component
 * type, DispatcherHolder its Callback type.
 */
package unnamed;

public class MapViewHolder {
    public static class Component {
    }

    public interface Callback {
    }
}
