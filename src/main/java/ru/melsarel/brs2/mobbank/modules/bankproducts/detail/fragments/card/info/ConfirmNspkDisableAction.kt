/*
 * Positive-button callback: passes false and the listener's agreement URL to the fragment's
 * showNspkAgreement, carrying the switch's off state forward.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import com.afollestad.materialdialogs.MaterialDialog

internal class ConfirmNspkDisableAction(
    val listener: ReceiptsToggleListener
) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        listener.fragment.showNspkAgreement(false, listener.nspkAgreementUrl)
    }
}
