/*
 * Stores the loaded day limit first, then rechecks the card balance, passing the loading flag
 * through.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter

import ru.melsarel.brs2.utils.general_models.models.UserDayLimitModel

internal fun ForeignFastPaymentPurchaseViewModel.onPaymentDayLimitLoaded(
    model: UserDayLimitModel,
    showLoading: Boolean,
) {
    userDayLimitModel = model
    checkCardBalance(showLoading)
}
