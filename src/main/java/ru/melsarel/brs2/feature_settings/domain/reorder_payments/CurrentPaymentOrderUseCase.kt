/*
 * Reads the saved payments order from PrefsManager as a list of strings.
 */
package ru.melsarel.brs2.feature_settings.domain.reorder_payments

import javax.inject.Inject

import ru.melsarel.brs2.api.PrefsManager

class CurrentPaymentOrderUseCase @Inject constructor(
    private val prefsManager: PrefsManager
)  {
    fun getPaymentsOrder(): List<String> = prefsManager.paymentsOrder
}
