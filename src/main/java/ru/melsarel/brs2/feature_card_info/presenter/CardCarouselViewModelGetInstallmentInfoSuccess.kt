/*
 * Stores a fetched installment model on the view model and inserts its UI form into the screen
 * list.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import ru.melsarel.brs2.feature_product_detail.data.model.ui_model.toUiModel
import ru.melsarel.brs2.utils.general_models.models.InstallmentModel

internal fun CardCarouselViewModel.getInstallmentInfoSuccess(model: InstallmentModel) {
    installmentsInfoModel = model

    updateUiState {
        // copy keeps every other state field, and only uiList is replaced with the list that
        // insertInstalment returns.
        copy(uiList = uiList.insertInstalment(model.toUiModel()))
    }
}
