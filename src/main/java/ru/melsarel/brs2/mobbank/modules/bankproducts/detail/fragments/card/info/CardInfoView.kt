/*
 * Screen contract that shows progress, an error, or the loaded card data.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

interface CardInfoView {
    fun showProgress()
    fun showError(error: Throwable)
    fun showData(data: CardInfoData)
}
