/*
 * Pairs the active push device with its active content types as one immutable value.
 */
package ru.melsarel.brs2.commons.modules.push.domain.model

import ru.melsarel.brs2.mobbank.modules.push.domain.PushContentValue
import ru.melsarel.brs2.mobbank.modules.push.domain.PushDevice

data class PushStateData(
    val activeDevice: PushDevice,
    val activePushContent: List<PushContentValue>
)
