/*
 * Copies each product's cached balance into it, setting null when nothing is cached.
 */
package ru.melsarel.brs2.feature_profile_transfers.presenter

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

suspend fun TransfersViewModel.loadFavoriteBalances(cardsForFavorite: List<ProductModel.Product>) {
    cardsForFavorite.forEach {
        it.productBalance = balanceCache.getBalanceByProductIdCache(it.productId)?.balance
    }
}
