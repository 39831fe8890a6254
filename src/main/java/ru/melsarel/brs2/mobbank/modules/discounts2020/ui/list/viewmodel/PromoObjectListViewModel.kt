/*
 * Loads promo categories and a paged list of promo objects for the selected category, and
 * activates promo objects, exposing each result to the UI as LiveData holding a DataState. start()
 * loads the short and full category lists together; on success it posts the selected category, and
 * the observer registered in init then loads the first page of objects. loadPromoObjects compares
 * the request with the cached loadResult to choose between a fresh first page and the next page,
 * and handleLoadedData merges pages back into loadResult. The MP3057_FEATURE_DISCOUNTS_V3 flag
 * switches every request between the stored promo object kinds and viewMode.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.data.DataState
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.ExitEvent
import ru.melsarel.brs2.commons.modules.core.data.ViewModelSingleEvent
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.AppDataPrefs
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectListResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsFilteredRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectListUseCase
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.PromoObjectListActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.model.PromoObjectsListViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.CategoriesData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData
import ru.melsarel.brs2.mobbank.modules.discounts3.PromoObjectListActivityV3
import ru.melsarel.brs2.mobbank.modules.discounts3.server.ActivatePromoCollectionObjectsUseCase

class PromoObjectListViewModel(
    private val useCase: PromoObjectListUseCase,
    private val activationUseCase: ActivatePromoCollectionObjectsUseCase,
    internal val appProperties: AppProperties,
    private val appDataPrefs: AppDataPrefs,
) : ViewModel() {

    /**
     * Set only by start(). It is read by the requests made when the V3 flag is off, so those
     * requests must not run before start().
     */
    private lateinit var viewMode: PromoObjectsViewMode
    /**
     * Accumulated pages, with the request and pagination params of the last load. Null means the
     * next object load starts again from the first page.
     */
    private var loadResult: PromoObjectListResult? = null
    /**
     * Category loads and object loads share this one subscription slot. Each new load disposes the
     * previous one, so a stale response cannot overwrite newer state.
     */
    private var disposable: Disposable = Disposables.empty()
    private var disposableActivation: Disposable = Disposables.empty()
    internal val logger = Logger(5, "PROMO_LIST_VM")
    internal val closeAction = Action.closeAction { exit() }

    private val _exitEvent = MutableLiveData<ExitEvent>()
    val exitEvent: LiveData<ExitEvent> get() = _exitEvent

    private val _selectedCategory = MutableLiveData<PromoCategory>()
    val selectedCategory: LiveData<PromoCategory> get() = _selectedCategory

    /**
     * The initial NULL state doubles as the "not started" marker checked by start().
     */
    internal val _categoriesData = MutableLiveData<DataState<CategoriesData>>(DataState.NULL)
    val categoriesData: LiveData<DataState<CategoriesData>> get() = _categoriesData

    internal val _promoObjectsData = MutableLiveData<DataState<PromoObjectsListViewData>>(DataState.NULL)
    val promoObjectsData: LiveData<DataState<PromoObjectsListViewData>> get() = _promoObjectsData

    private val _loadMoreError = MutableLiveData<ViewModelSingleEvent<String>>()
    /**
     * A mutable copy of the stored kinds, used by V3 requests. start() and loadPromoObjects may
     * replace its contents.
     */
    private val _promoObjectKinds = appDataPrefs.promoObjectKinds.toMutableList()

    init {
        selectedCategory.observeForever {
            logger.d(" XXX XXX selected: ${it.name}")
            // Selecting the category that is already loaded drops the cached pages
            if (loadResult?.requestParams is PromoObjectsFilteredRequestParams?) {
                if ((loadResult?.requestParams as? PromoObjectsFilteredRequestParams)?.category == it)
                    loadResult = null
            } else
            if (loadResult?.requestParams is PromoObjectsRequestParams &&
                (loadResult?.requestParams as PromoObjectsRequestParams).category == it)
                loadResult = null
            loadPromoObjects(it)
        }
    }

    /**
     * When the V3 flag is on, kinds passed here replace the stored list on every call. The rest
     * runs once per ViewModel, because loadCategories moves categoriesData off NULL. It also
     * clears the invalidation flags of both list activities.
     */
    fun start(viewMode: PromoObjectsViewMode, selectedCategory: PromoCategory, promoObjectKinds: List<PromoObjectKind>? = null) {
        if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive && promoObjectKinds != null) {
            _promoObjectKinds.clear()
            _promoObjectKinds.addAll(promoObjectKinds)
        }

        if (_categoriesData.value != DataState.NULL) return
        PromoObjectListActivity.setDataInvalidated(false)
        PromoObjectListActivityV3.isDataInvalidated = false
        this.viewMode = viewMode
        loadCategories(selectedCategory)
    }

    override fun onCleared() {
        disposable.dispose()
        disposableActivation.dispose()
        super.onCleared()
    }

    private fun exit() {
        _exitEvent.postValue(ExitEvent.ExitCanceledEvent)
    }

    fun onCategorySelected(category: PromoCategory) {
        logger.d("onCategorySelected: ${category.name}")
        // Posted rather than set, so the init observer handles the category, and clears any
        // matching cached result, on a later main-thread pass.
        _selectedCategory.postValue(category)
    }

    fun onLoadMoreRequested() {
        logger.d("onLoadMoreRequested")
        // Throws if no category was selected yet. It skips the observer, so loadResult is kept and
        // loadPromoObjects can continue paging.
        loadPromoObjects(_selectedCategory.value!!)
    }

    fun reload() {
        // Re-posting the current category makes the observer drop loadResult, so the list restarts
        // at the first page.
        onCategorySelected(_selectedCategory.value!!)
    }

    private fun loadCategories(selectedCategory: PromoCategory) {
        logger.d("loadCategories")
        // Set synchronously, which is allowed only on the main thread; the results below use
        // postValue instead.
        _categoriesData.value = DataState.Loading()

        disposable.dispose()
        disposable = if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
            // zip emits only after both lists arrive, and either request failing sends the whole
            // load to the error branch.
            Single.zip(
                useCase.loadShortCategoryListV3(_promoObjectKinds),
                useCase.loadFullCategoryListV3(_promoObjectKinds),
                BiFunction { shortList, fullList ->
                    CategoriesData(shortList, fullList)
                })
        } else {
            Single.zip(
                useCase.loadShortCategoryList(viewMode),
                useCase.loadFullCategoryList(viewMode),
                BiFunction { shortList, fullList ->
                    CategoriesData(shortList, fullList)
                })
        }.subscribe(
            { categoriesData ->
                _categoriesData.postValue(DataState.Success(categoriesData))
                // Posting the category here triggers the first object load through the init
                // observer.
                onCategorySelected(selectedCategory)
            }, {
                logger.e(it)
                val descr = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                // Retry repeats the category load with the same initially selected category.
                _categoriesData.postValue(
                    DataState.Error(
                        ErrorData(
                            descr,
                            closeAction,
                            Action.retryAction { loadCategories(selectedCategory) }),
                        isLoadMoreError = false
                    )
                )
            })
    }

    private fun loadPromoObjects(category: PromoCategory, promoObjectKinds: List<PromoObjectKind>? = null) {
        logger.d("loadPromoObjects for ${category.name}")

        if (promoObjectKinds != null) {
            _promoObjectKinds.clear()
            _promoObjectKinds.addAll(promoObjectKinds)
        }

        // The previous category is read from either params type, or is null when nothing is
        // cached.
        val prevCategory = if (loadResult?.requestParams is PromoObjectsFilteredRequestParams) {
            (loadResult?.requestParams as PromoObjectsFilteredRequestParams).category
        } else
        if (loadResult?.requestParams is PromoObjectsRequestParams) {
            (loadResult?.requestParams as PromoObjectsRequestParams).category
        } else null

        // Only filtered params carry kinds. For any other params this stays null, and it is then
        // compared with the kinds the request uses below.
        val prevPromoObjectKinds = if (loadResult?.requestParams is PromoObjectsFilteredRequestParams) {
            (loadResult?.requestParams as PromoObjectsFilteredRequestParams).promoObjectKinds
        } else null

        // This is a next-page load only when a page with pagination params is cached and both the
        // category and the kinds match. With the flag off, the kinds argument is null when called
        // from the observer or onLoadMoreRequested, which matches the null taken from unfiltered
        // params.
        val isBackgroundLoading =
            loadResult?.paginationParams != null
                    && category == prevCategory
                    && prevPromoObjectKinds == (if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) _promoObjectKinds else promoObjectKinds)


        // Clearing the cache here makes handleLoadedData treat the response as a new first page.
        if (!isBackgroundLoading) loadResult = null
        val paginationParams =
            if (isBackgroundLoading)
                // The previous load's pagination params supply the next page. A fresh load always
                // starts at offset 0 with size 50.
                loadResult!!.paginationParams!!.next()
            else
                PaginationParams(0, 50)

        // The flag lets the UI show a further-page indicator instead of a full-screen loader.
        _promoObjectsData.value = DataState.Loading(isBackgroundLoading)

        disposable.dispose()
        // toList passes a snapshot, so later changes to _promoObjectKinds do not alter this
        // request.
        disposable =
            (if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive)
                useCase.loadPromoObjectList(_promoObjectKinds.toList(), paginationParams, category)
            else
                useCase.loadPromoObjectList(PromoObjectsRequestParams(viewMode, category), paginationParams))
                .subscribe(
                    { handleLoadedData(it) },
                    {
                        logger.e(it)
                        val descr = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                        // The error is marked as a load-more error only when it happened on a
                        // further page. Retry re-enters loadPromoObjects, which again decides the
                        // page from loadResult.
                        _promoObjectsData.postValue(
                            DataState.Error(
                                ErrorData(
                                    descr,
                                    closeAction,
                                    Action.retryAction { loadPromoObjects(category) }),
                                isBackgroundLoading
                            )
                        )
                    })
    }

    private fun handleLoadedData(loadedData: PromoObjectListResult) {
        logger.d("... handleLoadedData")
        // When the response continues the cached result, it is appended to it. Otherwise it
        // replaces the cache.
        val isLoadMoreResult = loadedData.isLoadMoreResult(loadResult)
        val fullResult = if (isLoadMoreResult) {
            loadedData.appendToLastResult(loadResult)
        } else {
            loadedData
        }

        val fullViewData = fullResult.items.map { PromoItemViewData.PromoObjectViewData(it) }
        // The newly loaded items are passed separately only for continuations, so the UI can
        // append them. A first page leaves this null.
        val loadedViewData = if (isLoadMoreResult) loadedData.items.map { PromoItemViewData.PromoObjectViewData(it) } else null
        val viewData = PromoObjectsListViewData(fullViewData, loadedViewData, loadedData.hasMore)

        // Storing the merged result lets the next load-more call continue from the latest
        // pagination params.
        loadResult = fullResult
        _promoObjectsData.postValue(DataState.Success(viewData))
    }

    /**
     * Shows a full-screen loading state and runs activation on the IO scheduler, delivering the
     * outcome on the main thread. Success reloads the list from its first page, and retry repeats
     * activation with the same list.
     */
    fun activateAll(list: List<PromoObject>) {
        logger.d("activate all PromoObjects")
        _promoObjectsData.value = DataState.Loading(isLoadMore = false)
        disposableActivation = activationUseCase.invoke(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reload() },
                {
                    logger.e(it)
                    val descr = ErrorsHelper.buildErrorDescription(it, appProperties.IS_DEBUG)
                    _promoObjectsData.postValue(
                        DataState.Error(
                            ErrorData(
                                descr,
                                closeAction,
                                Action.retryAction { activateAll(list) }),
                            isLoadMoreError = false
                        )
                    )
                })
    }
}
