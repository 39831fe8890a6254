/*
 * Builds the product showcase by merging server offers (suggestions) with the product list, and
 * keeps a local record for each suggestion that decides whether it is shown again after the user
 * closes it. getProductShowcase fills the shared resultProductList, and closeSuggestion,
 * sendRespond and sendRespondWithEmptyReasonList later trim the same Suggestions object and hand
 * that list back. Local records are synced against each server response: records the server no
 * longer returns are deleted, and new ones are saved. The account, deposit, reject-list and
 * activity calls map or pass through single network requests.
 */
package ru.melsarel.brs2.feature_product_showcase.data

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.SuggestionsDb
import ru.melsarel.brs2.core_db.model.suggestions.SuggestionDbo
import ru.melsarel.brs2.feature_product_showcase.domain.ProductShowcaseRepository
import ru.melsarel.brs2.feature_product_showcase.domain.model.AddExternalBankCardItem
import ru.melsarel.brs2.feature_product_showcase.domain.model.ProductItem
import ru.melsarel.brs2.feature_product_showcase.domain.model.ProductShowcaseResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.RejectionListResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.SendRespondResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.SendRespondWithEmptyListResult
import ru.melsarel.brs2.feature_product_showcase.domain.model.Suggestions
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.showcase.suggestions.SuggestionDTO
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toModel
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.toDto
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel
import ru.melsarel.brs2.utils.general_models.models.suggestions.SuggestionRejection

import timber.log.Timber

class ProductShowcaseRepositoryImpl @Inject constructor(
    private val bankNetwork: BankNetwork,
    private val suggestionsDb: SuggestionsDb,
    private val productMapper: ProductMapper,
    private val suggestionMapper: SuggestionMapper
) : ProductShowcaseRepository {
    /**
     * Caches the reject list for one suggestion id only, and a cached Error is returned again just
     * like a Success.
     */
    private var rejectionList: Pair<Int, RejectionListResult>? = null
    /**
     * The same object is added to resultProductList, so removing entries here also changes the
     * list callers already hold.
     */
    private var suggestions: Suggestions? = null
    /**
     * Shared result list that is returned by reference in Success results and cleared at the start
     * of every getProductShowcase call.
     */
    private val resultProductList = mutableListOf<ProductItem>()
    /**
     * Not reset between loads. It is only read when the list is empty, which happens only after a
     * failed product fetch has just set it.
     */
    private var errorProductListLoading = ""

    /**
     * Deletes the records whose id the server no longer returns, then drops them from dbList so
     * later lookups miss them. An empty networkList therefore deletes every record.
     */
    private fun checkForUnavailable(
        dbList: MutableList<SuggestionDbo>,
        networkList: List<SuggestionDTO>
    ) {
        val unavailableList = mutableListOf<SuggestionDbo>()
        dbList.forEach { dbo ->
            if (networkList.all { dbo.id != it.id }) {
                unavailableList.add(dbo)
            }
        }
        suggestionsDb.deleteUnavailableSuggestions(unavailableList)
        dbList.removeAll(unavailableList)
    }

    private fun isOldSuggestion(
        suggestionDTO: SuggestionDTO,
        dboList: MutableList<SuggestionDbo>
    ): Boolean {
        return dboList.any { it.id == suggestionDTO.id }
    }

    /**
     * Returns the suggestions to show, in server order, and updates the local records as a side
     * effect.
     */
    private fun prepareSuggestionsList(
        dbList: MutableList<SuggestionDbo>,
        networkList: List<SuggestionDTO>
    ): List<SuggestionDTO> {
        val listWithOfferToShowModal = mutableListOf<SuggestionDTO>()
        // Runs first so that suggestions the server has dropped are not counted as old.
        checkForUnavailable(dbList, networkList)
        networkList.forEach { suggestion ->
            if (isOldSuggestion(suggestion, dbList)) {
                val dboSuggestion =
                    dbList.find { it.id == suggestion.id }
                if (dboSuggestion != null) {
                    // A dismissed suggestion counts entries and is shown again once the counter wraps to 0
                    if (dboSuggestion.cancelNumber != 0 && dboSuggestion.entersAfterCancel != 0) {
                        // Example: after a close sets the counter to 1, five loads raise it to 2,
                        // 3, 4, 5 and 6, and the fifth load wraps it to 0 and shows the offer in
                        // that same load.
                        dboSuggestion.entersAfterCancel += 1
                        if (dboSuggestion.entersAfterCancel == 6) {
                            dboSuggestion.entersAfterCancel = 0
                        }
                        // Saved only while counting. At 0 the condition above fails, so the offer
                        // stays visible on every later load.
                        suggestionsDb.saveSuggestion(dboSuggestion)
                    }
                    if (dboSuggestion.entersAfterCancel == 0) {
                        listWithOfferToShowModal.add(suggestion)
                    }
                }
            } else {
                // New suggestions are always shown.
                listWithOfferToShowModal.add(suggestion)
                // Card offers and offers with a null id get no record, so closeSuggestion finds
                // nothing to count for them and they are shown on every load.
                if (suggestion.button?.product?.type != "CARD") {
                    suggestion.id?.let {
                        suggestionsDb.saveSuggestion(
                            SuggestionDbo(it)
                        )
                    }
                }
            }
        }
        return listWithOfferToShowModal
    }

    /**
     * Removes only the first entry with this id from the cached Suggestions. It does nothing if no
     * showcase has been loaded.
     */
    private fun removeSuggestions(suggestionId: Int) {
        val closedSuggestion =
            suggestions?.suggestions?.find { it.id == suggestionId }
        if (closedSuggestion != null) {
            suggestions?.suggestions?.remove(closedSuggestion)
        }
    }

    /**
     * Returns Success even when no local record exists, and in that case it only removes the offer
     * from the current list.
     */
    override suspend fun closeSuggestion(suggestionId: Int): ProductShowcaseResult.Success {
        val dboSuggestion =
            if (suggestionsDb.isExists(suggestionId))
                suggestionsDb.getSuggestionById(suggestionId)
            else null
        if (dboSuggestion != null) {
            // Setting the counter to 1 starts the wait counted in prepareSuggestionsList. Example:
            // the first close gives cancelNumber 1 and entersAfterCancel 1.
            dboSuggestion.cancelNumber += 1
            dboSuggestion.entersAfterCancel = 1
            // On the third close, sendRespond is called and the record is deleted. If the server
            // still returns the offer, the next load treats it as new.
            if (dboSuggestion.cancelNumber == 3) {
                sendRespond(suggestionId)
                suggestionsDb.deleteSuggestion(dboSuggestion)
            } else suggestionsDb.saveSuggestion(dboSuggestion)
        }
        // The returned list shares the Suggestions object, so the closed offer is missing from it.
        removeSuggestions(suggestionId)
        return ProductShowcaseResult.Success(resultProductList)
    }

    override suspend fun fetchAccountShowcase(): RequestResult<List<AccountShowcaseModel>> {
        val response = bankNetwork.fetchAccountShowcase(SAVING_KEY)
        return response.map { savingsProductsShowcasesData ->
            savingsProductsShowcasesData.showcases.map { savingsProductsShowcase ->
                savingsProductsShowcase.toModel()
            }.sortedBy {
                // Ascending by order.
                it.order
            }
        }
    }

    override suspend fun fetchAllAvailableDeposits(): RequestResult<List<DepositShowcaseModel>> {
        val response = bankNetwork.fetchAllAvailableDeposits()
        return response.map { depositsShowcasesData ->
            depositsShowcasesData.toData()
        }
    }

    override suspend fun getProductShowcase(): ProductShowcaseResult {
        // Cleared here, so the lists returned by earlier calls are emptied as well.
        resultProductList.clear()
        when (val suggestionList = bankNetwork.getAllSuggestions()) {
            is RequestResult.Success -> {
                // Copied to a mutable list because checkForUnavailable removes entries from it.
                val dbList =
                    suggestionsDb.savedSuggestions.toMutableList()
                val preparedList =
                    prepareSuggestionsList(dbList, suggestionList.data.list)
                // Suggestions with id 646 or nbaOfferType 6 are filtered out after the mapping and
                // before the result is cached.
                suggestions = suggestionMapper.mapDtoListToVoSuggestions(preparedList).run {
                    copy(suggestions = suggestions.filterNot {
                        it.id == 646 || it.nbaOfferType == 6
                    }.toMutableList())
                }
                // Added as a single item ahead of the products, and only when at least one offer
                // remains.
                if (!suggestions?.suggestions.isNullOrEmpty()) resultProductList.add(suggestions!!)
            }
            is RequestResult.Failure -> {
                // A suggestions failure does not stop the product request. The product failure
                // below overwrites this message.
                errorProductListLoading = suggestionList.error.errorStr ?: ""
            }
        }
        when (val productList = bankNetwork.getProductShowcaseNew()) {
            is RequestResult.Success -> {
                resultProductList.addAll(productMapper.mapDtoListToVoList(productList.data))
                // The external-card item is appended after every successful product fetch, so a
                // successful fetch never leaves the list empty.
                resultProductList.add(AddExternalBankCardItem())
            }
            is RequestResult.Failure -> errorProductListLoading =
                productList.error.errorStr ?: ""
        }

        // Partial data counts as success, for example when offers loaded but the products failed.
        return if (resultProductList.isNotEmpty()) {
            ProductShowcaseResult.Success(resultProductList)
        } else {
            ProductShowcaseResult.Error(errorProductListLoading)
        }
    }

    override suspend fun getRejectList(suggestionId: Int): RejectionListResult {
        val result = this.rejectionList
        // A cache hit needs the same id. Any other id replaces the single cached entry.
        if (result != null && result.first == suggestionId) {
            return result.second
        } else {
            val suggestionRejectList = bankNetwork.getRejectList(suggestionId)
            val result = when (suggestionRejectList) {
                is RequestResult.Success -> {
                    Timber.d("$suggestionRejectList $suggestionId")
                    RejectionListResult.Success(
                        suggestionId, suggestionRejectList.data.map {
                            SuggestionRejection(
                                id = it.id, description = it.description
                            )
                        })
                }
                is RequestResult.Failure -> {
                    Timber.d(suggestionRejectList.toString())
                    RejectionListResult.Error(
                        suggestionId, suggestionRejectList.error.message ?: ""
                    )
                }
            }
            // Both outcomes are cached, so a failed fetch is not retried for the same id until
            // another id is requested.
            this.rejectionList = suggestionId to result
            return result
        }
    }

    override suspend fun sendRespond(
        suggestionId: Int,
        id: Int,
        description: String,
        type: String
    ): SendRespondResult {
        // The offer is removed before the request, so it stays removed even when the server call
        // fails.
        removeSuggestions(suggestionId)
        return when (val response = bankNetwork.sendRespond(suggestionId, id, description, type)) {
            is RequestResult.Success -> SendRespondResult.Success
            is RequestResult.Failure -> SendRespondResult.Error(response.error.message ?: "")
        }
    }

    override suspend fun sendRespondWithEmptyReasonList(
        suggestionId: Int,
        id: Int,
        description: String,
        type: String
    ): SendRespondWithEmptyListResult {
        removeSuggestions(suggestionId)
        // Both outcomes carry resultProductList, which already lacks the answered offer.
        return when (val response = bankNetwork.sendRespond(suggestionId, id, description, type)) {
            is RequestResult.Success -> SendRespondWithEmptyListResult.Success(resultProductList)
            is RequestResult.Failure -> SendRespondWithEmptyListResult.Error(
                response.error.message ?: "", resultProductList
            )
        }
    }

    override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit> {
        return bankNetwork.userActivityEvent(RequestUserActivityEvent(userActivityEvent.toDto()))
    }

    companion object {
        /**
         * Showcase key passed to fetchAccountShowcase.
         */
        private const val SAVING_KEY = "SAVING"
    }
}
