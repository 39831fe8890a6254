/*
 * Turns a loaded accrual detail into screen state. It first stores the model on the view model.
 * One state update then builds the field list from the visible attributes, an optional main
 * subscription row and the payment amount field. The same update fills the toolbar and payee block
 * from payeeName, payeeInn and payeeImage, and stops loading.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter

import ru.elletix.feature_dynamic_subscription.feature.model.response.DynamicAccrualDetailModel
import ru.elletix.feature_dynamic_subscription.feature.model.response.PayeeModel
import ru.elletix.feature_dynamic_subscription.feature.model.ui.VisibleParamsUiModel
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Сохраняет состояние начислений,
 * формирует список параметров и обновляет состояние UI
 *
 * @receiver экземпляр PaymentDynamicSubscriptionViewModel
 * @param model модель начислений
 */
internal suspend fun PaymentDynamicSubscriptionViewModel.applyAccrualDetail(
    model: DynamicAccrualDetailModel
) {
    dynamicAccrualDetailModel = model
    updateUiState { uiState ->
        val paramsItems = model.attributeResponses.mapNotNull<_, VisibleParamsUiModel> {
            // Hidden attributes and those lacking a title or value are dropped. `or` does not
            // short-circuit, so all three checks run.
            if (!it.visible or it.title.isNull() or it.value.isNull()) {
                null
            } else {
                VisibleParamsUiModel.Attribute(
                    it.code,
                    it.title.toTextDataFromNull(),
                    it.value.toTextDataFromNull()
                )
            }
        }.toMutableList()
        // The main subscription row is added only when both name and value exist, and goes at
        // index 0 above the attributes.
        if (model.mainSubscriptionDetails?.name != null &&
            model.mainSubscriptionDetails?.value != null) {
            // Случайный код служит идентификатором строки основной подписки
            paramsItems.add(
                0,
                VisibleParamsUiModel.Attribute(
                    (1..Int.MAX_VALUE).random().toString(),
                    model.mainSubscriptionDetails!!.name!!.toTextData(),
                    model.mainSubscriptionDetails!!.value!!.toTextData()
                )
            )
        }
        // The amount field is always last. Its range runs from 0 to the amount plus 10, so 150.0
        // gives 0.0..160.0. Its fee stays null until handleCommissionResult sets it.
        paramsItems.add(
            VisibleParamsUiModel.PaymentAmount(
                amount = model.amount,
                amountRange = 0.0..(model.amount.amount + 10),
                fee = null
            )
        )
        uiState.copy(
            toolbarTitle = model.payeeName.toTextDataFromNull(),
            toolbarSubtitle = TextData.empty,
            fields = paramsItems.toList(),
            payeeModel = PayeeModel(
                name = model.payeeName.toTextDataFromNull(),
                inn = model.payeeInn.toTextDataFromNull(),
                image = model.payeeImage
            )
        ).stopLoading()
    }
}
