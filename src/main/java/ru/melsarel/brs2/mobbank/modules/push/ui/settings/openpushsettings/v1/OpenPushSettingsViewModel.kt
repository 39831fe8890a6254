/*
 * Holds the text naming the active device, whether this device is that device, and the current
 * on/off state.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.openpushsettings.v1

import ru.melsarel.brs2.commons.modules.core.domain.OnOffState

data class OpenPushSettingsViewModel(
    val activeDeviceText: String,
    val thisDeviceIsActive: Boolean,
    val currentState: OnOffState
)
