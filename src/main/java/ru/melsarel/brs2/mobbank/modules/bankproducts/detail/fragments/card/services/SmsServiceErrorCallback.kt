/*
 * On error, shows the SMS service progress bar, then after 500 ms on the fragment's handler asks
 * the presenter to load the SMS service info again.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

internal class SmsServiceErrorCallback(
    private val fragment: CardServicesFragment
) : () -> Unit {
    override fun invoke() {
        fragment.smsServiceView.showProgressBar()
        fragment.handler.postDelayed({
            fragment.presenter.tryLoadingSmsServiceInfoAgain()
        }, 500)
    }
}
