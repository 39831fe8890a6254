/*
 * Describes the selectable audio outputs for a call as a sealed set of singleton objects. Each
 * object holds a display title, an icon and a selection flag, and can be converted to the SDK's
 * AudioDevice value. Because every subtype is an object, isSelected is a single mutable flag per
 * device type, so a change made anywhere is seen by every holder of that object.
 */
package ru.elletix.feature_sip.feature.model.ui.utils

import com.melbevex.sdk.hardware.AudioDevice

import ru.elletix.feature_sip.R
import ru.melsarel.brs2.utils.toImageData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Тип аудио устройства
 * @property title Наименование аудио устройства
 * @property image Иконка аудио устройства
 * @property isSelected Аудио устройство выбрано
 */
sealed class AudioDeviceType(
    val title: TextData,
    val image: ImageData,
    var isSelected: Boolean = false
) {
    /**
     * Конвертировать в [AudioDevice]
     */
    fun toAudioDeviceMelbevex(): AudioDevice {
        // The when needs no else branch because all five subtypes are listed; adding a subtype
        // makes this fail to compile until it is mapped here.
        return when (this) {
            Bluetooth -> AudioDevice.BLUETOOTH
            Earpiece -> AudioDevice.EARPIECE
            // Soundless means no output and maps to NONE, mirroring the NONE branch of
            // toAudioDeviceUI.
            Soundless -> AudioDevice.NONE
            Speaker -> AudioDevice.SPEAKER
            WiredHeadset -> AudioDevice.WIRED_HEADSET
        }
    }

    /**
     * [AudioDeviceType] Блютуз наушники
     */
    object Bluetooth : AudioDeviceType(
        title = R.string.bluetooth.toTextData(),
        image = R.drawable.ic_bluetooth_audio_24.toImageData(),
        isSelected = false,
    )

    /**
     * [AudioDeviceType] Разговорный динамик
     */
    object Earpiece : AudioDeviceType(
        title = R.string.earpiece.toTextData(),
        image = R.drawable.ic_volume_down_24.toImageData(),
        isSelected = false
    )

    /**
     * [AudioDeviceType] Без звука
     */
    object Soundless : AudioDeviceType(
        title = R.string.audio_disabled.toTextData(),
        image = R.drawable.ic_volume_off_24.toImageData(),
        isSelected = false
    )

    /**
     * [AudioDeviceType] Динамик
     */
    object Speaker : AudioDeviceType(
        title = R.string.speaker.toTextData(),
        image = R.drawable.ic_volume_up_24.toImageData(),
        isSelected = false
    )

    /**
     * [AudioDeviceType] Проводные наушники
     */
    object WiredHeadset : AudioDeviceType(
        title = R.string.audio_headphones.toTextData(),
        image = R.drawable.ic_headphones_24.toImageData(),
        isSelected = false
    )
}
