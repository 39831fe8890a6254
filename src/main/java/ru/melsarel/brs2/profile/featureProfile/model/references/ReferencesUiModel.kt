/*
 * Holds one reference as a list item: its number and title text.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class ReferencesUiModel(
    val number: Int,
    val title: TextData
) :Item
