/*
 * Public contract of the push client: device uid and address, registration, server notifications
 * for received and read messages, counter reset, sending messages synchronously or through a
 * callback, and access to a location provider.
 */
package com.fenneno.android.push_lite;

import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.location.LocationProvider;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;

public interface LitePushController {
    void init();

    String getDeviceUid();

    void setDeviceUid(String deviceUid);

    void resetCounterSync() throws PushServerErrorException;

    void notifyMessageUpdateNeeded();

    void notifyMessageRead(String messageId);

    String getDeviceAddress();

    LocationProvider getLocationProvider();

    InMessageSend.Response sendMessage(String content, boolean isSystem) throws PushServerErrorException;

    /**
     * The callback receives either onResult with the response or onError with a
     * PushServerErrorException.
     */
    void sendMessageAsync(String content, boolean isSystem, final RequestCallback<InMessageSend.Response, PushServerErrorException> callback);

}
