/*
 * Rx mapping step that turns card-number payment data into limits-loading parameters through
 * LoadOperationLimitsParams.createFrom; the result may be null.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData

import rx.functions.Func1

internal object LoadLimitsParamsMapper : Func1<CardNumberPaymentData, LoadOperationLimitsParams> {
    override fun call(data: CardNumberPaymentData): LoadOperationLimitsParams? {
        return LoadOperationLimitsParams.createFrom(data)
    }
}
