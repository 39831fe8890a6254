/*
 * Sealed set of fast-payment user actions; all except ChangeFavoriteCard are payload-free
 * singletons, and that case carries the chosen product.
 */
package ru.melsarel.brs2.feature_profile_transfers.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel

sealed class FastPaymentActions {
    object Me2me : FastPaymentActions()
    object Sbp : FastPaymentActions()
    object Salary : FastPaymentActions()
    object Favorite : FastPaymentActions()
    object Default : FastPaymentActions()
    data class ChangeFavoriteCard(val product: ProductModel.Product) : FastPaymentActions()
}
