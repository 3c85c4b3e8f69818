/*
 * Converts an e42 of one type into an e42 of another type, using qn1 options.
 */
package unnamed;

public interface ResourceConverter<Z, R> {
    e42<R> transcode(e42<Z> toTranscode, qn1 options);
}
