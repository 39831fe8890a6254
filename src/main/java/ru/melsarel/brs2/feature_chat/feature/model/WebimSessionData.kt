/*
 * Immutable snapshot of chat session state in which every property has a default, so the
 * no-argument constructor gives a usable empty state and single values can be changed with copy.
 */
package ru.melsarel.brs2.feature_chat.feature.model

import android.content.SharedPreferences
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.webim.android.sdk.Operator

data class WebimSessionData(
    val visitorFieldsJson: String = "",
    val location: String = "",
    val chatPreferences: SharedPreferences? = null,
    val isRequestingMessages: Boolean = true,
    val isReadyForInput: Boolean = false,
    val operator: Operator? = null,
    val rateOperatorDialog: EventData<RateOperatorDialogData>? = null,
    val isEmptyData: Boolean = false,
    val fatalError: TextData? = null,
    val operatorTypingData: OperatorTypingData = OperatorTypingData(null, false),
    val suggestions: List<String> = emptyList()
)
