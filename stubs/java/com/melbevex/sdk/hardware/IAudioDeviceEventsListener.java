// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.hardware;

import java.util.List;

public interface IAudioDeviceEventsListener {
    void onAudioDeviceChanged(AudioDevice currentAudioDevice);

    void onAudioDeviceListChanged(List<AudioDevice> newDeviceList);
}
