/*
 * Stands in for com.jaychang.st.ContextProvider (no registry serves it): holds the application
 * Context for code that builds styled text without a Context of its own. As a ContentProvider
 * declared in the manifest it is created before the Application's onCreate and keeps the
 * Context then; otherwise the application can set the field itself.
 */
package com.jaychang.st;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ContextProvider extends ContentProvider {

    /** The application Context, or null until the provider is created or the field is set. */
    public static Context context;

    @Override
    public boolean onCreate() {
        Context own = getContext();
        context = own != null ? own.getApplicationContext() : null;
        return true;
    }

    // The provider serves no data: queries give no cursor and changes touch no rows.

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
