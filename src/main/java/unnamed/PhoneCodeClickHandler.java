/*
 * Handles a pick in the phone screen's language list: the view model stores the picked language,
 * the list's popup closes and the screen's activity is rebuilt in that language.
 */
package unnamed;

import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneCodeClickHandler implements Function1<Integer, Unit> {
    public final PopupWindow window;
    public final EnterPhoneFragment fragment;

    public PhoneCodeClickHandler(PopupWindow window, EnterPhoneFragment fragment) {
        this.window = window;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer position) {
        this.window.dismiss();
        List<Language> languages = Language.Companion.getAll();
        if (position < 0 || position >= languages.size()) {
            return Unit.INSTANCE;
        }
        Language language = languages.get(position);
        this.fragment.getEnterPhoneViewModel().handleAction(new EnterPhoneViewModel.Action.SelectLanguage(language));
        this.fragment.getBinding().enterPhoneLanguageChange.setText(language.code);
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.recreate();
        }
        return Unit.INSTANCE;
    }
}
