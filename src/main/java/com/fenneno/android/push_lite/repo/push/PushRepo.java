/*
 * Gives access to a local preference store and a remote push API, typed by the two parameters.
 */
package com.fenneno.android.push_lite.repo.push;

import com.fenneno.android.push_lite.repo.push.local.LitePreferencesStore;
import com.fenneno.android.push_lite.repo.push.remote.LitePushApi;

public interface PushRepo<P extends LitePreferencesStore, A extends LitePushApi> {
    P getLocalPreferences();

    A getRemoteApi();
}
