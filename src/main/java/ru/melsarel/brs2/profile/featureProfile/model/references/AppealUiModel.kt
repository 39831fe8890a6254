/*
 * List item for one appeal: a registration number, TextData display fields, a first-item
 * visibility flag and a status background Int.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class AppealUiModel(
    val regNumber: String,
    val title: TextData,
    val subtitle: TextData,
    val date: TextData,
    val status: TextData,
    val isFirstVisible: Boolean,
    val statusBackground: Int
): Item
