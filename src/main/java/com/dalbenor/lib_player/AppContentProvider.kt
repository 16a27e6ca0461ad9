/*
 * Puts the application context into AppProxy.appContextProxy when Android creates this provider,
 * which happens before Application.onCreate. Its data methods serve nothing: each returns null or
 * zero.
 */
package com.dalbenor.lib_player

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
class AppContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // Stores the application context rather than the provider's own, so the stored value is
        // not tied to this component.
        AppProxy.appContextProxy = context?.applicationContext
        return false
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): String? = null
}
