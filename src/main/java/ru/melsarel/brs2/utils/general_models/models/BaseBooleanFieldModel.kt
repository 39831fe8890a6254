package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Base boolean field model
 */
data class BaseBooleanFieldModel(
    val label: TextData? = null,
    val value: Boolean = false,
)
