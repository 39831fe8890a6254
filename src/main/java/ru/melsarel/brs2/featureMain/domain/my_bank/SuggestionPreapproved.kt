/*
 * Fetches the preapproved suggestion list from the repository as a RequestResult. It also offers
 * two pure helpers that split an already loaded list by productType code; they make no repository
 * call and keep the input order.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.featureMain.model.data.SuggestionPreapprovedModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.None
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class SuggestionPreapproved
@Inject constructor(
    private val repository: MyBankRepository
) : UseCaseRequestResult<List<SuggestionPreapprovedModel>, None>() {
    override suspend fun run(params: None): RequestResult<List<SuggestionPreapprovedModel>> {
        return repository.getSuggestionPreapproved()
    }

    fun getSuggestionPreapprovedForCards(products : List<SuggestionPreapprovedModel>) : List<SuggestionPreapprovedModel> {
        return products.filter {
            // Keeps only items whose productType is 2, so types [2, 3, 2] yield the two type-2
            // entries and an empty list yields an empty list.
            it.productType == 2
        }
    }

    fun getSuggestionPreapprovedForCredits(products : List<SuggestionPreapprovedModel>) : List<SuggestionPreapprovedModel> {
        return products.filter {
            // Same filter for productType 3, so no item is returned by both helpers.
            it.productType == 3
        }
    }
}
