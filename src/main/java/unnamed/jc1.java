/*
 * Input stream wrapper that can cap how many bytes pass through. mark turns its read limit into a
 * byte budget. Every read and skip first asks d how much it may take, then reports the amount
 * consumed to e. reset lifts the cap, and available is also reduced to the remaining budget.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class jc1 extends FilterInputStream {

    // Integer.MIN_VALUE means no limit is set
    public int h;

    public jc1(InputStream inputStream) {
        super(inputStream);
        this.h = Integer.MIN_VALUE;
    }

    @Override
    public int available() throws IOException {
        if (h == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(h, super.available());
    }

    /**
     * Clamps a request to the budget. For example, after mark(10), d(64) gives 10. Once 7 bytes
     * are consumed, d(64) gives 3, and at 0 it gives -1, which read reports as end of stream.
     */
    public final long d(long desired) {
        if (h == 0) {
            // reached limit
            return -1;
        }
        if (h == Integer.MIN_VALUE) {
            // infinite
            return desired;
        }
        if (desired > h) {
            // not enough
            return h;
        }
        return desired;
    }

    public final void e(long count) {
        if (h == Integer.MIN_VALUE) {
            // infinite
            return;
        }
        // A count of -1 comes from an underlying read at end of stream, where nothing was
        // consumed.
        if (count == -1) {
            // no-op
            return;
        }
        h -= count;
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        // The budget starts at readLimit. reset puts the stream back to unlimited, so bytes read
        // again after reset are not counted.
        h = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (d(1) == -1) return -1;
        int ans = super.read();
        e(1);
        return ans;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        h = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long i) throws IOException {
        i = d(i);
        // An exhausted budget turns skip into a zero-byte skip rather than -1.
        if (i == -1) {
            return 0;
        }
        long ans = super.skip(i);
        e(ans);
        return ans;
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        // The int cast cannot overflow because d never returns more than len.
        int longLen = (int)d(len);
        if (longLen == -1) {
            return -1;
        }
        int ans = super.read(bytes, off, longLen);
        e(ans);
        return ans;
    }

}
