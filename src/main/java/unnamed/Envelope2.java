/*
 * Keeps an axis-aligned box as four public extents, and marks the empty state by maxx being below
 * minx instead of using a separate flag. Instance methods check isNull first: an empty box
 * contains nothing, takes on the first point given to expandToInclude, equals every other empty
 * box and sorts before any non-empty one. The static helpers take pairs of LatLng2 corners in any
 * order and normalize each axis with min and max before comparing. The fields are public and
 * mutable, so callers can change the extents directly.
 */
package unnamed;

import java.io.Serializable;

/**
 * An axis-aligned rectangle given by its x and y extents.
 * It is "null" (empty) while <code>maxx</code> is less than <code>minx</code>.
 */

public class Envelope2
        implements Comparable, Serializable {

    /**
     * Creates a null <code>Envelope2</code>.
     */
    public Envelope2() {
        // Putting maxx one below minx is what marks the box empty; isNull compares only these two
        // values, so miny and maxy play no part in that test.
        minx = 0.0;
        maxx = -1.0;
        miny = 0.0;
        maxy = -1.0;
    }

    /**
     * Creates an <code>Envelope2</code> with the same extent as the given
     * <code>Envelope2</code>.
     *
     * @param env the <code>Envelope2</code> to initialize from
     */
    public Envelope2(Envelope2 env) {
        this.minx = env.minx;
        this.maxx = env.maxx;
        this.miny = env.miny;
        this.maxy = env.maxy;
    }

    /**
     * Test the point q to see whether it intersects the Envelope2 defined by p1-p2
     *
     * @param p1 one extremal point of the envelope
     * @param p2 another extremal point of the envelope
     * @param q  the point to test for intersection
     * @return <code>true</code> if q intersects the envelope p1-p2
     */
    public static boolean isPointInBox(LatLng2 p1, LatLng2 p2, LatLng2 q) {
        // Each axis is normalized, so the corners may come in any order. Example: p1 (3,1), p2
        // (1,4) and q (2,2) give an x range of 1 to 3 and a y range of 1 to 4, so q is inside; the
        // bounds are inclusive.
        if (q.x >= (p1.x < p2.x ? p1.x : p2.x) && q.x <= (p1.x > p2.x ? p1.x : p2.x)) {
            if (q.y >= (p1.y < p2.y ? p1.y : p2.y) && q.y <= (p1.y > p2.y ? p1.y : p2.y))
                return true;
        }
        return false;
    }

    public double minx;
    public double maxx;
    public double miny;
    public double maxy;

    /**
     * Test the envelope defined by lt1-lb2 and the envelope defined by rb1-rt2 for intersection
     *
     * @param lt1 one extremal point of the envelope P
     * @param lb2 another extremal point of the envelope P
     * @param rb1 one extremal point of the envelope Q
     * @param rt2 another extremal point of the envelope Q
     * @return <code>true</code> if Envelope2 P intersects Envelope2 Q
     */
    public static boolean segmentsIntersect(LatLng2 lt1, LatLng2 lb2, LatLng2 rb1, LatLng2 rt2) {

        // Despite the name, this compares the bounding boxes of the two point pairs one axis at a
        // time and returns false at the first gap. Example: P spans x 0 to 2 and Q spans x 3 to 5,
        // so ltMaxX 2 is below rbMinX 3 and y is never read.
        double rbMinX = Math.min(rb1.x, rt2.x);
        double rbMaxX = Math.max(rb1.x, rt2.x);
        double ltMinX = Math.min(lt1.x, lb2.x);
        double ltMaxX = Math.max(lt1.x, lb2.x);

        if (ltMinX > rbMaxX)
            return false;

        if (ltMaxX < rbMinX)
            return false;

        double rbMinY = Math.min(rb1.y, rt2.y);
        double rbMaxY = Math.max(rb1.y, rt2.y);
        double ltMinY = Math.min(lt1.y, lb2.y);
        double ltMaxY = Math.max(lt1.y, lb2.y);


        // Boxes that only touch at an edge pass these strict tests and count as intersecting.
        if (ltMinY > rbMaxY)
            return false;

        if (ltMaxY < rbMinY)
            return false;

        return true;
    }

    /**
     * Returns <code>true</code> if this <code>Envelope2</code> is a "null"
     * <code>Envelope2</code>.
     *
     * @return <code>true</code> if <code>maxx</code> is less than <code>minx</code>
     */
    public boolean isNull() {
        return maxx < minx;
    }

    /**
     * Tests if the extent of 'other'
     * lies completely inside the extent of this <code>Envelope2</code>
     * (including the boundary).
     *
     * @param other The Envelope2 to check.
     * @return true if this Envelope2 covers the <tt>other</tt> Envelope2.
     */
    public boolean contains(Envelope2 other) {
        // An empty box neither contains nor is contained, not even by itself.
        if (isNull() || other.isNull()) {
            return false;
        }
        return other.minx >= minx && other.maxx <= maxx
                && other.miny >= miny && other.maxy <= maxy;
    }

    /**
     * Enlarges this <code>Envelope2</code> so that it includes the given point.
     * A null <code>Envelope2</code> becomes the point itself.
     */
    public void expandToInclude(double x, double y) {
        // Example: an empty box given (2,5) becomes x 2 to 2 and y 5 to 5; then (1,7) lowers minx
        // to 1 and raises maxy to 7.
        if (isNull()) {
            minx = x;
            maxx = x;
            miny = y;
            maxy = y;
        } else {
            if (x < minx) {
                minx = x;
            }
            if (x > maxx) {
                maxx = x;
            }
            if (y < miny) {
                miny = y;
            }
            if (y > maxy) {
                maxy = y;
            }
        }
    }

    @Override
	public boolean equals(Object other) {
		if (!(other instanceof Envelope2)) {
			return false;
		}
		final Envelope2 otherEnvelope = (Envelope2) other;
		// All empty envelopes are equal whatever extents they store, so the default box equals one
		// with minx 5 and maxx 4.
		if (isNull()) {
			return otherEnvelope.isNull();
		}
		return maxx == otherEnvelope.maxx && maxy == otherEnvelope.maxy
				&& minx == otherEnvelope.minx && miny == otherEnvelope.miny;
	}

	@Override
	public int hashCode() {
        int result = 17;
        result = 37 * result + LatLng2.hashCode(minx);
        result = 37 * result + LatLng2.hashCode(maxx);
        result = 37 * result + LatLng2.hashCode(miny);
        result = 37 * result + LatLng2.hashCode(maxy);
        return result;
    }

    /**
     * Tests if the point <code>other</code>
     * lies in or on this <code>Envelope2</code>.
     *
     * @param other the point to check
     * @return <code>true</code> if this <code>Envelope2</code> contains the point argument
     */
    public boolean containsPoint(LatLng2 other) {
        double otherx = other.x;
        double othery = other.y;
        if (isNull()) {
            return false;
        }
        return !(otherx > maxx || otherx < minx
                || othery > maxy || othery < miny);
    }

    @Override
    public int compareTo(Object o) {
        // A non-Envelope2 argument throws ClassCastException. After the empty checks, boxes are
        // ordered by minx, then miny, maxx and maxy.
        Envelope2 other = (Envelope2) o;
        //compare nulls if present
        if (isNull()) {
            if (other.isNull()) {
                return 0;
            }
            return -1;
        } else {
            if (other.isNull()) {
                return 1;
            }
        }
        if (minx < other.minx) {
            return -1;
        }
        if (minx > other.minx) {
            return 1;
        }
        if (miny < other.miny) {
            return -1;
        }
        if (miny > other.miny) {
            return 1;
        }
        if (maxx < other.maxx) {
            return -1;
        }
        if (maxx > other.maxx) {
            return 1;
        }
        if (maxy < other.maxy) {
            return -1;
        }
        if (maxy > other.maxy) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        // Example: the default empty box prints Env[0.0 : -1.0, 0.0 : -1.0].
        return "Env[" + minx + " : " + maxx + ", "
                + miny + " : " + maxy + "]";
    }
}
