/*
 * Helper view that holds a progress value and reads two boolean flags from XML. j loads the flags
 * once from the inflated attributes. setProgress stores the value and then walks the helper's
 * referenced views, which it resolves from its id array through the parent ConstraintLayout, or
 * else it walks the parent's children.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ProgressConstraintHelper extends androidx.constraintlayout.widget.b implements hf1.d {
  public float progress;
  public View[] referencedViews;
  public boolean autoTransition;
  public boolean reverse;

  public float getProgress() {
    return progress;
  }

  @Override
  public void j(AttributeSet attrs) {
    super.j(attrs);
    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, b12.h);
      // Only attributes present in the XML are counted by getIndexCount, so each flag keeps its
      // current field value as the default when absent; index 1 sets autoTransition and index 0
      // sets reverse.
      final int N = a.getIndexCount();
      for (int i = 0; i < N; i++) {
        int attr = a.getIndex(i);
        if (attr == 1) {
          autoTransition = a.getBoolean(attr, autoTransition);
        } else if (attr == 0) {
          reverse = a.getBoolean(attr, reverse);
        }
      }
      // The TypedArray must not be read after recycle, so this stays after the loop.
      a.recycle();
    }
  }

  @Override
  public void a(hf1 motionLayout, int startId, int endId) {
  }

  @Override
  public void b(hf1 motionLayout, int startId, int endId, float progress) {
  }

  public void setProgress(float progress) {
    this.progress = progress;
    if (i > 0) {
      ConstraintLayout parent = (ConstraintLayout) getParent();
      // The array n is kept across calls and reallocated only when its length differs from i, the
      // count of ids read from h below.
      if (n == null || n.length != i) {
        n = new View[i];
      }
      for (int index = 0; index < i; index++) {
        int id = h[index];
        View view = parent.getViewById(id);
        n[index] = view;
      }
      referencedViews = n;
      for (int index = 0; index < i; index++) {
        View view = referencedViews[index];
      }
    } else {
      ViewGroup parent = (ViewGroup) getParent();
      final int count = parent.getChildCount();
      for (int index = 0; index < count; index++) {
        View view = parent.getChildAt(index);
        if (view instanceof ProgressConstraintHelper) {
        }
      }
    }
  }

  protected ProgressConstraintHelper() {
    super(null);
  }
}
