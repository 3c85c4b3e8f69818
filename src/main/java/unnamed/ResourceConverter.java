/*
 * Converts a Resource of one type into a Resource of another type, using Glide Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface ResourceConverter<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
