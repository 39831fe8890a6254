/*
 * Searches stored menu items, contacts and contractors, picking sources by the scope that the
 * output gives in init. Typed text goes through onSearchTextEntered into a subject. The pipeline
 * started in init turns each query into either an enter-text prompt or a merged search. That
 * search appends per-source results and sums item counts for the completion callback. init must
 * run before any text is sent, and destroy ends the pipeline.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.usecase

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchContacts
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchContractors
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors.AppSearchStoredMenuItems
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchQuery
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchResult
import ru.melsarel.brs2.mobbank.modules.appsearch2.domain.model.SearchScope

class AppSearchUseCase(
    private val searchStoredMenuItems: AppSearchStoredMenuItems,
    private val searchContacts: AppSearchContacts,
    private val searchContractors: AppSearchContractors
) : BaseUseCase<AppSearchUseCaseContract.Output>(), AppSearchUseCaseContract.Input {

    private val logger = LoggerFactory.createLogger(3, "SEARCH_UC")
    /**
     * Read once in init; later changes on the output side are not picked up.
     */
    private var searchScope = SearchScope.NULL

    private var searchDisposable = Disposables.empty()
    /**
     * Queries sent before init subscribes to this subject are dropped.
     */
    private var searchSubject = PublishSubject.create<SearchQuery>()

    override fun init(useCaseOutput: AppSearchUseCaseContract.Output) {
        super.init(useCaseOutput)

        this.searchScope = useCaseOutput.getSearchScope()

        useCaseOutput.showEnterText()
        initSearch()
    }

    override fun destroy() {
        searchDisposable.dispose()
    }

    /**
     * Text is trimmed before the length check, so "  ab " counts as two characters and shows the
     * prompt.
     */
    override fun onSearchTextEntered(searchText: String, lng: LatLng?) {
        logger.d("onSearchTextEntered: $searchText $lng")
        val query = SearchQuery(searchText.trim(), lng)
        searchSubject.onNext(query)
    }

    /**
     * switchMapCompletable disposes the running search when a newer query arrives, so the old
     * search never calls hideProgress or onSearchCompleted; only the latest query completes.
     */
    private fun initSearch() {
        searchDisposable = searchSubject
            .observeOn(Schedulers.io())
            .switchMapCompletable { query ->
                if (!query.isSearchTextEntered()) showEnterText() else doSearch(query)
            }
            .subscribe()
    }

    /**
     * Used for texts under three characters; it also hides progress left over from a search that
     * the new query replaced.
     */
    private fun showEnterText(): Completable {
        return Completable.fromCallable {
            useCaseOutput.showEnterText()
            useCaseOutput.hideProgress()
        }
    }

    private fun doSearch(query: SearchQuery): Completable {
        return Observable
            .merge(createObservables(query, searchScope))
            .doOnSubscribe { useCaseOutput.showProgress() }
            .doOnNext { searchResult ->
                logger.d("searchResult")
                logger.d("  source: ${searchResult.resultSource}")
                logger.d("   query: ${query.searchText}")
                logger.d("   count: ${searchResult.resultItems.size}")
                logger.d("   error: ${searchResult.errorMessage}")
                // Sources with no items, including NothingWasFound with an error, are not
                // appended; they only add zero to the total.
                if (searchResult.resultItems.isNotEmpty())
                    useCaseOutput.appendSearchResult(
                        query = query,
                        data = searchResult.resultItems,
                        error = searchResult.errorMessage
                    )
            }
            .map { searchResult ->
                searchResult.resultItems.size
            }
            .reduce { totalCount, count ->
                totalCount + count
            }
            .doOnEvent { totalCount, _ ->
                useCaseOutput.hideProgress()
                // For example, sources returning 2, 0 and 5 items give two appends and a count of
                // 7; totalCount is null when the merged stream ends empty or fails, so 0 is
                // reported.
                useCaseOutput.onSearchCompleted(query, totalCount ?: 0)
            }
            .ignoreElement()
    }

    /**
     * The stored menu item search is always included, even when the scope gives no categories;
     * contacts and contractors are added only when the scope enables them.
     */
    private fun createObservables(
        query: SearchQuery,
        scope: SearchScope
    ) = mutableListOf<Observable<SearchResult>>()
        .also {
            it.add(
                searchStoredMenuItems(
                    categories = scope.getDataCategories(),
                    query = query
                ).toObservable()
            )
            if (scope.isContactSearchEnabled())
                it.add(
                    searchContacts(query).toObservable()
                )
            if (scope.isContractorSearchEnabled())
                it.add(
                    searchContractors(query).toObservable()
                )
        }
}
