/*
 * Byte string view over the segments of a Buffer2, built without copying their byte arrays. The
 * first half of directory holds cumulative end offsets, and the second half holds each segment's
 * start position within its array. segmentIndex binary-searches the first half to map a logical
 * index to a segment. Most text and substring operations first flatten everything through w into a
 * plain hm and delegate to it, copying all bytes on each call.
 */
package unnamed;

import java.util.Arrays;

public final class SegmentedBytes extends hm
{
	public final transient byte[][] segments;
	public final transient int[] directory;

	public SegmentedBytes(Buffer2 buffer, int length)
	{
		super(null);
		tt2.b(buffer.size, 0L, length);
		int offset = 0;
		int count = 0;
		v82 segment = buffer.head;
		// The first pass only counts how many segments are needed to cover length bytes; an empty
		// segment met on the way raises AssertionError.
		while(offset < length) {
			if(segment.c == segment.b) {
				throw new AssertionError((Object) "s.limit == s.pos");
			}
			offset += segment.c - segment.b;
			++count;
			segment = segment.f;
		}
		this.segments = new byte[count][];
		this.directory = new int[count * 2];
		int segmentOffset = 0;
		v82 segment2 = buffer.head;
		int pos = 0;
		int limit;
		while(segmentOffset < length) {
			this.segments[pos] = segment2.a;
			segmentOffset += segment2.c - segment2.b;
			limit = segmentOffset;
			// The last end is clamped so that the view covers exactly length bytes; for example,
			// segments of 3 and 10 bytes with length 8 give ends 3 and 8.
			if(limit > length) {
				limit = length;
			}
			this.directory[pos] = limit;
			this.directory[this.segments.length + pos] = segment2.b;
			// d is set on every segment that this view now shares.
			segment2.d = true;
			++pos;
			segment2 = segment2.f;
		}
	}

	public final hm toByteString() {
		return new hm(this.w());
	}

	@Override
	public String e() {
		return this.toByteString().e();
	}

	@Override
	public boolean equals(final Object o) {
		if(o == this) {
			return true;
		}
		if(o instanceof hm) {
			final hm byteString = (hm)o;
			if(byteString.t() == this.t() && this.q(0, byteString, 0, this.t())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = this.i;
		// The hash is cached in i, with 0 meaning not yet computed, so a content hash of exactly 0
		// is recomputed on every call.
		if(hash != 0) {
			return hash;
		}
		final int length = this.segments.length;
		int i = 0;
		int segmentOffset = 0;
		int result = 1;
		while(i < length) {
			final byte[] data = this.segments[i];
			int pos = this.directory[length + i];
			final int limit = this.directory[i];
			final int end = limit - segmentOffset + pos;
			for(; pos < end; pos++) {
				// Uses the same 31-multiplier scheme as Arrays.hashCode over the flattened bytes,
				// starting from 1.
				result = result * 31 + data[pos];
			}
			++i;
			segmentOffset = limit;
		}
		this.i = result;
		return result;
	}

	@Override
	public byte n(int n) {
		tt2.b(this.directory[this.segments.length - 1], n, 1L);
		final int segment = this.segmentIndex(n);
		int n2;
		if(segment == 0) {
			n2 = 0;
		}
		else {
			n2 = this.directory[segment - 1];
		}
		// With ends 3 and 8, index 4 lands in segment 1, whose bytes start at logical offset 3, so
		// the read is at 1 plus that segment's start position.
		return this.segments[segment][n - n2 + this.directory[this.segments.length + segment]];
	}

	@Override
	public String o() {
		return this.toByteString().o();
	}

	@Override
	public boolean q(int offset, final hm other, int otherOffset, int byteCount) {
		// An out-of-range request returns false and does not throw.
		if(offset < 0 || offset > this.t() - byteCount) {
			return false;
		}
		int segment = this.segmentIndex(offset);
		while(byteCount > 0) {
			int segmentOffset;
			if(segment == 0) {
				segmentOffset = 0;
			}
			else {
				segmentOffset = this.directory[segment - 1];
			}
			// The expression reduces to the bytes left in the current segment after offset, so
			// each step compares only up to a segment boundary.
			final int min = Math.min(byteCount, this.directory[segment] - segmentOffset + segmentOffset - offset);
			final int[] directory = this.directory;
			final byte[][] segments = this.segments;
			if(!other.r(otherOffset, segments[segment], offset - segmentOffset + directory[segments.length + segment], min)) {
				return false;
			}
			offset += min;
			otherOffset += min;
			byteCount -= min;
			++segment;
		}
		return true;
	}

	@Override
	public boolean r(int offset, final byte[] array, int arrayOffset, int byteCount) {
		if(offset < 0 || offset > this.t() - byteCount || arrayOffset < 0 || arrayOffset > array.length - byteCount) {
			return false;
		}
		int segment = this.segmentIndex(offset);
		while(byteCount > 0) {
			int segmentOffset;
			if(segment == 0) {
				segmentOffset = 0;
			}
			else {
				segmentOffset = this.directory[segment - 1];
			}
			final int min = Math.min(byteCount, this.directory[segment] - segmentOffset + segmentOffset - offset);
			final int[] directory = this.directory;
			final byte[][] segments = this.segments;
			if(!tt2.a(segments[segment], offset - segmentOffset + directory[segments.length + segment], array, arrayOffset, min)) {
				return false;
			}
			offset += min;
			arrayOffset += min;
			byteCount -= min;
			++segment;
		}
		return true;
	}

	@Override
	public hm s() {
		return this.toByteString().s();
	}

	@Override
	public int t() {
		return this.directory[this.segments.length - 1];
	}

	@Override
	public String toString() {
		return this.toByteString().toString();
	}

	@Override
	public hm u(final int n, final int n2) {
		return this.toByteString().u(n, n2);
	}

	@Override
	public hm v() {
		return this.toByteString().v();
	}

	@Override
	public byte[] w() {
		// The result's size is the last cumulative end, and each segment's bytes are copied in
		// after the previous end.
		final byte[] array = new byte[this.directory[this.segments.length - 1]];
		final int length = this.segments.length;
		int n2 = 0;
		int i = 0;
		while(i < length) {
			final int n3 = this.directory[length + i];
			final int n4 = this.directory[i];
			System.arraycopy(this.segments[i], n3, array, n2, n4 - n2);
			++i;
			n2 = n4;
		}
		return array;
	}

	@Override
	public String x() {
		return this.toByteString().x();
	}

	@Override
	public void y(final Buffer2 buffer) {
		final int length = this.segments.length;
		int i = 0;
		int segmentOffset = 0;
		while(i < length) {
			final int pos = this.directory[length + i];
			final int limit = this.directory[i];
			// The new segments share the same arrays, each covering the bytes from the previous
			// end up to its own.
			final v82 segment = new v82(this.segments[i], pos, pos + limit - segmentOffset, true, false);
			final v82 head = buffer.head;
			// An empty buffer gets the segment as a single node linked to itself through f and g;
			// otherwise the segment is passed to b on the head's g node.
			if(head == null) {
				segment.g = segment;
				segment.f = segment;
				buffer.head = segment;
			}
			else {
				head.g.b(segment);
			}
			++i;
			segmentOffset = limit;
		}
		// segmentOffset finishes at the last cumulative end, so size grows by this string's full
		// length.
		buffer.size += (long) segmentOffset;
	}

	public final int segmentIndex(final int n) {
		// Searching for n + 1 finds the first segment whose end exceeds n. With ends 3 and 8, n =
		// 2 finds 3 at index 0, while n = 3 searches for 4 and gets insertion point 1.
		final int binarySearch = Arrays.binarySearch(this.directory, 0, this.segments.length, n + 1);
		if(binarySearch < 0) {
			return ~binarySearch;
		}
		return binarySearch;
	}
}
