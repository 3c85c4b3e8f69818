/*
 * Declares a source that reports an info message, a size and whether it is valid.
 */
package unnamed;

public interface DataSource {

    MessageLite getInfo();

    int getSize();

    boolean isValid();
}
