/*
 * A coordinate made of h and i, inherited from ly, plus a measure k, addressed as ordinates 0, 1
 * and 2. It has no z: q always returns NaN and v always throws. The copy constructor and j()
 * duplicate h, i and k.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

public class vy extends ly {
   public double k;

   public vy(vy other) {
      super(other.h, other.i);
      this.k = other.k;
   }

   @Override
   public ly j() {
      return new vy(this);
   }

   @Override
   public double n() {
      return this.k;
   }

   /**
    * Any index other than 0, 1 or 2 throws IllegalArgumentException; u uses the same mapping when
    * writing.
    */
   @Override
   public double o(int index) {
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               return this.k;
            } else {
               throw new IllegalArgumentException(Strings.concat("Invalid ordinate index: ", index));
            }
         } else {
            return this.i;
         }
      } else {
         return this.h;
      }
   }

   @Override
   public double q() {
      return Double.NaN;
   }

   /**
    * h and i are copied directly, but j and k come through the other's q() and n(). Copying from
    * another vy therefore always sets j to NaN.
    */
   @Override
   public void s(ly other) {
      this.h = other.h;
      this.i = other.i;
      this.j = other.q();
      this.k = other.n();
   }

   @Override
   public String toString() {
      return StringBuilders.create("(").append(this.h).append(", ").append(this.i).append(" m=").append(this.k).append(")").toString();
   }

   @Override
   public void u(int index, double value) {
      if (index != 0) {
         if (index != 1) {
            if (index == 2) {
               this.k = value;
            } else {
               throw new IllegalArgumentException(Strings.concat("Invalid ordinate index: ", index));
            }
         } else {
            this.i = value;
         }
      } else {
         this.h = value;
      }
   }

   @Override
   public void v(double value) {
      throw new IllegalArgumentException("CoordinateXY dimension 2 does not support z-ordinate");
   }

   public vy() {
      super(0.0D, 0.0D);
      this.k = 0.0D;
   }
}
