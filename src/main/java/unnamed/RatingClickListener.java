/*
 * The two text buttons of the Google Play rating dialog, told apart by kind: 0 "ask later" clears
 * the rated flag so the dialog comes back another time, 1 "don't ask again" keeps it set. Both
 * then close the dialog.
 */
package unnamed;

import android.view.View;

public final class RatingClickListener implements View.OnClickListener {
    public final RatingGooglePlayFragment fragment;
    public final int kind;

    public RatingClickListener(RatingGooglePlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ClientUtilsKt.setAppRatedOnGooglePlay(Persistence.instance, this.kind != 0);
        this.fragment.dismiss();
    }
}
