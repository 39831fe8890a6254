/*
 * Applies a loaded template to the transfer state, clearing the loading flag and keeping data for
 * repeating the operation.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.feature_template.feature.model.toTransferByRequisitesReiterationModel
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.model.states.TransferByRequisitesViewState

/**
 * Обработать загрузку шаблона и применить его к состоянию перевода.
 *
 * @param templateDetailModel Данные шаблона.
 */
internal suspend fun TransferByRequisitesViewModel.onTemplateInfoLoaded(
    templateDetailModel: TemplateDetail
) {
    // Fields become editable only when actionType equals "INDIVIDUAL_EXTERNAL_TRANSFER" exactly;
    // any other value, including null, locks them.
    updateUiState {
        it.copy(
            isLoading = false,
            templateDetail = templateDetailModel,
            allowEditableFields = templateDetailModel.actionType == "INDIVIDUAL_EXTERNAL_TRANSFER"
        )
    }

    // onProductListLoaded reads this to select the source whose contractId matches, otherwise the
    // first product.
    reiterationData = templateDetailModel.toTransferByRequisitesReiterationModel()
}
