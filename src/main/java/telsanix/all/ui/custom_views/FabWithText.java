/*
 * Floating action button with an optional text label and a progress spinner, inflated from
 * view_fab_with_text. The constructor reads the FabWithText styled attributes: index 0 tints the
 * button background, index 1 supplies its image and index 3 the label, and the label is hidden
 * when that attribute is absent. It also registers itself with the shared TextSizeChanger so that
 * onTextSizesChanged later resizes the label. setProgressing swaps the button for the spinner while work
 * runs, and click listeners set on this layout go to the button instead.
 */
package telsanix.all.ui.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Map;

import unnamed.AppUtilsKt;
import unnamed.ClientUtilsKt;
import unnamed.TextSize;
import unnamed.TextSizeAware;
import unnamed.TextSizeChanger;

import telsanix.taxi711.R;

public final class FabWithText extends FrameLayout implements TextSizeAware {

    public FloatingActionButton fab;
    public TextView text;
    public ProgressBar progressBar;

    public FabWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(getContext(), R.layout.view_fab_with_text, this);
        this.fab = (FloatingActionButton) view.findViewById(R.id.fab_with_text_fab);
        this.text = (TextView) view.findViewById(R.id.fab_with_text_text);
        ProgressBar bar = (ProgressBar) view.findViewById(R.id.fab_with_text_progress);
        progressBar = bar;
        // The spinner starts hidden; only setProgressing shows it.
        if (bar != null) {
            AppUtilsKt.setVisible(bar, false);
        }

        TextSizeChanger textSizeChanger = TextSizeChanger.Companion.instance;
        // TextSizeChanger has to be initialized before any FabWithText is built; otherwise
        // construction fails here.
        if (textSizeChanger == null) {
            throw new IllegalStateException("Text size changer has not been initialized via `initialize(Context)` method");
        }
        textSizeChanger.setCallback(this);

        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.FabWithText);
        if (this.fab != null) {
            FloatingActionButton fabForTint = this.fab;
            fabForTint.setBackgroundTintList(styledAttrs.getColorStateList(0));
        }
        // -1 is the default when the image attribute is absent, and it is passed on to
        // getDrawableOrThrow as is.
        int imageSrc = styledAttrs.getResourceId(1, -1);
        if (this.fab != null) {
            Context drawableContext = getContext();
            FloatingActionButton fabForImage = this.fab;
            fabForImage.setImageDrawable(ClientUtilsKt.getDrawableOrThrow(drawableContext, imageSrc));
        }

        // Clears any image tint so the drawable keeps its own colors; setImageTintList needs API
        // 21.
        if (Build.VERSION.SDK_INT >= 21) {
            ImageButton fabForImageTint = this.fab;
            if (fabForImageTint != null) {
                fabForImageTint.setImageTintList(null);
            }
        }

        String textValue = styledAttrs.getString(3);
        if (textValue == null) {
            TextView textLabel = this.text;
            if (textLabel != null) {
                AppUtilsKt.setVisible(textLabel, false);
            }
        } else {
            TextView textLabel = this.text;
            if (textLabel != null) {
                textLabel.setText(textValue);
            }
        }

        styledAttrs.recycle();
    }

    public final FloatingActionButton getFab() {
        return fab;
    }

    public final TextView getText() {
        return text;
    }

    public final void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    public final void setText(TextView text) {
        this.text = text;
    }

    public final void setProgressing(boolean inProgress) {
        if (this.fab != null) {
            // 4 is View.INVISIBLE, so the button keeps its space in the layout while the spinner
            // shows in its place.
            this.fab.setVisibility(inProgress ? 4 : View.VISIBLE);
        }
        if (this.progressBar != null) {
            AppUtilsKt.setVisible(this.progressBar, inProgress);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Replaces the layout's own click handling: the listener goes on the button, and nothing
        // is set when the button is missing.
        if (this.fab != null) {
            this.fab.setOnClickListener(listener);
        }
    }

    @Override
    public void onTextSizesChanged(Map<TextSize, Float> sizes) {
        if (this.text != null) {
            // The label uses the XS entry of the size map.
            this.text.setTextSize(AppUtilsKt.floatOrZero(sizes.get(TextSize.XS)));
        }
    }
}
