// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk;

import android.content.Context;

import com.melbevex.sdk.client.ClientConfig;
import com.melbevex.sdk.client.IClient;
import com.melbevex.sdk.hardware.IAudioDeviceManager;
import com.melbevex.sdk.internal.Client;
import com.melbevex.sdk.internal.hardware.AudioDeviceManager;

import java.util.concurrent.Executor;

/** Entry point of the SDK. */
public final class Melbevex {
    /**
     * Version of the app layer built on the SDK, e.g. "abc-1.2.3"; when set in that form it is
     * appended to the client version sent to the gateway.
     */
    public static String subVersion;

    private static IClient sClient;
    private static IAudioDeviceManager sAudioDeviceManager;

    private Melbevex() {
    }

    /** One client per process; later calls return the first one. */
    public static synchronized IClient getClientInstance(Executor executor, Context context, ClientConfig config) {
        if (sClient == null) {
            sClient = new Client(executor);
        }
        return sClient;
    }

    public static synchronized IAudioDeviceManager getAudioDeviceManager() {
        if (sAudioDeviceManager == null) {
            sAudioDeviceManager = new AudioDeviceManager();
        }
        return sAudioDeviceManager;
    }
}
