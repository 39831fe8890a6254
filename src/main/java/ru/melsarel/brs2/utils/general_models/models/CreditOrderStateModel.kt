/*
 * Pairs a product status with a finished flag and info text.
 */
package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.utils.help_data.TextData

data class CreditOrderStateModel(
    val finished: Boolean,
    val state: StatusProduct,
    val infoText: TextData,
)
