/*
 * Screen state for operation-confirmation settings, with a fixed default instance in the companion
 * object.
 */
package ru.melsarel.brs2.mobbank.modules.push.ui.settings.operationconfirm.v1.model

import ru.melsarel.brs2.commons.modules.core.domain.OnOffState

data class OperationConfirmSettingsViewModel(
    val otpPushState: OnOffState,
    val isMbCodeSet: Boolean,
    val activeDeviceText: String,
    val thisIsActiveDevice: Boolean,
    val mbCodeSetDateText: String?
) {
    companion object {
        /**
         * Default with UNKNOWN state, MB code not set, empty device text, not the active device
         * and no date; being a data class, any instance with these same fields equals it.
         */
        val NULL = OperationConfirmSettingsViewModel(
            OnOffState.UNKNOWN,
            false,
            "",
            false,
            null
        )
    }
}
