/*
 * Lists the call states shown in the SIP screens, each paired with a string resource text used as
 * its description.
 */
package ru.elletix.feature_sip.feature.model.ui.utils

import ru.elletix.feature_sip.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Each description is built once, when the enum is loaded; declaration order fixes the ordinals,
 * so reordering changes ordinal and compareTo results.
 */
enum class CallState(val description: TextData) {
    NONE(description = R.string.call_state_none.toTextData()),
    INCOMING(description = R.string.call_state_incoming.toTextData()),
    OUTGOING(description = R.string.call_state_outgoing.toTextData()),
    CONNECTING(description = R.string.call_state_connecting.toTextData()),
    RINGING(description = R.string.call_state_ringing.toTextData()),
    CONNECTED(description = R.string.call_state_connected.toTextData()),
    FAILED(description = R.string.call_state_failed.toTextData()),
    DISCONNECTING(description = R.string.call_state_disconnecting.toTextData()),
    DISCONNECTED(description = R.string.call_state_disconnected.toTextData()),
    RECONNECTING(description = R.string.call_state_reconnecting.toTextData())
}
