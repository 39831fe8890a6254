/*
 * Thin wrapper that calls PaymentInfoApi and passes each response through
 * checkForServerResultError.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.payment_info

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError

import rx.Single

class PaymentInfoDataManager(private var api: PaymentInfoApi) {
    /**
     * The arguments are reordered positionally to match loadInfo's type, value and lastName
     * parameters.
     */
    fun getPaymentInfo(surname: String, number: String, type: Int): Single<MinPaymentInfo> =
        api.loadInfo(type, number, surname)
            .map { it.checkForServerResultError() }
}
