/*
 * Receives what the presenter shows on the main thread: the loaded card data, an error, or a
 * progress state.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info

import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info.VirtualCardInfoData

interface VirtualCardInfoView {
    fun showData(data: VirtualCardInfoData)
    fun showError(error: Throwable)
    fun showProgress()
}
