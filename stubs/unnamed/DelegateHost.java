/*
 * Stand-in for the AppCompat delegate that ContentFrameWrapper holds (a copy of a library internal
 * that no file holds); ContentFrameWrapper uses the type only.
 */
package unnamed;

public class DelegateHost {
}
