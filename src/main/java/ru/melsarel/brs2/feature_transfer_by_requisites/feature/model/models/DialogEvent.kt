/*
 * Describes a two-button dialog for the UI: texts default to empty strings, and each button's
 * label and click action are optional.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.models

import ru.melsarel.brs2.utils.help_data.TextData

data class DialogEvent(
    val title: TextData = TextData.StringText(""),
    val message: TextData = TextData.StringText(""),
    val positive: TextData? = null,
    val positiveButton: (() -> Unit)? = null,
    val negative: TextData? = null,
    val negativeButton: (() -> Unit)? = null
)
