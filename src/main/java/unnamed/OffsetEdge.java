/*
 * Wraps another edge-length source and adds a fixed offset to its length, clamped at zero; nested
 * wrappers are collapsed on construction so only one level is ever stored.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdge implements TypeAddressSheet
{
    public final TypeAddressSheet edge;
    public final float offset;

    public OffsetEdge(float f, TypeAddressSheet cornerSize)
    {
        TypeAddressSheet tmpSize = cornerSize;
        float tmpOffset = f;
        // Flatten nested offsets into a single wrapper.
        while (tmpSize instanceof OffsetEdge)
        {
            // Example: new OffsetEdge(2, new OffsetEdge(3, base)) stores offset 5 with edge base.
            tmpOffset += ((OffsetEdge) tmpSize).offset;
            tmpSize = ((OffsetEdge) tmpSize).edge;
        }
        this.edge = tmpSize;
        this.offset = tmpOffset;
    }

    @Override
    public float getEdgeLength(RectF f)
    {
        // A negative offset larger than the inner length gives 0, e.g. inner 4 with offset -6
        // yields 0, not -2.
        return Math.max(0.0f, this.edge.getEdgeLength(f) + this.offset);
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean z = true;
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof OffsetEdge))
        {
            return false;
        }
        OffsetEdge offsetCornerSize = (OffsetEdge) obj;
        // Compares the flattened edge and summed offset, so wrappers built with different nesting
        // but the same total are equal.
        if (!this.edge.equals(offsetCornerSize.edge) || this.offset != offsetCornerSize.offset)
        {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{this.edge, Float.valueOf(this.offset)});
    }
}
