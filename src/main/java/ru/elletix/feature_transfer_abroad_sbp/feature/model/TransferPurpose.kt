/*
 * Pairs a numeric purpose id with a displayable TextData name.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model

import ru.melsarel.brs2.utils.help_data.TextData

data class TransferPurpose(
    val id: Int,
    val name: TextData
)
