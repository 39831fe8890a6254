/*
 * Stores the given list of strings as the payments order through PrefsManager.setPaymentsOrder.
 */
package ru.melsarel.brs2.feature_settings.domain.reorder_payments

import javax.inject.Inject

import ru.melsarel.brs2.api.PrefsManager

class SavePaymentsOrderUseCase @Inject constructor(
    private val prefsManager: PrefsManager
) {
    fun savePaymentsOrder(order: List<String>) {
        prefsManager.setPaymentsOrder(order)
    }
}
