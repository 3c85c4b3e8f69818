/*
 * Click listener for the buttons of RatingGooglePlayFragment; kind tells which one: 0 ask later
 * (the app may ask for a rating again), 1 never ask again, 2 and 3 write to the developers by
 * mail after a low rating (one to three stars, four stars). Every kind closes the dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
        switch (this.kind) {
            case 0:
                // The dialog marked the app as rated when it opened; asking later clears that mark.
                ClientUtilsKt.setAppRatedOnGooglePlay(Persistence.Companion.instance, false);
                break;
            case 1:
                ClientUtilsKt.setAppRatedOnGooglePlay(Persistence.Companion.instance, true);
                break;
            default:
                // To the developers' address; the subject carries the question the user answers (trouble or upset, by kind).
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + this.fragment.getString(telsanix.taxi711.R.string.telsanix_support_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, this.fragment.getBinding().ratingTitle.getText().toString());
                try {
                    this.fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No mail app: the dialog still closes.
                }
                break;
        }
        this.fragment.dismiss();
    }
}
