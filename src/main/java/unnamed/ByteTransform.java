package unnamed;

/**
 * A functional interface to transform an incoming byte array to another byte array.
 */
public interface ByteTransform {
    /**
     * Transform a byte array.
     *
     * @param b the original data buffer
     * @param off the start position of the data
     * @param len the length of the data
     * @return the transformed data
     */
    byte[] transform(byte[] b, int off, int len);
}
