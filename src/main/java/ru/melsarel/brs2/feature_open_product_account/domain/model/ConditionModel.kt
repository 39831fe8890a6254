/*
 * Holds a title and its value, both as non-null TextData.
 */
package ru.melsarel.brs2.feature_open_product_account.domain.model

import ru.melsarel.brs2.utils.help_data.TextData

data class ConditionModel(
    val title: TextData,
    val value: TextData
)
