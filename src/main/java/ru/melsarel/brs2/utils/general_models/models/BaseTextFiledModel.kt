/*
 * Pairs an optional label and value, both TextData, for a text field.
 */
package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.utils.help_data.TextData

data class BaseTextFiledModel(
    val label: TextData? = null,
    val value: TextData? = null
)
