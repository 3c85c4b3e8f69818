/*
 * Observer of the main view model's toast messages: each non-empty text is shown as a toast.
 */
package unnamed;

public final class ab<T> implements androidx.lifecycle.Observer<T> {
    @Override
    public final void onChanged(T value) {
        String text = (String) value;
        if (text != null && text.length() != 0) {
            FragmentUtils.showToast(text, 0, 2);
        }
    }
}
