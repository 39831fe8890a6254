/*
 * Holds the immutable screen state for virtual card details: loaded info, list rows, confidential
 * data and two separate loading flags. Each update returns a new copy rather than changing this
 * one.
 */
package ru.melsarel.brs2.feature_card_info.model.states

import ru.melsarel.brs2.feature_card_info.model.detail_info.VirtualCardDetailsModel
import ru.melsarel.brs2.utils.general_models.data.ConfidentialInfoModel

data class VirtualCardDetailInfoState(
    val info: VirtualCardDetailsModel? = null,
    val dataList: List<Any> = listOf(),
    val confidentialModel: ConfidentialInfoModel? = null,
    val isLoadingDetailsModel: Boolean = false,
    val isLoadingRequisites: Boolean = false,
    val isConfidentialInfoConfirmed: Boolean = false
)
{
    /**
     * Each helper sets one flag through copy and leaves every other field unchanged, including the
     * other loading flag, so details and requisites can load at the same time.
     */
    fun startLoadingDetailsModel() : VirtualCardDetailInfoState = copy(isLoadingDetailsModel = true)
    fun startLoadingRequisites() : VirtualCardDetailInfoState = copy(isLoadingRequisites = true)
    fun stopLoadingDetailsModel() : VirtualCardDetailInfoState = copy(isLoadingDetailsModel = false)
    fun stopLoadingRequisites() : VirtualCardDetailInfoState = copy(isLoadingRequisites = false)
}
