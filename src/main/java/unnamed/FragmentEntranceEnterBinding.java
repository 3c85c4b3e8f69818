/*
 * View binding of fragment_entrance_enter: the root ConstraintLayout (also passed as the
 * container), the toolbar, the first point's text, the entrance input with its clear icon, the
 * entrance list, the continue button in its base container, the progress bar and the error panel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tolstykh.textviewrichdrawable.TextViewRichDrawable;

/**
 * Holds fourteen views of an entrance-choosing screen under a ConstraintLayout root. They are an
 * input with a clear icon above a list, a continue button, a progress bar and an error panel. The
 * constructor stores each argument unchecked and getRoot returns root; the class performs no
 * lookups of its own.
 */
public final class FragmentEntranceEnterBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * baseContainer and errorContainer are both LinearLayouts, another same-type pair to keep
     * apart when passing arguments.
     */
    public final LinearLayout baseContainer;
    public final MaterialButton continueButton;
    /**
     * This is a second ConstraintLayout field. The constructor does not require it to be root; it
     * keeps whatever was passed.
     */
    public final ConstraintLayout container;
    public final AppCompatEditText enterByHands;
    public final ImageView enterByHandsClear;
    public final RecyclerView entrancesList;
    public final MaterialButton errorAction;
    public final LinearLayout errorContainer;
    public final TextView errorSubtitle;
    public final TextView errorTitle;
    public final TextViewRichDrawable firstPoint;
    public final ProgressBar progress;
    public final Toolbar toolbar;

    /**
     * The parameters match the field order. Same-type pairs such as root and container,
     * continueButton and errorAction, or errorSubtitle and errorTitle still compile if swapped, so
     * keep them aligned with the fields.
     */
    public FragmentEntranceEnterBinding(ConstraintLayout root, LinearLayout baseContainer, MaterialButton continueButton,
                                        ConstraintLayout container, AppCompatEditText enterByHands, ImageView enterByHandsClear,
                                        RecyclerView entrancesList, MaterialButton errorAction, LinearLayout errorContainer,
                                        TextView errorSubtitle, TextView errorTitle, TextViewRichDrawable firstPoint,
                                        ProgressBar progress, Toolbar toolbar) {
        this.root = root;
        this.baseContainer = baseContainer;
        this.continueButton = continueButton;
        this.container = container;
        this.enterByHands = enterByHands;
        this.enterByHandsClear = enterByHandsClear;
        this.entrancesList = entrancesList;
        this.errorAction = errorAction;
        this.errorContainer = errorContainer;
        this.errorSubtitle = errorSubtitle;
        this.errorTitle = errorTitle;
        this.firstPoint = firstPoint;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    /**
     * Returns root typed as View; use the root field for ConstraintLayout methods.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
