/*
 * Bundles a remote data source and a local preference store into one dependency, usable only
 * within the library group.
 */
package com.elvevan.android.push_lite.repo.push

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface PushRepo {
    val remoteApi: LitePushRemoteDataSource
    val localPreferences: PreferenceStore
}
