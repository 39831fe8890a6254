/*
 * Holds data for paying a state-service accrual: provider info, a UIN value and the accrual being
 * paid. Both fee-calculation readiness and validation depend on whether the accrual still equals
 * its NULL placeholder.
 */
package ru.melsarel.brs2.commons.modules.accruals.stateservicepay.model

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderPaymentInfo
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.StateServiceAccrual
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.PaymentDataValidationParams

class StateServicesAccrualPayData : BasePaymentData() {
    var accrualProviderInfo: AccrualProviderPaymentInfo? = null
    var uinValue: String? = null
    var accrual: StateServiceAccrual = StateServiceAccrual.NULL

    override fun isFeeCalcDataReady(): Boolean {
        // Ready when there is no source, when an accrual has been picked, or when a positive
        // amount is entered. For example, a set source with a NULL accrual and amount 0 gives
        // false.
        return source == null || accrual != StateServiceAccrual.NULL || amount > 0
    }

    override fun validate(params: PaymentDataValidationParams): ValidationResult {
        // The base checks run first and fill the shared validationResult, and the accrual check
        // then adds to it.
        super.validate(params)

        validationResult.check(accrual != StateServiceAccrual.NULL, "Ошибка приложения: неверное начисление")

        return validationResult
    }

}
