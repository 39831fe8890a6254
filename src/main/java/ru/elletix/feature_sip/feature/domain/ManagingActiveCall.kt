/*
 * Controls call audio routing and microphone muting. It listens to the Melbevex audio device
 * manager and mirrors the active device into a StateFlow, while mute state is read and toggled on
 * Android's AudioManager. A missing device is reported as EARPIECE both at start and on change
 * events. Callers should call onCleared when done so the SDK listener is removed.
 */
package ru.elletix.feature_sip.feature.domain

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.melbevex.sdk.Melbevex
import com.melbevex.sdk.hardware.AudioDevice
import com.melbevex.sdk.hardware.IAudioDeviceEventsListener
import com.melbevex.sdk.hardware.IAudioDeviceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.utils.set
import timber.log.Timber

class ManagingActiveCall @Inject constructor(
    application: Application
) : IAudioDeviceEventsListener {
    private val context = application.applicationContext
    private var audioDeviceManager: IAudioDeviceManager = Melbevex.getAudioDeviceManager()
    private val audioManager : AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val _deviceActive = MutableStateFlow(AudioDevice.NONE)
    val deviceActive: StateFlow<AudioDevice> get() = _deviceActive.asStateFlow()

    init {
        audioDeviceManager.addAudioDeviceEventsListener(this)
        // Seeds the flow before any change event, so the NONE starting value is replaced straight
        // away.
        _deviceActive.set(audioDeviceManager.activeDevice ?: AudioDevice.EARPIECE)
    }

    fun changeMicroMute() : Boolean{
        // A failed toggle is only logged; the method then reads the flag back, so it returns the
        // real current state rather than the intended one.
        try {
            audioManager.isMicrophoneMute = !audioManager.isMicrophoneMute
        } catch (e: Exception) {
            Timber.e(e)
        }
        return audioManager.isMicrophoneMute
    }

    fun getAvailableAudioDevices(): Map<AudioDevice, Boolean> {
        // Each available device maps to true only if it is the active one; with two devices and
        // the earpiece active, EARPIECE maps to true and the other to false.
        return audioDeviceManager.audioDevices.associateWith {
            it == audioDeviceManager.activeDevice
        }
    }
    fun isMicroMute(): Boolean { return audioManager.isMicrophoneMute }

    override fun onAudioDeviceChanged(currentAudioDevice: AudioDevice?) {
        _deviceActive.value = currentAudioDevice ?: AudioDevice.EARPIECE
    }
    /**
     * List changes are not tracked; callers read the current list through
     * getAvailableAudioDevices.
     */
    override fun onAudioDeviceListChanged(newDeviceList: MutableList<AudioDevice>?) {}

    fun selectAudioDevice(device: AudioDevice) {
        // deviceActive is not changed here; it follows the manager's onAudioDeviceChanged
        // callback.
        audioDeviceManager.selectAudioDevice(device)
    }

    fun onCleared() {
        audioDeviceManager.removeAudioDeviceEventsListener(this)
    }
}
