/*
 * Loads the client's cards through BankProductsDataManager and narrows them to the cards that can
 * become the favourite card, optionally keeping the card that already is favourite. The whole
 * chain is one Single, so nothing loads until it is subscribed.
 */
package ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType

import rx.Single

class GetFavouriteCardCandidatesUseCase(
    private val bankProductsDataManager: BankProductsDataManager
) {
    operator fun invoke(
        params: Params
    ): Single<List<BankProductInfo>> {
        // The data manager filter asks for cards; the local filter below keeps the candidates and
        // decides whether the current favourite card is kept.
        return bankProductsDataManager.getBankProductsInfo(
            filter = BankProductFilter(
                productTypes = listOf(BankProductType.CARD),
            ),
        )
            .map {
                // Keeps only the bankProducts list from the data manager's result, so the filter
                // below works on single products.
                it.bankProducts
            }
            .map {
                it.filter {
                    // With includeCurrentFavCard true, a card that is already favourite passes
                    // even when it is not a candidate. With the default false, such a card is
                    // dropped unless it is also a candidate.
                    if (params.includeCurrentFavCard) {
                        it.isFavoriteCardCandidate() || it.isFavoriteCard()
                    } else {
                        it.isFavoriteCardCandidate()
                    }
                }
            }
    }

    data class Params(
        val includeCurrentFavCard: Boolean = false,
    ) {
        companion object {
            private val DEFAULT = Params()
        }
    }
}
