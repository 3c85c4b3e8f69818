/*
 * Accepts rich content committed by an input method and hands it to the view as a yx content
 * payload through ou2.w. It returns true only when that call returns null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

public class ViewContentReceiver implements jz0 {

    public final View view;

    public ViewContentReceiver(View view) {
        this.view = view;
    }

    @Override
    public boolean a(kz0 inputContentInfo, int flags, Bundle opts) {
        // On API 25 and above, flag bit 0x1 asks for read permission on the content first. If that
        // request throws, the content is refused with a log entry.
        if (Build.VERSION.SDK_INT >= 25 && (0x1 & flags) != 0) {
            try {
                inputContentInfo.a.d();
            } catch (Exception e) {
                Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            final InputContentInfo unwrapped = (InputContentInfo) inputContentInfo.a.b();
            // The caller's Bundle is copied before the framework InputContentInfo is added, so the
            // original opts is never modified.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped);
        }
        // The clip is built from a() and a single item from c(); d is filled from e(), and the
        // possibly augmented opts go into the builder.
        final ClipData clip = new ClipData(inputContentInfo.a.a(), new ClipData.Item(inputContentInfo.a.c()));
        final yx.a contentInfoBuilder = new yx.a(clip, 2);
        contentInfoBuilder.d = inputContentInfo.a.e();
        contentInfoBuilder.e = opts;
        final yx build = new yx(contentInfoBuilder);
        return ou2.w(this.view, build) == null;
    }

}
