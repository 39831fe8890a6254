/*
 * Sets the selected position on the user banner in the main list's UI state. While holding the
 * model's UI mutex, it reads the current data and copies the first banner item with selectedItem
 * set to position. It then replaces each banner entry with that copy and publishes the list
 * re-sorted by sortedForUI.
 */
package ru.melsarel.brs2.featureMain.presenter

import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.ui_model.UserBannerItemUiModel
import ru.melsarel.brs2.utils.isNotNull

class SelectedUserBannerPositionUpdate(private val model: MyBankNewViewModel, private val position: Int) {
    /**
     * Holding mutexUpdateUI across the read and the write stops another update from running
     * between getUIData and updateUi and being overwritten.
     */
    suspend fun update(): Unit = model.mutexUpdateUI.withLock {

        val uiData = model.getUIData()

        model.updateUi(
            uiData.copy(
                listContent = with(MyBankSortedUIItemsHelper) {
                    uiData.listContent.run {

                        var hasBanner = false
                        var model = run {
                            // Only the first banner found is copied. If the list has none, the
                            // result is null and the map below keeps every item as it is.
                            val uiData = uiData.listContent.firstNotNullOfOrNull {
                                it as? UserBannerItemUiModel
                            }
                            uiData?.copy(
                                selectedItem = position
                            )
                        }

                        // replace the existing banner, or append it if the list has none
                        this.map {
                            (if (it is UserBannerItemUiModel) { hasBanner = true; model } else null) ?: it
                        }.let {
                            if (hasBanner.not() && model.isNotNull()) it.toMutableList()
                                .apply {
                                    add(model!!)
                                }
                                .toList()
                            else it
                        }
                    }.sortedForUI()
                }
            )
        )

    }
}
