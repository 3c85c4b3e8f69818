/*
 * Abstract accessors for a version number, a token string and a label.
 */
package unnamed;

public abstract class AppMetadata {

	abstract public int getVersion();

	abstract public String getToken();

	abstract public String getLabel();

}
