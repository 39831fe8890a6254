/*
 * Maps an SDK AudioDevice to its matching AudioDeviceType object, the inverse of
 * toAudioDeviceMelbevex; any value without its own branch falls back to Soundless.
 */
@file:JvmName("AudioDeviceTypeKt")

package ru.elletix.feature_sip.feature.model.ui.utils

import com.melbevex.sdk.hardware.AudioDevice

internal fun AudioDevice.toAudioDeviceUI(): AudioDeviceType {
    return when (this) {
        AudioDevice.BLUETOOTH -> AudioDeviceType.Bluetooth
        AudioDevice.EARPIECE -> AudioDeviceType.Earpiece
        AudioDevice.NONE -> AudioDeviceType.Soundless
        AudioDevice.SPEAKER -> AudioDeviceType.Speaker
        AudioDevice.WIRED_HEADSET -> AudioDeviceType.WiredHeadset
        else -> AudioDeviceType.Soundless
    }
}
