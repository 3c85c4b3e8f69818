/*
 * Holds one ry0 value, fixed at construction, in a public final field.
 */
package unnamed;

public final class ConfigHolder {
    public final ry0 config;

    public ConfigHolder(ry0 config) {
        this.config = config;
    }
}
