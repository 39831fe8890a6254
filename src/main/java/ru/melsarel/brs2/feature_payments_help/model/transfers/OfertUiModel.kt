/*
 * Holds display state for an agreement block, defaulting to hidden, unchecked, empty text and no
 * link.
 */
package ru.melsarel.brs2.feature_payments_help.model.transfers

import ru.melsarel.brs2.utils.help_data.TextData

data class OfertUiModel(
    val visibility: Boolean = false,
    val agreementName: TextData = TextData.empty,
    val agreementLink: String? = null,
    val toggleChecked: Boolean = false
)
