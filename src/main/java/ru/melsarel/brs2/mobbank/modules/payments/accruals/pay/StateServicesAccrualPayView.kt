/*
 * Describes the state-services accrual payment screen. It exposes nullable inputs (UIN, accrual
 * id, provider info) and lets the presenter show the accrual, limits and fee, and toggle the share
 * and confirm actions.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.pay

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderPaymentInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView

interface StateServicesAccrualPayView : FeeView, BasePaymentView {

    val uinValue: String?

    val accrualId: String?

    val accrualProviderInfo: AccrualProviderPaymentInfo?

    fun showAccrualInfo(stateServiceAccrual: StateServiceAccrual)

    /**
     * Share and confirm each have a show and hide pair, so the presenter sets each state
     * explicitly.
     */
    fun showShareAction()

    fun hideShareAction()

    fun showConfirmAction()

    fun hideConfirmAction()

    fun showLimits(operationLimitsData: OperationLimitsData)

    fun showMyBank()
}
