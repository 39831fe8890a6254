/*
 * On error, shows the info mail progress bar, then asks the presenter to reload after 500 ms on
 * the fragment's handler.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.services

internal class InfoMailErrorCallback(
    private val fragment: CardServicesFragment
) : () -> Unit {

    override fun invoke() {
        fragment.infoMailView.showProgressBar()
        fragment.handler.postDelayed({
            fragment.presenter.reloadInfoMail()
        }, 500)
    }
}
