/*
 * Pairs a ViewportHint with the generation it was recorded in, with value equality over both
 * fields, so equal hints from different generations never compare equal. presentedCount reads the
 * hint's presented item count on the side that a load extends.
 */
package unnamed;

import androidx.paging.LoadType;
import androidx.paging.ViewportHint;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Immutable version of {@link ViewportHint} specific to a given generation.
 */
public final class GenerationalViewportHint {
   public final ViewportHint hint;

   public final int generationId;

   /**
    * REFRESH has no single side, so it is rejected with IllegalArgumentException. PREPEND reads
    * the items before the viewport and APPEND the items after it.
    */
   public final int presentedCount(LoadType loadType) {
      Intrinsics.checkNotNullParameter(loadType, "loadType");
      switch (loadType) {
         case REFRESH:
            throw new IllegalArgumentException("Cannot get presentedItems for loadType: REFRESH");
         case PREPEND:
            return hint.getPresentedItemsBefore();
         case APPEND:
            return hint.getPresentedItemsAfter();
         default:
            throw new NoWhenBranchMatchedException();
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof GenerationalViewportHint)){
            return false;
         }
         GenerationalViewportHint that = (GenerationalViewportHint) other;
         if (generationId != that.generationId || !Intrinsics.areEqual(hint, that.hint)) {
            return false;
         }
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Example: generationId 2 gives 62 plus the hint's hash. The null branch cannot be taken,
      // because the constructor rejects a null hint.
      int result = generationId * 31;
      ViewportHint hint = this.hint;
      return result + (hint != null ? hint.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder sb = Builders.start("GenerationalViewportHint(generationId=").append(generationId);
      sb.append(", hint=");
      sb.append(hint);
      sb.append(')');
      return sb.toString();
   }

   public GenerationalViewportHint(int generationId, ViewportHint hint) {
      Intrinsics.checkNotNullParameter(hint, "hint");
      this.generationId = generationId;
      this.hint = hint;
   }

}
