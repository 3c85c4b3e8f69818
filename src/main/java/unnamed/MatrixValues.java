/*
 * Pairs a fixed pivot with mutable scratch values for x, y, scale, rotation and skew, all of which
 * stay 0 until assigned.
 */
package unnamed;

public final class MatrixValues {
   public final float pivotX;
   public final float pivotY;
   public float tempX;
   public float tempY;
   public float tempScaleX;
   public float tempScaleY;
   public float tempRotation;
   public float tempSkew;

   public MatrixValues(float pivotX, float pivotY) {
      super();
      this.pivotX = pivotX;
      this.pivotY = pivotY;
   }
}
