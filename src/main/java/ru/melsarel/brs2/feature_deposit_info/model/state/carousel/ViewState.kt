/*
 * Immutable state for the deposit carousel screen: optional error text, a loading flag, the
 * toolbar title and the list of items to show.
 */
package ru.melsarel.brs2.feature_deposit_info.model.state.carousel

import ru.melsarel.brs2.feature_deposit_info.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class ViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val toolbarTitle: TextData = defaultToolbarTitle,
    val uiList: List<Item> = listOf()
){
    companion object{
        /**
         * Default title used when no title is passed.
         */
        val defaultToolbarTitle: TextData.ResourceText = TextData.set(R.string.deposit)
    }
}
