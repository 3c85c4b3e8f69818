/*
 * Reproduces the framework's key dispatch order for activities, dialogs and plain views on
 * platforms below API 28, and routes unhandled key events to views registered for them. On API 28
 * and later both paths step aside: dispatchKeyEvent hands the event straight to the KeyHandler,
 * and dispatchUnhandledKey returns false. Reflective lookups run once and are cached in static
 * fields. The checked flags mean a failed lookup is never retried.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import telsanix.taxi711.R;

public class CompatKeyDispatch {
    /**
     * Looked up on the first ActionBar class seen and reused for every later action bar; null when
     * that class has no such method.
     */
    public static Method  onMenuKeyEventMethod;
    public static boolean menuKeyChecked;
    public static boolean dialogKeyChecked;
    public static Field   dialogKeyListenerField;

    public static boolean dispatchKeyEvent(KeyHandler keyHandler, View view, Window.Callback callback, KeyEvent keyEvent) {
        // With no handler the event is reported as not handled.
        if (keyHandler == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return keyHandler.handleKeyEvent(keyEvent);
        }
        // Activity order: onUserInteraction, then an action bar menu-key hook, then the window,
        // then pre-dispatch on the decor view, and finally KeyEvent.dispatch back to the activity.
        if (callback instanceof Activity) {
            Activity activity = (Activity) callback;
            activity.onUserInteraction();
            Window window = activity.getWindow();
            if (window.hasFeature(8)) {
                ActionBar actionBar = activity.getActionBar();
                if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                    if (!menuKeyChecked) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException unused) {
                        }
                        menuKeyChecked = true;
                    }
                    Method method = onMenuKeyEventMethod;
                    boolean onMenuKeyEvent = false;
                    if (method != null) {
                        try {
                            // Reflection failures are treated as the event not being consumed.
                            onMenuKeyEvent = ((Boolean) method.invoke(actionBar, keyEvent)).booleanValue();
                        } catch (IllegalAccessException | InvocationTargetException unused2) {
                        }
                    }
                    if (onMenuKeyEvent) {
                        return true;
                    }
                }
            }
            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView = window.getDecorView();
            if (KeyHelper.preDispatch(decorView, keyEvent)) {
                return true;
            }
            // When there is no decor view, dispatch runs with a null dispatcher state.
            return keyEvent.dispatch(activity, decorView != null ? decorView.getKeyDispatcherState() : null, activity);
        } else if (callback instanceof Dialog) {
            Dialog dialog = (Dialog) callback;
            if (!dialogKeyChecked) {
                try {
                    // Reads the dialog's private key listener so it gets the first chance at the
                    // event, before the window does.
                    Field declaredField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogKeyListenerField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused3) {
                }
                dialogKeyChecked = true;
            }
            Field field = dialogKeyListenerField;
            DialogInterface.OnKeyListener onKeyListener = null;
            if (field != null) {
                try {
                    onKeyListener = (DialogInterface.OnKeyListener) field.get(dialog);
                } catch (IllegalAccessException unused4) {
                }
            }
            if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }
            Window window2 = dialog.getWindow();
            if (window2.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            View decorView2 = window2.getDecorView();
            if (KeyHelper.preDispatch(decorView2, keyEvent)) {
                return true;
            }
            return keyEvent.dispatch(dialog, decorView2 != null ? decorView2.getKeyDispatcherState() : null, dialog);
        } else if (view != null && KeyHelper.preDispatch(view, keyEvent)) {
            return true;
        } else {
            return keyHandler.handleKeyEvent(keyEvent);
        }
    }

    /**
     * Returns true whenever a view was registered for this key code, even if that view has been
     * collected or cannot receive the event.
     */
    public static boolean dispatchUnhandledKey(View view, KeyEvent keyEvent) {
        WeakHashMap<View, String> weakHashMap = KeyHelper.viewNames;
        boolean z = false;
        if (Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList<WeakReference<View>> unused = KeyHelper.UnhandledKeyTag.views;
        // Per-view state lives in a view tag and is created lazily on first use.
        KeyHelper.UnhandledKeyTag unhandledKeyTag = (KeyHelper.UnhandledKeyTag) view.getTag(R.id.tag_unhandled_key_event_manager);
        if (unhandledKeyTag == null) {
            unhandledKeyTag = new KeyHelper.UnhandledKeyTag();
            view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyTag);
        }
        WeakReference<KeyEvent> weakReference = unhandledKeyTag.lastEvent;
        // A repeat call with the same event object returns false and does not dispatch twice.
        if (weakReference == null || weakReference.get() != keyEvent) {
            unhandledKeyTag.lastEvent = new WeakReference<>(keyEvent);
            if (unhandledKeyTag.pendingViews == null) {
                unhandledKeyTag.pendingViews = new SparseArray<>();
            }
            SparseArray<WeakReference<View>> sparseArray = unhandledKeyTag.pendingViews;
            WeakReference<View> weakReference2 = null;
            // On a key-up the registration is taken out, so the next press starts fresh; on other
            // actions it is only looked up.
            if (keyEvent.getAction() == 1) {
                int indexOfKey = sparseArray.indexOfKey(keyEvent.getKeyCode());
                if (indexOfKey >= 0) {
                    weakReference2 = sparseArray.valueAt(indexOfKey);
                    sparseArray.removeAt(indexOfKey);
                }
            }
            if (weakReference2 == null) {
                weakReference2 = sparseArray.get(keyEvent.getKeyCode());
            }
            if (weakReference2 != null) {
                View view2 = weakReference2.get();
                if (view2 != null) {
                    if (KeyHelper.canReceive(view2)) {
                        unhandledKeyTag.dispatch(view2, keyEvent);
                    }
                }
                z = true;
            }
        }
        return z;
    }

    /**
     * Fallback receiver, used directly on API 28 and later, or when no activity, dialog or view
     * handles the event.
     */
    public interface KeyHandler {
        boolean handleKeyEvent(KeyEvent keyEvent);
    }
}
