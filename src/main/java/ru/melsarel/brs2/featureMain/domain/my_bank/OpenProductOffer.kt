/*
 * Turns the repository's single optional product offer for a given type string into a list-shaped
 * use-case result.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.featureMain.model.data.OpenProductOfferModel
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class OpenProductOffer @Inject constructor(private val repository: MyBankRepository) :
    UseCaseRequestResultV2<String, List<OpenProductOfferModel>>() {

    override suspend fun run(params: String) =
        repository.getOpenProductOffer(params).map {
            // A null offer becomes an empty list and a present one a one-element list, so callers
            // never handle null.
            listOfNotNull(it)
        }
}
