/*
 * Loads payment search results page by page for the Paging library. Each load calls
 * BankNetwork.searchPayments with the fixed query and chapter, using the page index as the key.
 * Pages are numbered from 0 and are only loaded forward.
 */
package ru.melsarel.brs2.feature_payments.feature.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentsSearchItem
import ru.melsarel.brs2.feature_payments.feature.domain.model.toModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.payments.request.RequestPaymentSearch
import ru.melsarel.brs2.rest_api.utils.ApiException

class PaymentsSearchPagingSource(
    private val bankRestApi: BankNetwork,
    private val query: String,
    private val chapter: String,
) : PagingSource<Int, PaymentsSearchItem>() {

    companion object {
        const val INITIAL_PAGE_NUMBER = 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PaymentsSearchItem> {
        // A null key marks the first load, which starts at page 0.
        val pageIndex = params.key ?: INITIAL_PAGE_NUMBER
        val apiResult = bankRestApi.searchPayments(
            RequestPaymentSearch(
                query = query,
                chapter = chapter,
                page = pageIndex,
                size = params.loadSize,
            ),
        )
        var result: LoadResult<Int, PaymentsSearchItem>? = null
        // A non-empty page points to the next index, so page 2 with items gives nextKey 3. An
        // empty page gives null, which ends loading.
        apiResult.isSuccess { payments ->
            val nextPageNumber =
                if (payments.dto.content.isNotEmpty()) (pageIndex + 1) else null
            // Items with a null id are dropped, so a page may hold fewer than loadSize items.
            result = LoadResult.Page(
                data = payments.dto.content.mapNotNull { it.id?.let { it1 -> it.toModel(it1.toInt()) } },
                prevKey = null,
                nextKey = nextPageNumber
            )

        }
        apiResult.isFailure { e ->
            result = LoadResult.Error(e)
        }
        // If neither callback set a result, a generic pagination error is returned.
        return result ?: LoadResult.Error(ApiException("Pagination Error"))
    }

    override fun getRefreshKey(state: PagingState<Int, PaymentsSearchItem>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Because prevKey is always null, the refresh key is the anchor page's nextKey minus one,
        // so nextKey 3 reloads page 2. With no anchor or no nextKey it returns null, and loading
        // restarts at 0.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }
}
