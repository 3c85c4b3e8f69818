package unnamed;

import java.io.OutputStream;

/**
 * An {@link OutputStream} that discards all bytes written to it. Like {@code /dev/null}.
 */
public final class NullOutputStream extends OutputStream {

	public NullOutputStream() {
	}

	/**
	 * Does nothing.
	 */
	@Override
	public void write(int b) {
	}

	/**
	 * Discards the bytes; only rejects a null array.
	 */
	@Override
	public void write(byte[] b) {
		b.getClass();
	}

	/**
	 * Discards the bytes; only rejects a null array.
	 */
	@Override
	public void write(byte[] b, int off, int len) {
		b.getClass();
	}

	@Override
	public String toString() {
		return "ByteStreams.nullOutputStream()";
	}
}
