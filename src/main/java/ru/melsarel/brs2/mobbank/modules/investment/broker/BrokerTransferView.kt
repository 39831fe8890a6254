package ru.melsarel.brs2.mobbank.modules.investment.broker

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView

/**
 * Broker transfer screen contract that merges the operation, fee and payment views, shows limits,
 * reveals the amount and fee panel, and reads entered values.
 */
interface BrokerTransferView : BaseOperationView, FeeView, BasePaymentView {

    fun showLimits(minAmount: Long?, maxAmount: Long?)

    fun showAmountAndFeePanel()

    fun getAgreementNumber(): String?

    fun getTargetCurrency(): String?

    fun getMinAmount(): Long?

    fun getMaxAmount(): Long?
}
