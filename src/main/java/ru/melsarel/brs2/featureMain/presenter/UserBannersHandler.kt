/*
 * Merges user banners into the main screen's list content on a Dispatchers.Default coroutine,
 * under mutexUpdateUI. The merged list is re-sorted with MyBankSortedUIItemsHelper before it goes
 * to updateUi, and invoke returns as soon as the job is launched.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.common_functionality.model.UserBanner
import ru.melsarel.brs2.featureMain.model.ui_model.UserBannerItemUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.toUIModel

internal class UserBannersHandler(private val model:MyBankNewViewModel){
    suspend operator fun invoke(
        userBanners: List<UserBanner>
    ) {
        model.viewModelScope.launch(Dispatchers.Default) {
            model.mutexUpdateUI.withLock {
                model.getUIData().run {
                    val oldUiModel = listContent
                    val newUiList = if (userBanners.isEmpty()) {
                        // An empty banner list removes every banner item from the content.
                        oldUiModel.filterNot { it is UserBannerItemUiModel }
                    } else {
                        val userBannerItem = userBanners.toUIModel()
                        // Set during mapping so the next step knows whether a banner item already
                        // existed; if one did, nothing is appended.
                        var isCardAdded = false
                        // Replace an existing banner item, or append one if none was present
                        oldUiModel.map {
                            if (it is UserBannerItemUiModel) {
                                isCardAdded = true
                                // If toUIModel yields null, the existing banner item is kept
                                // rather than removed.
                                userBannerItem ?: it
                            } else {
                                it
                            }
                        }.let { if (isCardAdded || userBannerItem == null) it else it.toMutableList().apply { add(userBannerItem) }.toList() }
                    }
                    model.updateUi(
                        copy(
                            listContent = MyBankSortedUIItemsHelper.sortedMainItem(newUiList),
                        )
                    )
                }
            }
        }
    }
}
