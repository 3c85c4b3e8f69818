/*
 * Renders a one-line or two-line banner at the top of the main screen for the current AlertState.
 * setState chooses the text, colors, background, arrow and subtitle visibility, and click handler
 * for each known state, and it hides the whole view for the Hidden state. The gpsAbsent flag is
 * copied from a GpsAbsent state and is the only field written to and read from the saved instance
 * state.
 */
package telsanix.all.ui.main_screen.authorized.main.view.top_alert;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.TopAlertClickListener;
import unnamed.AlertState;
import unnamed.AppUtilsKt;
import unnamed.DrawableSpec;
import kotlin.Pair;
import unnamed.ResourceManager;
import unnamed.TopAlertBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ClientUtilsKt;

import telsanix.taxi711.R;

public final class TopAlertViewImpl extends ConstraintLayout {
  public static final int DEFAULT_FLAG = 0;

  public final TopAlertBinding binding;

  /**
   * Set only from a GpsAbsent state or from restored instance state, and saved under the
   * "isGpsAbsent" key.
   */
  public boolean gpsAbsent;

  public AlertState state;

  public TopAlertViewImpl(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The layout is inflated straight into this view, so the children are found on this and the
    // binding root is this view.
    ClientUtilsKt.getLayoutInflater(getContext()).inflate(R.layout.main_view_top_alert, this);

    AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(this, R.id.arrow);
    if (arrow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(getResources()
          .getResourceName(R.id.arrow)));
    }

    TextView subtitle = (TextView) ViewBindings.findChildViewById(this, R.id.subtitle);
    if (subtitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(getResources()
          .getResourceName(R.id.subtitle)));
    }

    TextView title = (TextView) ViewBindings.findChildViewById(this, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(getResources()
          .getResourceName(R.id.title)));
    }

    binding = new TopAlertBinding(this, arrow, subtitle, title);
    // The initial state is assigned directly, so no text, colors or visibility are applied until
    // setState is called.
    state = AlertState.ConnectionLost.INSTANCE;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable parcelable = super.onSaveInstanceState();
    // The save wraps the parent's state in a Bundle; the key strings here must match those read in
    // onRestoreInstanceState.
    Bundle bundle = AppUtilsKt.bundleOf(new Pair[]{
        new Pair<>("isGpsAbsent", gpsAbsent)
    });
    if (parcelable != null) {
      AppUtilsKt.putPairInBundle(bundle, new Pair<>("superstate", parcelable));
    }
    return bundle;
  }

  @Override
  public void onRestoreInstanceState(Parcelable parcelable) {
    boolean isBundle = parcelable instanceof Bundle;
    Bundle bundle = isBundle ? (Bundle) parcelable : null;
    // If the saved state is not a Bundle, gpsAbsent keeps its current value and the parent
    // receives null.
    Parcelable superState = bundle == null ? null : bundle.getParcelable("superstate");
    if (bundle != null) {
      this.gpsAbsent = bundle.getBoolean("isGpsAbsent");
    }
    super.onRestoreInstanceState(superState);
  }

  public AlertState getState() {
    return this.state;
  }

  /**
   * Each branch sets every visual property it relies on, except the typeface. Only the Blocked and
   * GpsAbsent branches set a bold typeface, and the other branches leave whatever typeface the
   * title already has. A state outside these branches, such as Hidden, only changes visibility and
   * leaves the previous styling in place.
   */
  public void setState(AlertState value) {
    this.state = value;
    AppUtilsKt.setVisible(this, !(value instanceof AlertState.Hidden));
    // The connection-lost and connection-resumed banners differ only in text and in red or green
    // background, and neither handles clicks.
    if (value instanceof AlertState.ConnectionLost) {
      AppCompatImageView arrow = (AppCompatImageView) this.binding.arrow;
      AppUtilsKt.setVisible(arrow, false);
      TextView subtitle = (TextView) this.binding.subtitle;
      AppUtilsKt.setVisible(subtitle, false);
      TextView title = (TextView) this.binding.title;
      ResourceManager resourceManager = ResourceManager.Companion.instance;
      title.setText(resourceManager.getString(R.string.error_server_connection_lost));
      title.setTextColor(ClientUtilsKt.getColorCompat(this.getContext(), R.color.colorLightBackground));
      title.setTextSize(16.0F);
      this.setBackground(new DrawableSpec.ColoredOutline(R.color.colorRed, null).createDrawable());
      this.setOnClickListener(null);
    } else if (value instanceof AlertState.ConnectionResumed) {
      AppCompatImageView arrow = (AppCompatImageView) this.binding.arrow;
      AppUtilsKt.setVisible(arrow, false);
      TextView subtitle = (TextView) this.binding.subtitle;
      AppUtilsKt.setVisible(subtitle, false);
      TextView title = (TextView) this.binding.title;
      title.setTextColor(ClientUtilsKt.getColorCompat(this.getContext(), R.color.colorLightBackground));
      title.setTextSize(16.0F);
      ResourceManager resourceManager = ResourceManager.Companion.instance;
      title.setText(resourceManager.getString(R.string.connetion_resumed));
      this.setBackground(new DrawableSpec.ColoredOutline(R.color.colorGreen, null).createDrawable());
      this.setOnClickListener(null);
    } else if (value instanceof AlertState.ReturnToOrder) {
      AppCompatImageView arrow = (AppCompatImageView) this.binding.arrow;
      AppUtilsKt.setVisible(arrow, false);
      TextView title = (TextView) this.binding.title;
      title.setTextSize(16.0F);
      TextView subtitle = (TextView) this.binding.subtitle;
      AppUtilsKt.setVisible(subtitle, false);
      title.setTextColor(ClientUtilsKt.getColorCompat(this.getContext(), R.color.colorLightBackground));
      ResourceManager resourceManager = ResourceManager.Companion.instance;
      title.setText(resourceManager.getString(R.string.return_to_order));
      this.setBackground(new DrawableSpec.ColoredOutline(R.color.colorGreen, null).createDrawable());
      this.setOnClickListener(new TopAlertClickListener(value, 0));
    } else if (value instanceof AlertState.Blocked) {
      AppCompatImageView arrow = (AppCompatImageView) this.binding.arrow;
      AppUtilsKt.setVisible(arrow, true);
      TextView title = (TextView) this.binding.title;
      title.setTextSize(17.0F);
      // Style 1 is Typeface.BOLD applied to the app font; getFontOrThrow fails if the font
      // resource cannot be loaded.
      title.setTypeface(Typeface.create(ClientUtilsKt.getFontOrThrow(this.getContext(), R.font.ios_text), 1));
      TextView subtitle = (TextView) this.binding.subtitle;
      AppUtilsKt.setVisible(subtitle, false);
      title.setTextColor(ClientUtilsKt.getColorCompat(this.getContext(), R.color.colorDarkBackground));
      ResourceManager resourceManager = ResourceManager.Companion.instance;
      title.setText(resourceManager.getString(R.string.you_are_blocked));
      this.setBackground(new DrawableSpec.ColoredOutline(R.color.colorLightBackground,
              new DrawableSpec.Outline2(R.color.colorLightGrey,
                      new DrawableSpec.Corners(0.0F, 0.0F, 0.0F, 0.0F, 15))).createDrawable());
      this.setOnClickListener(new TopAlertClickListener(value, 1));
    } else if (value instanceof AlertState.GpsAbsent) {
      // The flag is copied from the state so that it survives a configuration change through
      // onSaveInstanceState.
      this.gpsAbsent = ((AlertState.GpsAbsent) value).gpsAbsent;
      AppCompatImageView arrow = (AppCompatImageView) this.binding.arrow;
      AppUtilsKt.setVisible(arrow, true);
      TextView title = (TextView) this.binding.title;
      title.setTextSize(17.0F);
      TextView subtitle = (TextView) this.binding.subtitle;
      subtitle.setTextSize(14.0F);
      // This is the only state that shows the subtitle, which explains that the location cannot be
      // detected.
      AppUtilsKt.setVisible(subtitle, true);
      title.setTextColor(ClientUtilsKt.getColorCompat(this.getContext(), R.color.colorDarkBackground));
      title.setTypeface(Typeface.create(ClientUtilsKt.getFontOrThrow(this.getContext(), R.font.ios_text), 1));
      subtitle.setTextColor(ClientUtilsKt.getColorCompat(this.getContext(), R.color.colorDarkBackground));
      ResourceManager resourceManager = ResourceManager.Companion.instance;
      title.setText(resourceManager.getString(R.string.no_gps_permission));
      resourceManager = ResourceManager.Companion.instance;
      subtitle.setText(resourceManager.getString(R.string.can_not_detect_location));
      this.setBackground(new DrawableSpec.ColoredOutline(R.color.colorLightBackground,
              new DrawableSpec.Outline2(R.color.colorLightGrey,
                      new DrawableSpec.Corners(0.0F, 0.0F, 0.0F, 0.0F, 15))).createDrawable());
      // The click listener receives the state and the index 2.
      this.setOnClickListener(new TopAlertClickListener(value, 2));
    }
  }
}
