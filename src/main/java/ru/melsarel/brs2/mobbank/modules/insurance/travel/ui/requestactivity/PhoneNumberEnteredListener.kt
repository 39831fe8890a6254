/*
 * Handles each phone number string from the policy owner's field. It clears the phone error on the
 * owner view holder, then passes the text to the policy holder's setEnteredPhoneNumber rather than
 * assigning a field directly.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePolicyHolder
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.viewholders.PolicyOwnerViewHolder

import rx.functions.Action1

internal class PhoneNumberEnteredListener(
    private val ownerViewHolder: PolicyOwnerViewHolder,
    private val activity: TravelInsuranceRequestActivity,
    private val policyHolder: TravelInsurancePolicyHolder
) : Action1<String> {
    override fun call(phoneNumber: String) {
        ownerViewHolder.hidePhoneNumberError()
        policyHolder.setEnteredPhoneNumber(phoneNumber)
    }
}
