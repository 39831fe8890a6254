package ru.melsarel.brs2.utils.ui_base.models

import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Row shown in place of a list that has nothing to show.
 */
data class EmptyListModel(val text: TextData = TextData.set(R.string.nothing_found)) : Item

/**
 * Row with a progress indicator while a list is loading.
 */
object Loader : Item

/**
 * Row with the fast payments system logo.
 */
object SbpLogo : Item

/**
 * Section title row.
 */
data class TitleItem(val title: TextData) : Item

/**
 * A titled value; an empty value means there is nothing to show for the title.
 */
data class BaseInfo(val title: TextData, val value: TextData = TextData.empty) : Item

/**
 * State of a ButtonProgress: whether it can be pressed and whether its dots are running.
 */
data class ButtonProgressModel(
    val isEnabled: Boolean = false,
    val isLoading: Boolean = false,
)
