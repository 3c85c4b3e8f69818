/*
 * A style for a map type: a raw resource (RawResourceStyle) or a style URL (UrlMapStyle).
 */
package unnamed;

public interface MapStyle {
}
