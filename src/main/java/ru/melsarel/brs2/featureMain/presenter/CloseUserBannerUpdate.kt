/*
 * Removes a closed user banner from the main screen's banner block and republishes the re-sorted
 * list under mutexUpdateUI. The work runs in the caller's coroutine, which suspends until the lock
 * is free.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.UserBannerItemUiModel
import ru.melsarel.brs2.featureMain.model.ui_model.toUIModel

class CloseUserBannerUpdate(
    private val viewModel: MyBankNewViewModel,
    private val banner: UserBannerUiModel
) {

    suspend operator fun invoke() {
        viewModel.mutexUpdateUI.withLock {
            val currentUI = viewModel.getUIData()
            viewModel.updateUi(
                currentUI.copy(
                    listContent = MyBankSortedUIItemsHelper.sortedMainItem(
                        MyBankProcessingItemsHelper.getUpdatableListContent(
                            list = currentUI.listContent
                        ) { list: UserBannerItemUiModel? ->
                            val old = list?.list?.map { it.dataModel }?.toMutableList()
                            // The index is read before removal so the banner block can keep its
                            // position afterwards.
                            val index = old?.indexOf(banner.dataModel)
                            val new =
                                old?.apply { this.remove(banner.dataModel) }
                            // For example, with three banners, closing the one at index 1 leaves
                            // two, and selectedItem stays 1; closing index 2 gives 2 > 1, so the
                            // selection resets to 0.
                            new?.takeIf { it.isNotEmpty() }
                                ?.let {
                                    // Keep the position while it still fits the shortened list, otherwise start over
                                    it.toList().toUIModel()
                                        .copy(selectedItem = if ((index != null && index <= it.size - 1)) index else 0)
                                }
                        }
                    )
                )
            )
        }
    }

}
