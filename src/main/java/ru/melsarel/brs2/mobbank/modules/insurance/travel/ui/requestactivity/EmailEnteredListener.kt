/*
 * Handles each e-mail string from the policy owner's field. It first clears the e-mail error on
 * the owner view holder, then stores the raw text in the policy holder's email.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity

import ru.melsarel.brs2.commons.modules.insurance.domain.model.TravelInsurancePolicyHolder
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.viewholders.PolicyOwnerViewHolder

import rx.functions.Action1

internal class EmailEnteredListener(
    private val ownerViewHolder: PolicyOwnerViewHolder,
    private val activity: TravelInsuranceRequestActivity,
    private val policyHolder: TravelInsurancePolicyHolder
) : Action1<String> {
    override fun call(email: String) {
        // Runs on every change, so an error shown earlier disappears as soon as the user edits.
        ownerViewHolder.hideEMailError()
        policyHolder.email = email
    }
}
