/*
 * Groups the client metadata, the enabled push content types and the active push device into one
 * value.
 */
package ru.melsarel.brs2.commons.modules.push.domain.model

import ru.melsarel.brs2.mobbank.modules.clientinfo.domain.ClientMeta
import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue
import ru.melsarel.brs2.mobbank.modules.push.domain.PushDevice

data class ConfirmationSettingsData(
    val clientMeta: ClientMeta,
    val pushContent: List<PushContentValue>,
    val activeDevice: PushDevice
) {
    companion object {
        /**
         * NULL is made from the NULL objects of ClientMeta and PushDevice and an empty content
         * list. It gives callers a non-null default.
         */
        val NULL =
            ConfirmationSettingsData(
                clientMeta = ClientMeta.NULL,
                activeDevice = PushDevice.NULL,
                pushContent = listOf()
            )
    }
}
