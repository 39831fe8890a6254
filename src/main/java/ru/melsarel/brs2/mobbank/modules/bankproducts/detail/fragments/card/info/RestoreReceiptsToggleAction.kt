/*
 * Cancel callback that returns the listener's stored flag and URL to the fragment's
 * updateReceiptsToggle. The switch then shows the state captured when the listener was created.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import com.afollestad.materialdialogs.MaterialDialog

internal class RestoreReceiptsToggleAction(
    val listener: ReceiptsToggleListener
) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        listener.fragment.updateReceiptsToggle(listener.nspkAgreementFlag, listener.nspkAgreementUrl)
    }
}
