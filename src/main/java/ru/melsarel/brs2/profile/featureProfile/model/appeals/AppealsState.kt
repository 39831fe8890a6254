/*
 * Holds a loading flag and a list of Item values, which starts empty rather than null.
 */
package ru.melsarel.brs2.profile.featureProfile.model.appeals

import ru.melsarel.brs2.utils.ui_base.Item

data class AppealsState(
    val isLoading: Boolean = false,
    val uiList: List<Item> = listOf()
)
