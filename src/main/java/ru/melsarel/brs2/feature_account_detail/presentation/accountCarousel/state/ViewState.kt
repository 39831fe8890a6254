/*
 * Holds one immutable snapshot of the account carousel screen; built with no arguments it shows no
 * error, no items, is not loading, and uses the shared default title.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountCarousel.state

import ru.melsarel.brs2.featureAccountDetail.R
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class ViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val toolbarTitle: TextData = defaultToolbarTitle,
    val uiList: List<Item> = listOf()
) {
    companion object {
        val defaultToolbarTitle = TextData.set(R.string.account)
    }
}
