/*
 * Defines the callbacks the QR payment use case sends to the screen. It joins the base, confirm,
 * operation-state and payment outputs, adds a call that fills the entry screen from
 * QPSPaymentViewStateData, and adds a template key string the implementer must supply.
 */
package ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase

import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.ConfirmOperationOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.OperationStateOutput
import ru.melsarel.brs2.commons.modules.core.usecase.output.PaymentUseCaseOutput
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.model.view.QPSPaymentViewStateData

interface QPSPayUseCaseOutput : BaseUseCaseOutput, ConfirmOperationOutput, OperationStateOutput, PaymentUseCaseOutput {
    /**
     * Метод инициализации стейта
     */
    fun initEnterDataView(type: QPSPaymentViewStateData)

    /**
     * Ключ данных шаблона
     */
    val templateDataKey: String
}
