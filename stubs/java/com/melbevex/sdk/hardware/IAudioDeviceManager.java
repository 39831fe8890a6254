// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.hardware;

import java.util.List;

/** Audio routing for calls: which outputs exist, which one is active. */
public interface IAudioDeviceManager {
    List<AudioDevice> getAudioDevices();

    AudioDevice getActiveDevice();

    void selectAudioDevice(AudioDevice audioDevice);

    void addAudioDeviceEventsListener(IAudioDeviceEventsListener listener);

    void removeAudioDeviceEventsListener(IAudioDeviceEventsListener listener);
}
