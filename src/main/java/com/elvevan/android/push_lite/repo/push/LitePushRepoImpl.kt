/*
 * Implements PushRepo by keeping the remote data source and preference store passed to its
 * constructor as the two required properties.
 */
package com.elvevan.android.push_lite.repo.push

import androidx.annotation.RestrictTo

import com.elvevan.android.push_lite.repo.push.local.PreferenceStore
import com.elvevan.android.push_lite.repo.push.remote.LitePushRemoteDataSource

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class LitePushRepoImpl(
    override val remoteApi: LitePushRemoteDataSource,
    override val localPreferences: PreferenceStore
) : PushRepo
