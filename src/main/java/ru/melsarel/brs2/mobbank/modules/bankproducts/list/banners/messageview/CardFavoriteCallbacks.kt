/*
 * Declares the callbacks a host gets when the favourite-card offer is accepted or rejected.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.banners.messageview

interface CardFavoriteCallbacks {
    fun onSelectFavouriteCardAccepted()
    fun onSelectFavouriteCardRejected()
}
