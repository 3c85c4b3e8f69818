/*
 * Keeps the map's four padding values and applies changes to two layers: the map controller
 * reached through AnimationController, and the Mapbox map itself. updatePadding merges only the
 * given sides that differ from the stored ones, and calls applyPadding with the old and new
 * padding when something changed. applyPadding either animates both layers over 200 ms or sets
 * them at once, then always reports the stored padding to the listener. The providers are invoked
 * on every apply, so each may return a different or null object over time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Контроллер для управления границами
 */
public class MapPaddingController implements Padding {

    /**
     * A null result from the animator or map provider skips only that layer; the listener is still
     * notified.
     */
    public final Function0<AnimationController> animatorProvider;
    public final Function0<CameraController> locationProvider;
    public final Function0<MapboxMap> mapProvider;
    public final Function1<Padding, Unit> paddingListener;

    /**
     * Stored padding, 0 until updated; the getters return these values, and the listener receives
     * them after each apply.
     */
    public int top;
    public int left;
    public int bottom;
    public int right;

    public MapPaddingController(Function0<AnimationController> animatorProvider,
                                Function0<? extends CameraController> locationProvider,
                                Function0<MapboxMap> mapProvider,
                                Function1<? super Padding, Unit> paddingListener) {
        this.animatorProvider = animatorProvider;
        this.locationProvider = (Function0<CameraController>) locationProvider;
        this.mapProvider = mapProvider;
        this.paddingListener = (Function1<Padding, Unit>) paddingListener;
    }

    @Override
    public int getBottom() {
        return bottom;
    }

    @Override
    public int getTop() {
        return top;
    }

    @Override
    public int getLeft() {
        return left;
    }

    @Override
    public int getRight() {
        return right;
    }

    /**
     * Обновить границы
     *
     * @param top null - не обновлять
     * @param left null - не обновлять
     * @param bottom null - не обновлять
     * @param right null - не обновлять
     * @param animated true - анимировать, false - не анимировать
     */
    public void updatePadding(Integer top, Integer left, Integer bottom, Integer right, boolean animated) {
        final int oldTop = this.top;
        final int oldLeft = this.left;
        final int oldBottom = this.bottom;
        final int oldRight = this.right;
        // Stays false when every argument is null or equal to the stored value, and in that case
        // nothing is applied.
        boolean changes = false;

        int topNew = oldTop;
        // Example: with stored top 0, calling with top 100 and the rest null gives old (0,0,0,0)
        // and new (100,0,0,0) in top, left, bottom, right order.
        if (top != null && this.top != top) {
            this.top = top;
            topNew = top;
            changes = true;
        }

        int leftNew = oldLeft;
        if (left != null && this.left != left) {
            this.left = left;
            leftNew = left;
            changes = true;
        }

        int bottomNew = oldBottom;
        if (bottom != null && this.bottom != bottom) {
            this.bottom = bottom;
            bottomNew = bottom;
            changes = true;
        }

        int rightNew = oldRight;
        if (right != null && this.right != right) {
            this.right = right;
            rightNew = right;
            changes = true;
        }

        if (changes) {
            applyPadding(new PaddingImpl(oldTop, oldLeft, oldBottom, oldRight),
                    new PaddingImpl(topNew, leftNew, bottomNew, rightNew),
                    animated
            );
        }
    }

    public void applyPadding(Padding oldPadding, Padding newPadding, boolean animated) {
        // The camera is only dereferenced when the animation controller exists, so a null camera
        // is tolerated only together with a null controller.
        final CameraController camera = locationProvider.invoke();
        final AnimationController controller = animatorProvider.invoke();
        if (controller != null) {
            // The centre is read before the padding changes and passed to the immediate move or to
            // the animator listener, so the same point stays targeted.
            final CameraLocation location = camera.getCenter();
            if (animated) {
                // A running padding animation is cancelled so two animators never write padding at
                // once; the new one still starts from oldPadding.
                Animator running = controller.animator;
                if (running != null) {
                    running.cancel();
                }
                ValueAnimator animator = ValueAnimator.ofObject(new AnimationController.PaddingEvaluator(), oldPadding, newPadding);
                animator.setDuration(200L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                MapController map = controller.mapProvider.invoke();
                animator.addUpdateListener(new PaddingUpdateListener(map));
                animator.addListener(new PaddingAnimatorListener(controller, location));
                controller.animator = animator;
                animator.start();
            } else {
                PaddingExtensions.setPadding(controller.mapProvider.invoke(), newPadding);
                CameraExtensions.moveTo(controller.mapProvider.invoke(), location, false);
            }
        }

        final MapboxMap mapboxMap = mapProvider.invoke();
        if (mapboxMap != null) {
            // порядок отступов: слева, сверху, справа, снизу
            double[] padding = {newPadding.getLeft(), newPadding.getTop(), newPadding.getRight(), newPadding.getBottom()};
            // Only the padding array carries real values in this update.
            CameraUpdateFactory.CameraPositionUpdate update = new CameraUpdateFactory.CameraPositionUpdate(-1.0, null, -1.0, -1.0, padding);
            if (animated) {
                mapboxMap.b(update, 200, null);
            } else {
                mapboxMap.moveCamera(update, null);
            }
        }

        // Reports the stored values, which already hold the merged result, even when a layer was
        // skipped.
        paddingListener.invoke(new PaddingImpl(getTop(), getLeft(), getBottom(), getRight()));
    }
}
