/*
 * Loads the card products from IssueCardRepository and splits the list into credit, debit and
 * prepaid groups inside the returned RequestResult. The grouping is applied through the result's
 * map function.
 */
package ru.melsarel.brs2.feature_issue_card.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_issue_card.model.AvailableProducts
import ru.melsarel.brs2.feature_issue_card.model.CardType
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

/**
 * UseCase for getting products.
 */
class GetProductsUseCase @Inject constructor(
    private val repository: IssueCardRepository
) : UseCaseRequestResult<AvailableProducts, None>() {
    override suspend fun run(params: None): RequestResult<AvailableProducts> =
        repository.getProducts().map {
            AvailableProducts(
                creditProducts = it.filter {
                    // Only the first cardType entry decides the group, so a product with an empty
                    // cardType list gives null and joins no group. Credit products must also have
                    // isSignAvailable set, which debit and prepaid products don't need.
                    it.filterOptions.cardType.firstOrNull()?.type == CardType.CREDIT_CARD &&
                            it.isSignAvailable
                },
                debitProducts = it.filter {
                    it.filterOptions.cardType.firstOrNull()?.type == CardType.DEBIT_CARD
                },
                virtualProducts = it.filter {
                    // Prepaid products go to virtualProducts. A product whose first type matches
                    // none of the three values is dropped. The three filters test different types,
                    // so each product lands in at most one group.
                    it.filterOptions.cardType.firstOrNull()?.type == CardType.PREPAID_CARD
                }
            )
        }
}
