// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): the connection
// events com.dalnoria.dalnoria.DalnoriaAPI passes on besides PhoneAPI's call events.
package com.dalnoria.dalnoria;

import com.dalnoria.Call;
import com.dalnoria.PhoneAPICallback;

public interface DalnoriaAPICallback extends PhoneAPICallback {
    void onConnectedToServer();

    void onConnectionFailed(String reason);

    void onConnectionClosed();

    void onAuthOk(String displayName);

    void onAuthFailed();

    void onCallAlerting(Call call);

    void onVoicemail(Call call);
}
