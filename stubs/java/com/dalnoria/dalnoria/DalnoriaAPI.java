// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): the cloud entry
// point over com.dalnoria.PhoneAPI — connects through the balancer and creates outgoing calls;
// the native layer reports the connection events to the on* methods below.
package com.dalnoria.dalnoria;

import android.content.Context;

import com.dalnoria.AudioDeviceException;
import com.dalnoria.Call;
import com.dalnoria.MissingPermissionException;
import com.dalnoria.NotConnectedToServerException;
import com.dalnoria.PhoneAPI;

import java.util.UUID;

public class DalnoriaAPI extends PhoneAPI {

    private static DalnoriaAPI dalnoriaInst = null;

    private DalnoriaAPICallback dalnoriaCallback = null;
    private String appId = null;
    private boolean connected = false;

    public static DalnoriaAPI instance() {
        if (dalnoriaInst == null) {
            dalnoriaInst = new DalnoriaAPI();
        }
        return dalnoriaInst;
    }

    protected DalnoriaAPI() {
        super();
    }

    @Override
    public void setAndroidContext(Context context) throws MissingPermissionException, AudioDeviceException {
        super.setAndroidContext(context);
        // The balancer knows the application by its package name.
        appId = context.getPackageName();
    }

    public void setCallback(DalnoriaAPICallback callback) {
        super.setCallback(callback);
        dalnoriaCallback = callback;
    }

    public void connect() {
        connectUsingBalancer(appId);
    }

    @Override
    public void disconnect() {
        connected = false;
        super.disconnect();
    }

    public Call createCall(String number, boolean video) throws NotConnectedToServerException {
        if (!connected) {
            throw new NotConnectedToServerException();
        }
        setSendVideo(video);
        Call call = new Call(UUID.randomUUID().toString(), number);
        registerCall(call);
        return call;
    }

    // callbacks from native library
    void onConnectedToServer() {
        connected = true;
        if (dalnoriaCallback != null) dalnoriaCallback.onConnectedToServer();
    }

    void onConnectionFailed(String reason) {
        connected = false;
        if (dalnoriaCallback != null) dalnoriaCallback.onConnectionFailed(reason);
    }

    void onConnectionClosed() {
        connected = false;
        if (dalnoriaCallback != null) dalnoriaCallback.onConnectionClosed();
    }

    void onAuthOk(String displayName) {
        if (dalnoriaCallback != null) dalnoriaCallback.onAuthOk(displayName);
    }

    void onAuthFailed() {
        if (dalnoriaCallback != null) dalnoriaCallback.onAuthFailed();
    }

    void onCallAlerting(String callId) {
        Call call = getCall(callId);
        if (call != null && dalnoriaCallback != null) dalnoriaCallback.onCallAlerting(call);
    }

    void onVoicemail(String callId) {
        Call call = getCall(callId);
        if (call != null && dalnoriaCallback != null) dalnoriaCallback.onVoicemail(call);
    }
}
