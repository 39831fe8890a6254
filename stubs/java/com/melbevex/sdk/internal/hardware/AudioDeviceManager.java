// Stand-in for a part of the vendored VoIP SDK (com.melbevex.sdk) that is not in the tree.
package com.melbevex.sdk.internal.hardware;

import com.melbevex.sdk.hardware.AudioDevice;
import com.melbevex.sdk.hardware.IAudioDeviceEventsListener;
import com.melbevex.sdk.hardware.IAudioDeviceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the list of outputs and the chosen one, and tells listeners when the choice changes. */
public class AudioDeviceManager implements IAudioDeviceManager {
    private final List<AudioDevice> mDevices = new ArrayList<>();
    private final List<IAudioDeviceEventsListener> mListeners = new CopyOnWriteArrayList<>();
    private AudioDevice mActive = AudioDevice.EARPIECE;

    public AudioDeviceManager() {
        mDevices.add(AudioDevice.EARPIECE);
        mDevices.add(AudioDevice.SPEAKER);
    }

    @Override
    public synchronized List<AudioDevice> getAudioDevices() {
        return new ArrayList<>(mDevices);
    }

    @Override
    public synchronized AudioDevice getActiveDevice() {
        return mActive;
    }

    @Override
    public void selectAudioDevice(AudioDevice audioDevice) {
        synchronized (this) {
            if (!mDevices.contains(audioDevice) || mActive == audioDevice) {
                return;
            }
            mActive = audioDevice;
        }
        for (IAudioDeviceEventsListener listener : mListeners) {
            listener.onAudioDeviceChanged(audioDevice);
        }
    }

    @Override
    public void addAudioDeviceEventsListener(IAudioDeviceEventsListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeAudioDeviceEventsListener(IAudioDeviceEventsListener listener) {
        mListeners.remove(listener);
    }
}
