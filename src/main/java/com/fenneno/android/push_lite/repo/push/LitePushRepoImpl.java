/*
 * Default PushRepo that pairs a SharedPreferences-backed PreferencesStore with a LitePushApiImpl.
 * The remote API is given the same store instance, so both sides read and write one set of local
 * push state.
 */
package com.fenneno.android.push_lite.repo.push;

import android.content.Context;

import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.local.PreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.LitePushApi;
import com.fenneno.android.push_lite.repo.push.remote.LitePushApiImpl;

public class LitePushRepoImpl implements PushRepo {

    private final LitePreferencesStore preferencesStore;
    private final LitePushApi remoteApi;

    @SuppressWarnings("unused")
    LitePushRepoImpl(Context context) {
        this.preferencesStore = new PreferencesStore(context);
        // The store is built first because the API constructor receives it.
        remoteApi = new LitePushApiImpl(context, preferencesStore);
    }

    @Override
    public LitePreferencesStore getLocalPreferences() {
        return preferencesStore;
    }

    @Override
    public LitePushApi getRemoteApi() {
        return remoteApi;
    }
}
