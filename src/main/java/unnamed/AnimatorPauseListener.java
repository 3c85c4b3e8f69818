package unnamed;

import android.animation.Animator;

public interface AnimatorPauseListener {
    void onAnimationPause(Animator animation);

    void onAnimationResume(Animator animation);
}
