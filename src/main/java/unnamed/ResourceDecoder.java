/*
 * Decoder contract: handles tests a source against options; decode produces a sized Resource.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
   boolean handles(T source, Options options) throws IOException;

   Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
