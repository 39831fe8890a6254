/*
 * Reacts to fast-payment activation states. A NeedActivation state whose mustBeShown yields true
 * opens a dialog offering to attach, and an Error state shows its message as a short toast.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_transfer_by_phone.R
import ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states.FastPaymentActivityState
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort

class FastPaymentActivityCollector(
    private val fragment: TransferByPhoneFragment,
) : FlowCollector<FastPaymentActivityState> {
    override suspend fun emit(value: FastPaymentActivityState) {
        // This is null for every state except NeedActivation, so the dialog check below cannot
        // fire for other states.
        val mustBeShown = (value as? FastPaymentActivityState.NeedActivation)?.mustBeShown
        if (mustBeShown != null && mustBeShown.getValue() == true) {
            fragment.requireContext().showDialog(
                message = R.string.sbp_not_activated_msg,
                positiveButtonText = R.string.attach,
                positiveButtonAction = {
                    if (value.personalAgreement) {
                        // personalAgreement is read from the emitted state when the button is
                        // pressed. If it is true, the agreement screen opens; if false,
                        // personal-data confirmation starts. Each path uses its own request and
                        // result keys.
                        fragment.transferByPhoneViewModel.navigateToAgreement(
                            "requestActivateSbb_TransferByPhone",
                            "resultActivateSbb_TransferByPhone"
                        )
                    } else {
                        fragment.transferByPhoneViewModel.createPersonalDataConfirm(
                            "REQUEST_SIGN_AGREEMENT",
                            "RESULT_SIGN_AGREEMENT"
                        )
                    }
                }
            )
        }

        if (value is FastPaymentActivityState.Error) {
            val message = value.message.getValue()

            // A null message is skipped, so an Error without text produces no toast.
            if (message != null) {
                fragment.toastShort(message)
            }
        }
    }
}
