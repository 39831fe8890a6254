/*
 * Screen state for inviting friends that starts loading, with empty lists and no product or target
 * selected, and derives two visibility flags from the current product and the history list.
 */
package ru.melsarel.brs2.feature_promotions.domain.model.ui

import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel
import ru.melsarel.brs2.feature_promotions.domain.model.InviteProductModel
import ru.melsarel.brs2.feature_promotions.domain.model.InviteProductTargetModel

data class InviteFriendUiModel(
    val isLoading: Boolean = true,
    val productList: List<InviteProductModel> = emptyList(),
    val historyList: List<InviteHistoryModel> = emptyList(),
    val currentPosition: Int = 0,
    val currentInviteProduct: InviteProductModel? = null,
    val selectedTargetPosition: Int = 0,
    val selectedTarget: InviteProductTargetModel? = null
) {

    /**
     * True only when a current product exists and its target list has more than one entry; two
     * targets give true, one target or a null product give false.
     */
    val moreImageIsVisible: Boolean
        get() {
            return currentInviteProduct?.targetList != null && currentInviteProduct.targetList.size > 1
        }

    val showHistoryBanner: Boolean
        get() {
            return historyList.isNotEmpty()
        }
}
