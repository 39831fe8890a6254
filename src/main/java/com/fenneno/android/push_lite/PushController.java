/*
 * Process-wide singleton facade over the push client. The first getInstance call builds one
 * InnerPushControllerImpl, and every LitePushController method forwards to it unchanged, so all
 * behaviour, null handling and exceptions come from that implementation. Callers never construct
 * this class; they always go through getInstance.
 */
package com.fenneno.android.push_lite;

import android.content.Context;

import com.fenneno.android.push_lite.exception.PushServerErrorException;
import com.fenneno.android.push_lite.repo.location.LocationProvider;
import com.fenneno.android.push_lite.repo.push.remote.api.InMessageSend;

public class PushController implements LitePushController {
    /**
     * Set lazily on the first getInstance call and never cleared.
     */
    private static PushController INSTANCE;
    /**
     * Typed as the interface; the only assignment, in the constructor, is an
     * InnerPushControllerImpl.
     */
    private LitePushController pushController;

    private PushController(Context appContext) {
        pushController = new InnerPushControllerImpl(appContext);
    }

    /**
     * Synchronized so that concurrent first calls still create exactly one instance. Any context
     * passed after the first call is ignored.
     */
    public static synchronized PushController getInstance(Context appContext) {
        if (INSTANCE == null) {
            INSTANCE = new PushController(appContext);
        }
        return INSTANCE;
    }

    @Override
    public void init() {
        pushController.init();
    }

    @Override
    public String getDeviceUid() {
        return pushController.getDeviceUid();
    }

    @Override
    public void setDeviceUid(String deviceUid) {
        pushController.setDeviceUid(deviceUid);
    }

    @Override
    public void resetCounterSync() throws PushServerErrorException {
        pushController.resetCounterSync();
    }

    @Override
    public void notifyMessageUpdateNeeded() {
        pushController.notifyMessageUpdateNeeded();
    }

    @Override
    public void notifyMessageRead(String messageId) {
        pushController.notifyMessageRead(messageId);
    }

    @Override
    public String getDeviceAddress() {
        return pushController.getDeviceAddress();
    }

    @Override
    public InMessageSend.Response sendMessage(String content, boolean isSystem) throws PushServerErrorException {
        return pushController.sendMessage(content, isSystem);
    }

    @Override
    public void sendMessageAsync(String content, boolean isSystem, RequestCallback<InMessageSend.Response, PushServerErrorException> callback) {
        pushController.sendMessageAsync(content, isSystem, callback);
    }

    @Override
    public LocationProvider getLocationProvider() {
        return pushController.getLocationProvider();
    }
}
