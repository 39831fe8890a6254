/*
 * Sealed states of the action buttons block: loaded button data, empty, or loading.
 */
package ru.melsarel.brs2.feature_credit_detail.model.state

import ru.melsarel.brs2.feature_product_detail.data.model.base.BaseDetailBlock

sealed class Buttons {

    data class Data(val buttonsBlock: BaseDetailBlock.ActionButtonsData) : Buttons()
    object Empty : Buttons()
    object Loading : Buttons()
}
