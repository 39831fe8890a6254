// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): the call events
// com.dalnoria.PhoneAPI passes on from its native layer.
package com.dalnoria;

import java.util.Map;

public interface PhoneAPICallback {
    void onCallConnected(Call call);

    void onCallDisconnected(Call call);

    void onCallRinging(Call call);

    void onCallStartAudio(Call call);

    void onCallFailed(Call call, int statusCode, String reason);

    void onSIPInfoReceived(Call call, String fromUri, String body, String contentType, Map<String, String> headers);

    void onMessageReceived(Call call, String fromUri, Map<String, String> headers);
}
