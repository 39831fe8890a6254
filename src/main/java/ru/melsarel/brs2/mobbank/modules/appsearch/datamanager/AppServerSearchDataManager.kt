/*
 * Combines local and server search results for an in-app search into one stream of
 * AppSearchResults. getSearchResults runs the sources in one of two ways. With quick search it
 * runs local, then quick server mode, then optional server mode, one after another. Otherwise it
 * runs local and full server mode at once. Each source turns its errors into an EmptyResult, so
 * one failing source does not end the stream. Server JSON is checked for an error status, parsed
 * by "className" into domain types, numbered by position, pushed back when outside the
 * SearchContext, and sorted.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch.datamanager

import com.github.salomonbrys.kotson.fromJson
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResults
import ru.melsarel.brs2.commons.modules.bankinfo.news.domain.NewsItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.core.domain.ServerObject
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.geo.domain.Atm
import ru.melsarel.brs2.commons.modules.geo.domain.Discount
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.BriefContractor
import ru.melsarel.brs2.commons.modules.payments.templates.Template
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.model.TemplateThroughDto
import ru.melsarel.brs2.commons.modules.payments.templates2.data.server.model.toDomain
import ru.melsarel.brs2.commons.utils.asString
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext.BANK_PRODUCTS
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext.GEO
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext.INFO
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext.OPERATION_HISTORY
import ru.melsarel.brs2.mobbank.modules.appfunctions.domain.SearchContext.PAYMENTS
import ru.melsarel.brs2.mobbank.modules.appsearch.server.AppSearchApi
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit
import ru.melsarel.brs2.mobbank.modules.offers.server.model.CardOfferDto
import ru.melsarel.brs2.mobbank.modules.offers.server.model.toDomain
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument
import ru.melsarel.brs2.mobbank.utils.ColorsHelper
import rx.Observable

class AppServerSearchDataManager(
        private val localSearchDataManager: AppLocalSearchDataManager,
        private val gson: Gson,
        private val searchApi: AppSearchApi) {

    /**
     * Mode values are sent to the server API. The offsets are added to searchItemOrder: an item at
     * index 3 in optional mode gets 1003, and 101003 if it is also outside the context.
     */
    companion object {
        private const val QUICK_SEARCH_MODE_FULL = 0
        private const val QUICK_SEARCH_MODE_QUICK = 1
        private const val QUICK_SEARCH_MODE_OPTIONAL = 2
        private const val MODE_OFFSET: Int = 1000
        private const val CONSTRAINT_OFFSET: Int = 100000
    }

    private val logger: Logger = LoggerFactory.appSearchLogger()

    /**
     * concat subscribes to each source only after the previous one completes, so results arrive as
     * local, quick, optional. merge subscribes to both at once, so they arrive in whichever order
     * they finish.
     */
    fun getSearchResults(searchText: String, lng: LatLng?, appSearchContext: SearchContext): Observable<AppSearchResults> {
        return if (appSearchContext.isQuickSearchEnabled){
            Observable.concat(
                    doLocalSearch(searchText),
                    doServerSearch(searchText, lng, appSearchContext, QUICK_SEARCH_MODE_QUICK),
                    doServerSearch(searchText, lng, appSearchContext, QUICK_SEARCH_MODE_OPTIONAL)
            )
        } else {
            Observable.merge(
                    doLocalSearch(searchText),
                    doServerSearch(searchText, lng, appSearchContext, QUICK_SEARCH_MODE_FULL)
            )
        }
    }

    private fun doLocalSearch(searchText: String): Observable<AppSearchResults> {
        // The error is logged and replaced by a single EmptyResult, because an error reaching
        // concat or merge would end the whole stream.
        return getLocalSearchResult(searchText)
                .doOnSubscribe { logger.d("START LOCAL search for: $searchText") }
                .doOnError { e -> logger.e(e, "ERROR LOCAL search: " + e.message) }
                .onErrorResumeNext { Observable.just(AppSearchResults.EmptyResult(searchText)) }
    }

    private fun doServerSearch(searchText: String, lng: LatLng?, context: SearchContext, searchMode: Int): Observable<AppSearchResults> {
        // The same error swallowing as the local search, tagged with searchMode in the log, so one
        // failed server request yields an EmptyResult instead of an error.
        return getServerSearchResult(searchText, lng, context, searchMode)
                .doOnSubscribe { logger.d("START SERVER ($searchMode) search for: $searchText") }
                .doOnError { e -> logger.e(e, "ERROR SERVER($searchMode) search: " + e.message) }
                .onErrorResumeNext { Observable.just(AppSearchResults.EmptyResult(searchText)) }
    }

    private fun getLocalSearchResult(searchText: String): Observable<AppSearchResults> {
        return localSearchDataManager.search(searchText)
    }

    private fun getServerSearchResult(searchText: String, lng: LatLng?, appSearchContext: SearchContext, searchMode: Int): Observable<AppSearchResults> {
        // A null lng sends null latitude and longitude, so the request is made without a position.
        return searchApi.appSearch(searchText, lng?.latitude, lng?.longitude, searchMode)
                .flatMap { responseBody: ResponseBody -> handleOperationDocumentResponseBody(responseBody) }
                .map { list -> list.filterNot { it === AppSearchResultDataItem.NULL } }
                .doOnNext { items ->
                    items.forEachIndexed { i, item: AppSearchResultDataItem ->
                        val offset = if (searchMode == QUICK_SEARCH_MODE_OPTIONAL) {
                            MODE_OFFSET
                        } else {
                            0
                        }
                        item.searchItemOrder = i + offset
                    }
                }
                .map { list ->
                    list.forEach {
                        // The return value is ignored because updateItemOrderByContext changes
                        // searchItemOrder on the item itself.
                        updateItemOrderByContext(appSearchContext, it)
                    }
                    // sortedBy is stable. Items with no offset keep their server order, ahead of
                    // out-of-context ones, while index plus MODE_OFFSET stays below
                    // CONSTRAINT_OFFSET.
                    list.sortedBy { it.searchItemOrder }
                }
                .map { list ->
                    if (list.isEmpty()) {
                        AppSearchResults.EmptyResult(searchText)
                    } else {
                        AppSearchResults.Result(searchText, list)
                    }
                }
    }

    private fun handleOperationDocumentResponseBody(responseBody: ResponseBody): Observable<List<AppSearchResultDataItem>> {
        // fromCallable defers parsing until subscription and delivers any exception as onError.
        // JSON errors, bad casts and ServerResultException all end up there, and doServerSearch
        // turns them into an EmptyResult.
        return Observable.fromCallable {
            val jsonObject = JSONObject(responseBody.asString())
            // The casts require these fields to be an integer or strings when present. Any other
            // JSON type throws ClassCastException, which goes through the same error path.
            val status = if (!jsonObject.isNull("status")) jsonObject.get("status") as Int? else null
            val errorText = if (!jsonObject.isNull("errorText")) jsonObject.get("errorText") as String? else null
            val errorDescription = if (!jsonObject.isNull("errorDescription")) jsonObject.get("errorDescription") as String? else null
            val errorSuggestion = if (!jsonObject.isNull("suggestion")) jsonObject.get("suggestion") as String else null

            // Either field alone marks the response as failed. A missing status is reported as -1.
            if (status != null || errorText != null) {
                throw ServerResultException(status ?: -1, errorText, errorDescription, errorSuggestion)
            } else {
                // A missing or empty "items" array gives an empty list, not an error.
                val jsonArray = if (jsonObject.has("items")) jsonObject.getJSONArray("items") else null
                if (jsonArray == null || jsonArray.length() == 0) {
                    listOf()
                } else {
                    parseSearchResults(jsonArray, gson)
                }
            }
        }
    }

    private fun parseSearchResults(jsonArray: JSONArray, gson: Gson): List<AppSearchResultDataItem> {

        val result = ArrayList<AppSearchResultDataItem>()

        val n = jsonArray.length()

        for (i in 0 until n) {
            val jsonItem = jsonArray.getJSONObject(i)
            // Only a null result is skipped here. The NULL sentinel is kept and removed later in
            // getServerSearchResult.
            parseItem(jsonItem, gson)?.let {
                result.add(it)
            }
        }

        // Calculated fields are filled in only for items that are ServerObject, after all items
        // are parsed.
        result.forEach {
            if (it is ServerObject<*>) {
                it.updateCalculatedFields()
            }
        }

        // обновляем цвета иконок
        result.filter {
            // Colours are indexed by position among items with a dynamic background only. The
            // first such item gets ColorsHelper.getColor(0) and the second gets getColor(1),
            // whatever their position in the full list.
            it.hasDynamicBackgroundIconColor()
        }.forEachIndexed { i, appSearchResultDataItem ->
            appSearchResultDataItem.setIconBackgroundColor(ColorsHelper.getColor(i))
        }

        return result
    }

    private fun parseItem(jsonItem: JSONObject, gson: Gson): AppSearchResultDataItem? {

        // Declared outside try so the catch block can log them. className stays "n/a" if the
        // failure happens before it is read.
        var jsonItemString = ""
        var className: String? = "n/a"

        return try {
            jsonItemString = jsonItem.toString()
            className = if (jsonItem.has("className")) {
                // A non-string "className" throws and is caught below. A missing one becomes null
                // and falls to the unknown-type branch.
                jsonItem.get("className") as String
            } else {
                null
            }

            when (className) {
                "BriefContractor", "IBriefContractor" ->
                    gson.fromJson<BriefContractor>(jsonItemString)
                "MobileDeposit" ->
                    gson.fromJson<MobileDeposit>(jsonItemString)
                "ATM" ->
                    gson.fromJson<Atm>(jsonItemString)
                "Discount" ->
                    gson.fromJson<Discount>(jsonItemString)
                "TemplateThrough", "ITemplateThrough" ->
                    gson.fromJson<TemplateThroughDto>(jsonItemString).toDomain()
                "NewsItem" ->
                    gson.fromJson<NewsItem>(jsonItemString)
                "BankProduct" ->
                    gson.fromJson<BankProduct>(jsonItemString)
                "CardOffer" ->
                    gson.fromJson<CardOfferDto>(jsonItemString).toDomain()
                "BankOffice" ->
                    gson.fromJson<Office>(jsonItemString)
                "SimplePaymentDocument" ->
                    gson.fromJson<SimplePaymentDocument>(jsonItemString)
                "ClientTemplate" ->
                    gson.fromJson<Template>(jsonItemString)
                else -> {
                    // Unknown types are logged and returned as the NULL sentinel, so one
                    // unrecognised item does not fail the response.
                    logger.e("Неизвестный тип результата поиска по приложению: $className")
                    AppSearchResultDataItem.NULL
                }
            }
        } catch (e: Exception) {
            logger.d("ERROR Ошибка при разборе ответа сервера")
            logger.d("... $jsonItemString")
            logger.e(e, "Поиск, парсинг, className: $className, ошибка: ${e.message}")
            // Any parse failure of one item yields NULL. The other items in the array are still
            // parsed.
            AppSearchResultDataItem.NULL
        }
    }

    /**
     * Each listed context names the item types that belong to it, and every other item gets
     * CONSTRAINT_OFFSET, so it sorts after in-context items. GEO counts only Poi instances.
     * Contexts not listed leave the order unchanged. The same item object is returned.
     */
    private fun updateItemOrderByContext(context: SearchContext, item: AppSearchResultDataItem): AppSearchResultDataItem {

        return when (context) {
            PAYMENTS -> {
                if (item !is Template && item !is BriefContractor) {
                    item.searchItemOrder += CONSTRAINT_OFFSET
                }
                item
            }
            BANK_PRODUCTS -> {
                // Products, card offers and mobile deposits all count as BANK_PRODUCTS, so none of
                // them is pushed back in that context.
                if (item !is BankProduct && item !is CardOffer  && item !is MobileDeposit) {
                    item.searchItemOrder += CONSTRAINT_OFFSET
                }
                item
            }
            OPERATION_HISTORY -> {
                if (item !is SimplePaymentDocument) {
                    item.searchItemOrder += CONSTRAINT_OFFSET
                }
                item
            }
            GEO -> {
                if (item !is Poi) {
                    item.searchItemOrder += CONSTRAINT_OFFSET
                }
                item
            }
            INFO -> {
                if (item !is NewsItem) {
                    item.searchItemOrder += CONSTRAINT_OFFSET
                }
                item
            }
            else -> item
        }
    }
}
