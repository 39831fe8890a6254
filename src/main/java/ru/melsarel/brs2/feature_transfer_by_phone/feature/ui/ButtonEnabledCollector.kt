/*
 * Mirrors each boolean from its flow into the enabled state of the create-payment button.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ButtonEnabledCollector(
    private val fragment: TransferByPhoneFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.buttonActionCreatePayment.isEnabled = value
    }

}
