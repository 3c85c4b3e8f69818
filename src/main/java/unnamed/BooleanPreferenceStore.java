/*
 * Declares storing and reading a nullable Boolean value under a string key.
 */
package unnamed;

public interface BooleanPreferenceStore {
	void putBoolean(String key, Boolean value);
	Boolean getBoolean(String key);
}
