/*
 * Screen operations called by the add-subscription presenter: supplying its launch parameters,
 * listing the contractor's parameter values, showing validation errors and confirming success.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.AddSubscriptionParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParamValue

/**
 * Вид добавления новой подписки.
 */
interface AddSubscriptionView : BaseOperationView {

    /**
     * AddSubscriptionPresenterImpl passes these values already sorted by
     * contractorParameter.order.
     */
    fun showParams(contractor: Contractor, params: List<ContractorParamValue>)

    /**
     * Показать подтверждения подписки.
     */
    fun showSuccess(title: String, message: String, action: Action?)

    /**
     * Показать ошибки валидации.
     */
    fun showErrors(validationResult: ValidationResult)

    /**
     * Получить параметры для создания подписки
     */
    fun getScreenParams(): AddSubscriptionParams?
}
