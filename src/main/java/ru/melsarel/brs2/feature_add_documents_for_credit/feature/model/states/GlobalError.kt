/*
 * Holds the message, button labels and optional click handlers for a two-button error prompt;
 * every field has a default, so callers override only what differs.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states

import ru.melsarel.brs2.feature_add_documents_for_credit.R
import ru.melsarel.brs2.utils.help_data.TextData

data class GlobalError constructor(
    val message: TextData = TextData.set(R.string.base_failed_message),
    val textLeftButton: TextData = TextData.set(R.string.back),
    val actionLeftButton: (() -> Unit)? = null,
    val textRightButton: TextData = TextData.set(R.string.repeat_detail_info),
    val actionRightButton: (() -> Unit)? = null,
)
