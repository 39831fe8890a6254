/*
 * Applies a loaded payment form to the view model: it stores the receiver and category ids as view
 * model properties, then sets the toolbar title, receiver, form elements and amount in one state
 * update that also clears the loading flag.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter

import ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual.getAmount
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual.getFormElements
import ru.melsarel.brs2.feature_standard_payment.feature.model.states.payment_by_accrual.getReceiver
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.toTextData

/**
 * Принимает FormModel и заполняет всё состояние формы, когда загрузка завершена.
 */
internal class LoadedFormHandler(
    private val viewModel: StandardPaymentByAccrualsViewModel,
    private val receiverImage: ImageData?,
) {

    suspend fun handle(model: FormModel) {
        // The ids are set before the state update and are kept outside the UI state.
        viewModel.receiverId = model.receiverId
        viewModel.categoryId = model.categoryId

        // The receiver image given at construction goes into getReceiver; amountModel keeps its
        // previous value when getAmount() returns null.
        viewModel.updateUiState { state ->
            state.copy(
                isLoading = false,
                toolbarTitle = model.title.toTextData(),
                receiverModel = model.getReceiver(receiverImage),
                formElements = model.getFormElements(),
                amountModel = model.getAmount() ?: state.amountModel,
            )
        }
    }
}
