package unnamed;

/**
 * Marker interface with a type parameter.
 */
public interface ResultMarker <R> {}
