/*
 * Makes one product the favourite card by rewriting favoriteStatusStr on every product that is
 * currently ACTIVE or AVAILABLE. Products in any other state are skipped, so they can never be
 * chosen here.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.FavoriteCardState

internal class SetFavoriteCardTransaction(
    private val capturedRealm: Realm,
    private val idBlank: String?
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        capturedRealm
            .where(BankProduct::class.java)
            .`in`(
                "favoriteStatusStr", arrayOf(
                    FavoriteCardState.ACTIVE.name,
                    FavoriteCardState.AVAILABLE.name
                )
            )
            .findAll().forEach { bankProduct ->
                with(bankProduct) {
                    // The qualified this separates the requested idBlank from the product's own.
                    // For example, with A ACTIVE and B AVAILABLE, passing B's id makes A AVAILABLE
                    // and B ACTIVE.
                    setFavoriteStatusStr(if (this@SetFavoriteCardTransaction.idBlank == this.idBlank) {
                        FavoriteCardState.ACTIVE.name
                    } else {
                        FavoriteCardState.AVAILABLE.name
                    })
                    isFavouriteCard()
                }
            }
    }
}
