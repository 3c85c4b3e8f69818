/*
 * Stores the running Application in AppContextHolder.application during process start-up,
 * using a ContentProvider because Android creates providers and calls their onCreate before
 * Application.onCreate. The data methods are no-ops, so queries return null and updates or deletes
 * report zero rows.
 */
package com.calrarex.universalmaps.android_core.internal

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import unnamed.AppContextHolder

internal class UniversalMapsInitializer : ContentProvider() {

    /**
     * Throws ClassCastException if the provider's context is not an Application. Returning true
     * reports the provider as loaded.
     */
    override fun onCreate(): Boolean {
        AppContextHolder.application = context as Application
        return true
    }

    // Stub implementations for unused ContentProvider methods
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0
}
