/*
 * A single yes-or-no check that implementations answer through isEnabled.
 */
package unnamed;

public interface FeatureFlag {
	boolean isEnabled();
}
