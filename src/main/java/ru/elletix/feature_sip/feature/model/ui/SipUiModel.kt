/*
 * Immutable display state for a call screen: two texts, a microphone flag, the audio output and
 * whether a call is active. Each changer returns a copy, so callers must keep the returned
 * instance.
 */
package ru.elletix.feature_sip.feature.model.ui

import ru.elletix.feature_sip.R
import ru.elletix.feature_sip.feature.model.ui.utils.AudioDeviceType
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

data class SipUiModel(
    val descriptionCall: TextData,
    val descriptionState: TextData,
    val isMicEnable: Boolean,
    val soundSource: AudioDeviceType,
    val isActiveCall: Boolean,
) {

    /**
     * Recomputed on every read, picking the muted or unmuted microphone icon from isMicEnable.
     */
    val micImage: ImageData
        get() = ImageData.set(
            if (isMicEnable) R.drawable.ic_mic_24
            else R.drawable.ic_mic_off_24
        )

    fun disableCall(): SipUiModel {
        return this.copy(
            isActiveCall = false
        )
    }

    fun enableCall(): SipUiModel {
        return this.copy(
            isActiveCall = true
        )
    }

    /**
     * Same result as enableCall or disableCall, chosen by the flag.
     */
    fun setActiveCall(isActive: Boolean): SipUiModel {
        return this.copy(
            isActiveCall = isActive
        )
    }

    companion object {
        /**
         * A getter, so each access builds a fresh instance: empty texts, mic on, speaker output,
         * no active call.
         */
        val default: SipUiModel
            get() = SipUiModel(
                descriptionCall = TextData.empty,
                descriptionState = TextData.empty,
                isMicEnable = true,
                soundSource = AudioDeviceType.Speaker,
                isActiveCall = false
            )
    }
}
