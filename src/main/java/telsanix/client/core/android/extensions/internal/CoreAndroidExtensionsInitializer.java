/*
 * Content provider whose onCreate stores the provider's context in a static field. getAppContext
 * exposes that field and throws an uninitialized-property exception until it is set. The data
 * methods check the uri and return 0 or null.
 */
package telsanix.client.core.android.extensions.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CoreAndroidExtensionsInitializer extends ContentProvider {
    public static Context appContext;

    public static final Context getAppContext() {
        Context context = appContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    public int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    /**
     * A null context leaves appContext unset and throws a RuntimeException.
     */
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            appContext = context;
            return true;
        }
        throw new RuntimeException("Core initialization unsuccessful");
    }

    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
