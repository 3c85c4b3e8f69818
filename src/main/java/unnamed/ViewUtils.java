/*
 * Static helpers for argument checks, runtime permission checks, searching a view's children by
 * id, taking an editor hint from an enclosing view, creating fragment view-binding delegates and
 * setting visibility. The permission check combines the granted permission with its app op. The
 * voice input fragment uses fragmentViewBinding together with FragmentBindingLambda.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

public class ViewUtils {
    /**
     * Throws IllegalArgumentException with the given message when the condition is false.
     */
    public static void checkArgument(boolean canTakeAttendance, String message) {
        if (!canTakeAttendance) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Same check as the overload below, but with a fixed message.
     */
    public static <T> T requireNonNull(T argument) {
        if (argument == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return argument;
    }

    public static <T> T requireNonNull(T argument, String message) {
        if (argument == null) {
            throw new NullPointerException(message);
        }
        return argument;
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
    public static int checkPermissionGranted(Context context, String permission) {
        boolean permissionGranted = false;
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        // checkPermission returns -1 (PERMISSION_DENIED) when the permission is not held.
        if (context.checkPermission(permission, pid, uid) != -1) {
            // App ops are only consulted from API 23, which is also where
            // AppOpsManager.permissionToOp and getSystemService(Class) exist.
            if (Build.VERSION.SDK_INT >= 23) {
                String op = AppOpsManager.permissionToOp(permission);
                // A permission with no matching app op counts as granted once checkPermission
                // passes.
                if (op == null) {
                    permissionGranted = true;
                } else {
                    // Without a package name, the first package for this uid is used; if the uid
                    // has none, the result is -1.
                    if (packageName == null) {
                        String[] packages = context.getPackageManager().getPackagesForUid(uid);
                        if (packages != null && packages.length > 0) {
                            packageName = packages[0];
                        } else {
                            return -1;
                        }
                    }
                    AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
                    // Only MODE_ALLOWED (0) counts as granted; any other mode gives -2. The op is
                    // noted as a proxy use.
                    permissionGranted = appOpsManager.noteProxyOpNoThrow(op, packageName) == 0;
                }
            } else {
                permissionGranted = true;
            }
        } else {
            return -1;
        }
        return permissionGranted ? 0 : -2;
    }

    /**
     * Returns null for a view that is not a ViewGroup. Children are searched in index order, and
     * the first match wins. The unchecked cast means a wrong target type fails at the caller.
     */
    public static <T extends View> T findViewByIdRecursive(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);
            childView = childView.findViewById(id);
            if (childView != null) {
                return (T) childView;
            }
        }
        return null;
    }

    public static InputConnection applyHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // Leaves the connection as it is when there is none or the editor already has a hint.
        if (inputConnection == null || editorInfo.hintText != null) {
            return inputConnection;
        }
        ViewParent parent = view.getParent();
        // Walks the ancestors and stops at the first WithHint or at the first parent that is not a
        // View.
        while (parent instanceof View) {
            if (parent instanceof WithHint) {
                editorInfo.hintText = ((WithHint) parent).getHint();
                break;
            }
            parent = parent.getParent();
        }
        return inputConnection;
    }

    public static final <F extends Fragment, T extends ViewBinding> BindingDelegate<F, T> fragmentViewBinding(Fragment fragment, Function1<? super F, ? extends T> viewBindingFactory) {
        // The factory is wrapped in a FragmentViewBindingDelegate.
        return new FragmentViewBindingDelegate<>(viewBindingFactory);
    }

    // Shows the view when isVisible is true and removes it from the layout (GONE) otherwise.
    public static void setVisible(View view, boolean isVisible) {
        AppUtilsKt.setVisible(view, isVisible);
    }
}
