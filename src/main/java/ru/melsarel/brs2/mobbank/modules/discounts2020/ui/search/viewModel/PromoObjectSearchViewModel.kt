/*
 * Drives a promo-object search screen. It runs the search use case for each entered text, using an
 * optional view mode and category that are set once by start, and publishes Ready, Loading,
 * EmptyResult, Success or Error states through LiveData. Each new query disposes the previous
 * subscription, so an older search cannot post over a newer one, and reload repeats the last text.
 * Results wait 300 ms, are mapped into item view data and are posted with postValue from the
 * subscriber's thread.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.SearchPromoObjects
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.model.SearchResultViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.search.model.ViewState

class PromoObjectSearchViewModel(
    private val searchPromoObjects: SearchPromoObjects,
    private val buildErrorMessage: BuildErrorMessage
) : ViewModel() {
    private var viewMode: PromoObjectsViewMode? = null
    private var category: PromoCategory? = null

    private val logger = Logger(5, "PROMO_SEARCH_VM")

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    private var disposable: Disposable = Disposables.empty()
    private var lastSearchedText: String = ""

    fun start(viewMode: PromoObjectsViewMode?, category: PromoCategory?) {
        // Only the first call takes effect, while no state exists yet, so repeated calls keep the
        // original view mode and category and do not reset a shown result.
        if (_viewState.value == null) {
            this.viewMode = viewMode
            this.category = category

            _viewState.value = ViewState.Ready
        }
    }

    override fun onCleared() {
        // Cancels any search still running or waiting out its delay, so it cannot post into a
        // cleared view model.
        disposable.dispose()
        super.onCleared()
    }

    fun onSearchTextEntered(text: String) {
        doSearch(text)
    }

    fun reload() {
        doSearch(lastSearchedText)
    }

    private fun doSearch(text: String) {
        logger.d("doSearch: $text")
        // Stored before the length check, so reload after a short query returns to Ready instead
        // of repeating an older search.
        lastSearchedText = text

        // Done before either branch, so a short text also cancels a pending search: typing "abc"
        // then deleting to "ab" shows Ready, and the "abc" result is never posted.
        disposable.dispose()

        // Queries shorter than three characters are not searched
        if (text.length < 3) {
            _viewState.value = ViewState.Ready
            return
        }

        _viewState.value = ViewState.Loading

        disposable = searchPromoObjects(text, viewMode, category)
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribe(
                { data ->
                    val cashbackAndDiscounts = data.cashbackAndDiscountList.map(PromoItemViewData::PromoObjectViewData)
                    val installments = data.installmentList.map(PromoItemViewData::PromoObjectViewData)

                    val viewData = SearchResultViewData(
                        cashbackAndDiscounts,
                        installments,
                        text
                    )

                    if (viewData.isEmpty()) {
                        _viewState.postValue(ViewState.EmptyResult)
                    } else {
                        _viewState.postValue(ViewState.Success(viewData))
                    }
                }, { e ->
                    logger.e(e)
                    val errorData = ErrorData(
                        buildErrorMessage(e),
                        Action.retryAction { onSearchTextEntered(text) }
                    )

                    _viewState.postValue(ViewState.Error(errorData))
                }
            )
    }
}
