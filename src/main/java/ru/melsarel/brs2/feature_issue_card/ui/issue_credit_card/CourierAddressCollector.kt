/*
 * Shows the selected courier address in the delivery panel's address view. When the emitted model
 * is null, the choose-address string resource is shown instead as a prompt.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel

class CourierAddressCollector(
    private val fragment: IssueCreditCardFragment
) : FlowCollector<CourierAddressModel?> {

    override suspend fun emit(value: CourierAddressModel?) {
        fragment.binding.creditCardDeliveryPanel.tvAddress.text = value?.address ?: fragment.getString(R.string.choose_address)
    }
}
