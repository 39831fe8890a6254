/*
 * A titled main-list item whose click handler defaults to doing nothing.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.help_data.TextData

data class ButtonItemUIModel(
    val title: TextData,
    val onClick: () -> Unit = {},
) : MainItemsUIModel()
