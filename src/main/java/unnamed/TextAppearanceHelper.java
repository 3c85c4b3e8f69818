/*
 * Keeps a TextPaint in step with the current TextAppearance and caches the measured text width
 * until something marks it dirty. updateTextAppearance applies a fallback typeface at once, starts
 * an async font load, and tells the delegate to redraw. fontCallback marks the width dirty and
 * tells the delegate again when loading ends. The delegate is held weakly, so every notification
 * is skipped once it has been collected.
 */
package unnamed;

import com.google.android.material.resources.TextAppearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextAppearanceHelper {
    /**
     * Valid only while textWidthDirty is false.
     */
    public float textWidth;
    public boolean textWidthDirty = true;
    public final FontCallback fontCallback = new FontCallback(1) {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean z) {
            if (!z) {
                // A font delivered with z true does not mark the width dirty or notify the
                // delegate.
                TextAppearanceHelper.this.textWidthDirty = true;
                TextViewDelegate viewDelegate = (TextViewDelegate) TextAppearanceHelper.this.delegateRef.get();
                if (viewDelegate != null) {
                    viewDelegate.onTextChanged();
                }
            }
        }

        @Override
        public void onFontRetrievalFailed(int i) {
            // A failed load still invalidates the width, so the fallback font is measured again.
            TextAppearanceHelper.this.textWidthDirty = true;
            TextViewDelegate viewDelegate = (TextViewDelegate) TextAppearanceHelper.this.delegateRef.get();
            if (viewDelegate != null) {
                viewDelegate.onTextChanged();
            }
        }
    };
    /**
     * Starts empty, so callbacks arriving before a delegate is set do nothing.
     */
    public WeakReference<TextViewDelegate> delegateRef = new WeakReference<>(null);
    public final TextPaint textPaint = new TextPaint(1);
    public TextAppearance textAppearance;

    public TextAppearanceHelper(TextViewDelegate textViewDelegate) {
        this.delegateRef = new WeakReference<>(textViewDelegate);
    }

    public void updateTextAppearance(TextAppearance textAppearance2, Context context) {
        // Setting the same instance again is a no-op. Setting null still notifies the delegate,
        // but the paint keeps its old settings.
        if (this.textAppearance != textAppearance2) {
            this.textAppearance = textAppearance2;
            if (textAppearance2 != null) {
                textAppearance2.createFallbackFont();
                // The fallback typeface is applied first, so measuring works before the async font
                // arrives.
                textAppearance2.applyTypeface(this.textPaint, textAppearance2.fallbackFont);
                textAppearance2.loadFontAsync(context, new PaintFontCallback(textAppearance2, this.textPaint, this.fontCallback));
                TextViewDelegate viewDelegate = (TextViewDelegate) this.delegateRef.get();
                if (viewDelegate != null) {
                    // The delegate's drawable state is copied into the paint before
                    // updateDrawState, which reads it.
                    this.textPaint.drawableState = viewDelegate.getState();
                }
                textAppearance2.updateDrawState(context, this.textPaint, this.fontCallback);
                this.textWidthDirty = true;
            }
            TextViewDelegate viewDelegate2 = (TextViewDelegate) this.delegateRef.get();
            if (viewDelegate2 != null) {
                viewDelegate2.onTextChanged();
                viewDelegate2.onStateChange(viewDelegate2.getState());
            }
        }
    }

    public float measureTextWidth(String str) {
        // While the cache is clean, the stored width is returned whatever string is passed, so
        // callers must mark it dirty when the text changes.
        if (!this.textWidthDirty) {
            return this.textWidth;
        }
        float f = 0.0f;
        // A null string measures as 0 and still clears the dirty flag.
        if (str != null) {
            f = this.textPaint.measureText(str, 0, str.length());
        }
        this.textWidth = f;
        this.textWidthDirty = false;
        return f;
    }

    public interface TextViewDelegate {
        int[] getState();

        void onTextChanged();

        boolean onStateChange(int[] iArr);
    }
}
