/*
 * Drives a promo-object screen that shows a paged list, a map or a web page, depending on what the
 * view reports. The view pushes four inputs (content kind, view mode, map events and the stored
 * filter) into subjects. These are combined, debounced and de-duplicated into a CurrentViewState.
 * Each new state cancels the running loads and routes to list, map or web handling, and each
 * handler records itself in lastHandledCurrentViewState so the next one can tell which view it
 * leaves. List loads fetch pages of 30 and prefetch card images, and map loads accumulate items
 * and icons across camera moves.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment

import android.content.Context
import android.graphics.Bitmap

import com.squareup.picasso.Picasso

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.exceptions.WrongLoginPasswordException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.utils.buildImageUrl
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorage
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.CategoryListSortBy
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentViewMode
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.DiscountsAndGiftsFilter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.ListViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.MapViewPromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.params.PromoObjectsLoadParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter.MarkAllNoveltiesAsShownInCounter
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadListViewData
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadMapViewData
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.MarkAsRead
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.sweetcard.GetWebLink
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.DiscountAndGiftsConstants
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model.MapViewEvent
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model.PromoObjectsListViewData
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model.PromoObjectsMapViewData

import rx.Completable
import rx.Observable
import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func4
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

/**
 * Presenter whose screen state lives in the fields below and is mutated only from main-thread
 * subscribers and view callbacks.
 */
class DiscountsAndGiftsPresenterImpl(
        private val context: Context,
        private val app: BaseApplication,
        private val appProperties: AppProperties,
        private val picasso: Picasso,
        private val sessionManager: SessionManager,
        private val loadMapViewData: LoadMapViewData,
        private val loadListViewData: LoadListViewData,
        private val discountsFilterStorage: FilterStorage,
        private val loadCategories: LoadCategories,
        private val markAllNoveltiesAsShownInCounter: MarkAllNoveltiesAsShownInCounter,
        private val markAsRead: MarkAsRead,
        private val getWebLink: GetWebLink
) : BasePresenter<DiscountsAndGiftsView>(), DiscountsAndGiftsPresenter {

    private val userLogin = ""

    /**
     * Holds the combined view-state pipeline built in createViewStateSubscription, cancelled in
     * onViewDestroy.
     */
    private var criteriaSubscription: Subscription? = null
    private var loadCategoriesSubscription: Subscription? = null

    /**
     * First-page list load, kept apart from the continuation load below so that onEndOfDataList
     * can cancel a pending page without touching the first one.
     */
    private var loadPromoObjectsListViewSubscription: Subscription? = null
    private var loadMorePromoObjectsListViewSubscription: Subscription? = null

    private var loadGeoPromoObjectsSubscription: Subscription? = null

    private var getWebLinkSubscription: Subscription? = null

    /**
     * PublishSubjects keep no value for late subscribers, so combineLatest produces nothing until
     * every one of them has emitted after the subscription exists.
     */
    private var contentKindSubject = PublishSubject.create<ContentKind>()
    private var mapViewEventSubject = PublishSubject.create<MapViewEvent>()
    private var dataFilterSubject = PublishSubject.create<DiscountsAndGiftsFilter>()
    private var contentViewModeSubject = PublishSubject.create<ContentViewMode>()

    /**
     * State handled last; handleSwitchFromMapView and handleMapViewState compare its kind with the
     * new one to decide whether map content must be cleared.
     */
    private var lastHandledCurrentViewState: CurrentViewState? = null

    /**
     * NULL is the empty marker; its dataRequestParams never match fresh params, so the first
     * successful load replaces it instead of appending.
     */
    private var listViewData: PromoObjectsListViewData = PromoObjectsListViewData.NULL
    private val mapViewData = PromoObjectsMapViewData()
    /**
     * Icons accumulate across map loads and are never cleared here; their keys are sent with each
     * map request.
     */
    private val iconsMap = HashMap<String, Bitmap>()

    private var categories = emptyList<PromoCategory>()

    /**
     * Set from the screen width in onViewCreate and used when prefetching card images; zero until
     * then.
     */
    private var cardImageWidth = 0
    private var cardImageHeight = 0

    private val logger: Logger = LoggerFactory.discounts()

    override fun onViewCreate(view: DiscountsAndGiftsView) {
        super.onViewCreate(view)
        // Reset before subscribing so the first list result after re-creation is treated as a new
        // list, not a continuation.
        listViewData = PromoObjectsListViewData.NULL

        // Must run before the onNext calls below, because the subjects would drop values emitted
        // with no subscriber.
        createViewStateSubscription()

        dataFilterSubject.onNext(getFilter())

        mapViewEventSubject.onNext(MapViewEvent.NotInitialized)

        // Prelogin users get no WITH_REGISTRATION tab, so they cannot reach the web-view state
        // through the tabs.
        val isFromPrelogin = view.isFromPrelogin()
        val contentViewModes = getContentViewModes(isFromPrelogin)
        val defaultContentViewMode = getDefaultContentViewMode(isFromPrelogin)
        view.initContentViewModeTabs(contentViewModes, defaultContentViewMode)
        contentViewModeSubject.onNext(defaultContentViewMode)

        val promoCardImageSize = DiscountAndGiftsConstants.getPromoCardImageSize(view.getScreenWidth())
        cardImageWidth = promoCardImageSize.first
        cardImageHeight = promoCardImageSize.second

        // Categories load on resume rather than here; loadCategories then clears this handler.
        setOnResumeHandler {
            loadCategories()
        }
    }

    /**
     * Cancels every stream and in-flight load before the base class releases the view, so no late
     * callback touches a destroyed view.
     */
    override fun onViewDestroy(finishing: Boolean) {
        criteriaSubscription?.unsubscribe()
        loadCategoriesSubscription?.unsubscribe()
        stopListViewDataSubscription()
        stopMapViewDataSubscription()
        stopGetWebLinkSubscription()
        getView()?.hideToolbarProgress()
        getView()?.hideWebView()
        super.onViewDestroy(finishing)
    }

    override fun exitView() {
        view?.exit()
    }

    private fun createViewStateSubscription() {
        // Any change to kind, mode, map event or filter yields a new CurrentViewState, which then
        // decides which of the three handlers runs.
        criteriaSubscription = Observable
                .combineLatest(
                        contentKindSubject,
                        contentViewModeSubject,
                        mapViewEventSubject,
                        dataFilterSubject,
                        Func4<ContentKind, ContentViewMode, MapViewEvent, DiscountsAndGiftsFilter, CurrentViewState> { contentKind, contentViewMode, mapViewEvent, dataFilter ->
                            // view mode only matters for kinds that show the mode tabs
                            val effectiveContentViewMode = if (isContentViewModeFilterActive(contentKind)) {
                                // Example: CASHBACK with WITH_REGISTRATION keeps that mode, but a
                                // kind outside POPULAR and CASHBACK gets NULL, so it can never
                                // enter the web-view branch.
                                contentViewMode
                            } else {
                                ContentViewMode.NULL
                            }
                            CurrentViewState(contentKind, effectiveContentViewMode, mapViewEvent, dataFilter)
                        }
                )
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .doOnNext {
                    // Reached only after 300 ms without a new input, and only when the state
                    // differs from the previous one by data-class equality, so tab taps in quick
                    // succession and repeated identical inputs trigger a single load.
                    logger.d("... CRITERIA: $it")
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ currentViewState ->
                    updateContentViewModeTabsState(currentViewState)
                    updateDataFilter(currentViewState)
                    // Every accepted state first cancels list, map and web-link loads, so a result
                    // from an old state can't overwrite the new one.
                    stopListViewDataSubscription()
                    stopMapViewDataSubscription()
                    stopGetWebLinkSubscription()
                    // Routing: MAP kind goes to the map; a non-MAP kind whose effective mode is
                    // WITH_REGISTRATION goes to the web view; everything else goes to the list.
                    val isMapViewState = currentViewState.contentKind == ContentKind.MAP
                    val isWebViewState = currentViewState.contentKind != ContentKind.MAP
                            && currentViewState.effectiveViewMode == ContentViewMode.WITH_REGISTRATION
                    if (isMapViewState || isWebViewState) {
                        if (isWebViewState) {
                            handleWebViewState(currentViewState)
                        } else if (isMapViewState) {
                            handleMapViewState(currentViewState)
                        }
                    } else {
                        handleListViewState(currentViewState)
                    }
                }, { e ->
                    logger.e(e)
                    // An error in the combined stream ends it for good, so the screen is closed
                    // rather than left unresponsive.
                    exitView()
                })
    }

    /**
     * Only POPULAR and CASHBACK show the view-mode tabs and keep the selected mode.
     */
    private fun isContentViewModeFilterActive(contentKind: ContentKind): Boolean {
        return when (contentKind) {
            ContentKind.POPULAR,
            ContentKind.CASHBACK -> true
            else -> false
        }
    }

    private fun updateContentViewModeTabsState(currentViewState: CurrentViewState) {
        if (isContentViewModeFilterActive(currentViewState.contentKind)) {
            getView()?.showContentViewModeTabs()
        } else {
            getView()?.hideContentViewModeTabs()
        }
    }

    /**
     * The filter control is hidden only in the web-view mode, which does not use it.
     */
    private fun updateDataFilter(currentViewState: CurrentViewState) {
        if (currentViewState.effectiveViewMode != ContentViewMode.WITH_REGISTRATION) {
            getView()?.showDataFilter()
        } else {
            getView()?.hideDataFilter()
        }
    }

    /**
     * Entering the list resets all three views' data so that the load below starts from page zero.
     */
    private fun handleListViewState(currentViewState: CurrentViewState) {
        logger.d("... ... handleListViewState: $currentViewState")
        handleSwitchFromMapView()

        clearMapViewData()
        clearListViewData()
        clearWebViewData()

        lastHandledCurrentViewState = currentViewState
        // The novelty counter is cleared as a side task; its Completable is neither stored nor
        // cancelled, and a failure is only logged.
        if (currentViewState.contentKind == ContentKind.POPULAR) {
            markAllNoveltiesAsShownInCounter()
                    .subscribe({
                        logger.d("... ... ... exclude novelties from counter completed")
                    }, { e ->
                        logger.e(e)
                    })
        }
        // The list always starts at offset 0; onEndOfDataList asks for further pages.
        val loadParams = createPromoObjectsLoadParams(currentViewState)
        loadListViewPromoObjects(loadParams)
    }

    /**
     * The map view is cleared only when the previous state was MAP; the toolbar progress, used by
     * map loads, is hidden in every case.
     */
    private fun handleSwitchFromMapView() {
        if (lastHandledCurrentViewState?.contentKind == ContentKind.MAP) {
            getView()?.clearMapView()
        }
        getView()?.hideToolbarProgress()
    }

    /**
     * Calls itself again from the retry action with the same state, replacing
     * getWebLinkSubscription on each attempt.
     */
    private fun handleWebViewState(currentViewState: CurrentViewState) {
        logger.d("... ... handleWebViewState: $currentViewState")
        handleSwitchFromMapView()

        clearMapViewData()
        clearListViewData()

        // Recorded before the link loads, so a later switch to MAP sees a non-map predecessor and
        // reinitialises the map.
        lastHandledCurrentViewState = currentViewState

        view?.showProgress()
        getWebLinkSubscription = getWebLink().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ webLink ->
                    view?.showWebView(webLink)
                }, { e ->
                    logger.e(e)
                    val action = Action("Повторить") { handleWebViewState(currentViewState) }
                    view?.showError(ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG), action)
                })
    }

    /**
     * On the first state ever (no previous state), switchingFromNonMapView is false, so the
     * NotInitialized event sent in onViewCreate is what starts the map.
     */
    private fun handleMapViewState(currentViewState: CurrentViewState) {
        logger.d("... ... handleMapViewState: $currentViewState")
        val switchingFromNonMapView = (lastHandledCurrentViewState != null)
                && (lastHandledCurrentViewState?.contentKind != ContentKind.MAP)
        if (switchingFromNonMapView) {
            view?.clearMapView()
            clearMapViewData()
            clearListViewData()
            clearWebViewData()
        }

        lastHandledCurrentViewState = currentViewState
        val mapViewEvent = currentViewState.mapViewEvent
        // Returning to the map from the list or web view reinitialises it whatever event is
        // current, because that event may be stale from the earlier map session.
        if (mapViewEvent is MapViewEvent.NotInitialized || switchingFromNonMapView) {
            view?.showProgress()
            view?.initMap()
        } else when (mapViewEvent) {
            is MapViewEvent.InitInProgress -> view?.showProgress()
            is MapViewEvent.MapCenterChanged -> {
                val promoObjectsLoadParams = createPromoObjectsLoadParams(currentViewState)
                val mapViewPromoObjectsLoadParams = MapViewPromoObjectsLoadParams(promoObjectsLoadParams,
                        mapViewEvent.deviceLocation, mapViewEvent.latLng, mapViewEvent.rangeMeters)
                loadMapViewPromoObjects(mapViewPromoObjectsLoadParams)
            }
            is MapViewEvent.InitFailed -> view?.showError(mapViewEvent.message, specialActions = mapViewEvent.actions)
            is MapViewEvent.NotInitialized -> view?.initMap()
        }
    }

    private fun clearListViewData() {
        listViewData = PromoObjectsListViewData.NULL
    }

    private fun clearMapViewData() {
        mapViewData.clear()
    }

    private fun clearWebViewData() {
        view?.hideWebView()
    }

    /**
     * Cancels both the first-page and the continuation list loads.
     */
    private fun stopListViewDataSubscription() {
        loadPromoObjectsListViewSubscription?.unsubscribe()
        loadMorePromoObjectsListViewSubscription?.unsubscribe()
    }

    private fun stopMapViewDataSubscription() {
        loadGeoPromoObjectsSubscription?.unsubscribe()
    }

    private fun stopGetWebLinkSubscription() {
        getWebLinkSubscription?.unsubscribe()
    }

    /**
     * The view must call this at least once before any state is produced, since contentKindSubject
     * has no initial value.
     */
    override fun onContentKindSelected(contentKind: ContentKind) {
        logger.d("... onContentKindSelected: $contentKind")
        contentKindSubject.onNext(contentKind)
    }

    override fun onMapEvent(mapEvent: MapViewEvent) {
        logger.d("... mapEvent: $mapEvent")
        mapViewEventSubject.onNext(mapEvent)
    }

    override fun onDataFilterChanged() {
        dataFilterSubject.onNext(getFilter())
    }

    override fun onContentViewModeSelected(viewMode: ContentViewMode) {
        logger.d("ViewMode: $viewMode")
        contentViewModeSubject.onNext(viewMode)
    }

    /**
     * Clears the flag both on the passed object and on the matching entry in the loaded list
     * (matched by id), so the list keeps the change even when they are different instances.
     */
    override fun onNoveltySelected(promoObject: PromoObject) {
        logger.d("... onNoveltySelected: $promoObject")
        promoObject.isNovelty = false
        listViewData.loadedData.firstOrNull { it.id == promoObject.id }?.isNovelty = false
        // Fire-and-forget: the subscription is not stored, so leaving the screen does not cancel
        // it, and errors are only logged.
        markAsRead(promoObject.id)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    logger.d("... add to shown list: ${promoObject.id} ${promoObject.name}")
                }, { e ->
                    logger.e(e)
                })
    }

    /**
     * Reads the filter from storage on each call; onDataFilterChanged calls it again so that the
     * combined state picks up edits.
     */
    fun getFilter(): DiscountsAndGiftsFilter {
        return discountsFilterStorage.loadFilter(userLogin)
    }

    /**
     * Falls back to an empty name when categories have not loaded yet or the id is unknown.
     */
    override fun getCategoryName(categoryId: String): String {
        return categories.firstOrNull { it.id == categoryId }?.name ?: ""
    }

    private fun loadCategories() {
        logger.d("... loadCategories")
        // Clears the resume handler set in onViewCreate, so that handler triggers this load once.
        setOnResumeHandler(null)
        getView()?.showProgress()
        loadCategoriesSubscription?.unsubscribe()
        // Cancels any earlier category request first; on success only the cached list changes, and
        // getCategoryName reads it later.
        loadCategoriesSubscription = loadCategories(CategoryListSortBy.NAME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadedCategories ->
                    categories = loadedCategories
                }, { e ->
                    logger.e(e)
                    val errorDescription = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
                    val action = Action("Повторить") { loadCategories() }
                    view?.showError(errorDescription, action)
                })
    }

    private fun loadListViewPromoObjects(params: PromoObjectsLoadParams) {
        logger.d("... loadListViewPromoObjects: $params")
        view?.showProgress()
        // The first page is always offset 0 with 30 items.
        loadPromoObjectsListViewSubscription = doLoadListViewPromoObjects(params, PaginationParams(0, 30))
    }

    /**
     * Shared by first-page and continuation loads; the caller stores the returned Subscription in
     * the field that matches its kind.
     */
    private fun doLoadListViewPromoObjects(loadListViewDataParams: PromoObjectsLoadParams,
                                           params: PaginationParams): Subscription {
        logger.d("...doLoadPromoObjects, $loadListViewDataParams / $params")
        val promoObjectsParams = ListViewPromoObjectsLoadParams(loadListViewDataParams, params)
        // Order: load on io, wait 250 ms, prefetch the images for a successful page, then deliver
        // on the main thread; any thrown error closes the screen.
        return loadListViewData(promoObjectsParams)
                .subscribeOn(Schedulers.io())
                .delay(250, TimeUnit.MILLISECONDS)
                .flatMap {
                    fetchCardImages(it)
                }.doOnSuccess {
                    logger.d("... load & fetch completed")
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onPromoObjectsListViewDataLoaded(loadListViewDataParams, result)
                }, { e ->
                    logger.e(e)
                    exitView()
                })
    }

    /**
     * Builds the server query from the state: noveltiesOnly only for POPULAR, categories from the
     * filter, regions from the filter except for MAP, which sends an empty regions string.
     */
    private fun createPromoObjectsLoadParams(currentViewState: CurrentViewState): PromoObjectsLoadParams {
        val contentKind = currentViewState.contentKind
        val dataFilter = currentViewState.dataFilter
        val effectiveViewMode = currentViewState.effectiveViewMode
        val noveltiesOnly = contentKind == ContentKind.POPULAR
        val kinds = contentKind.toPromoObjectKindList()
        val categories = dataFilter.getCategoriesAsString()
        val regions = when (contentKind) {
            ContentKind.MAP -> ""
            else -> dataFilter.getRegionsAsString()
        }
        return PromoObjectsLoadParams(kinds, noveltiesOnly, categories, regions,
                effectiveViewMode.serverParamValue())
    }

    /**
     * Params equal to the stored dataRequestParams mark a continuation page.
     */
    private fun onPromoObjectsListViewDataLoaded(params: PromoObjectsLoadParams,
                                                 result: ListRequestResult<PromoObject>) {
        when (result) {
            is ListRequestResult.Success<PromoObject> -> {
                val sameParams = params == listViewData.dataRequestParams
                // Example: a first page of 30 with hasMore true is stored; onEndOfDataList asks
                // for offset 30, that page returns 12, and the stored list grows to 42 with
                // hasMore taken from the new page.
                listViewData = if (sameParams) {
                    val loadedData = ArrayList<PromoObject>()
                    loadedData.addAll(listViewData.loadedData)
                    loadedData.addAll(result.data)
                    listViewData.copy(listViewData.dataRequestParams, loadedData, result.hasMore)
                } else {
                    PromoObjectsListViewData(params, result.data, result.hasMore)
                }
                // The empty check uses the whole accumulated list, while only the new page,
                // filtered by isValid, is passed to the view along with the append flag.
                if (listViewData.loadedData.isEmpty()) {
                    view?.showEmptyMessage(params.categories.isNotEmpty())
                } else {
                    val loadedData = result.data.filter { it.isValid() }
                    view?.showListViewData(loadedData, sameParams, listViewData.hasMore)
                }
            }
            is ListRequestResult.Failure<PromoObject> -> {
                // An authentication failure shows a message and then logs out to the prelogin
                // screen instead of offering a retry.
                if (result.error is WrongLoginPasswordException) {
                    view?.showToast("Неверный логин или пароль")
                    (context as BrsMobileApp).logoutAndGoPrelogin("DiscountsAndGiftsPresenterImpl: WrongLoginPasswordException")
                } else {
                    val errorDescription = ErrorsHelper.buildErrorDescription(result.error, appProperties.IS_DEBUG)
                    // The retry repeats the failed page: a continuation resumes from the loaded
                    // count, otherwise the first page reloads from offset 0 with the same params.
                    val action = Action("Повторить") {
                        if (params == listViewData.dataRequestParams) onEndOfDataList() else loadListViewPromoObjects(params)
                    }
                    view?.showError(errorDescription, action)
                }
            }
        }
    }

    /**
     * Called when the list reaches its end; cancels any pending continuation first, so repeated
     * calls leave only one page request running.
     */
    override fun onEndOfDataList() {
        logger.d("... onEndOfDataList")
        loadMorePromoObjectsListViewSubscription?.unsubscribe()
        if (listViewData.hasMore) {
            view?.showListViewLoadMoreProgress()
            // The next offset equals the count already loaded, and the params are the ones stored
            // for the current list.
            val pagination = PaginationParams(listViewData.loadedData.size, 30)
            loadMorePromoObjectsListViewSubscription = doLoadListViewPromoObjects(listViewData.dataRequestParams,
                    pagination)
        } else {
            logger.d("... ... has no more data, do nothing")
        }
    }

    /**
     * Shows the map and then lets mapViewData decide whether the new params and location warrant a
     * request; if not, nothing is loaded and the existing markers stay.
     */
    private fun loadMapViewPromoObjects(params: MapViewPromoObjectsLoadParams) {
        view?.showMapView()
        val shouldLoadData = mapViewData.shouldLoadDataForNewLocation(params.promoObjectsLoadParams, params.location)
        if (!shouldLoadData) {
            logger.d("... MAP: незначительное изменение расстояния без изменения критериев, игнорируется")
            return
        }
        view?.showToolbarProgress()
        loadGeoPromoObjectsSubscription?.unsubscribe()
        // Sends the keys of icons already held; the reply's icons are merged into iconsMap and its
        // items into mapViewData, and the view receives the full accumulated set, not just this
        // page.
        loadGeoPromoObjectsSubscription = loadMapViewData(params, iconsMap.keys.toList(), 200)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { view?.hideToolbarProgress() }
                .subscribe({ items ->
                    iconsMap.putAll(items.icons)
                    mapViewData.add(params, items.promoItems)
                    view?.showMapViewItems(mapViewData.dataMap.values.toList(), iconsMap)
                }, { e ->
                    logger.e(e)
                    val errorDescription = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)
                    val action = Action("Повторить") { loadMapViewPromoObjects(params) }
                    view?.showError(errorDescription, action)
                })
    }

    /**
     * Failures pass through untouched so that onPromoObjectsListViewDataLoaded can handle them;
     * successes are delivered only after the image prefetch completes.
     */
    private fun fetchCardImages(result: ListRequestResult<PromoObject>): Single<ListRequestResult<PromoObject>> {
        return when (result) {
            is ListRequestResult.Failure -> Single.just(result)
            is ListRequestResult.Success -> {
                val imageIdList = getImageIdList(result.data)
                fetchImagesCompletable(imageIdList, cardImageWidth, cardImageWidth)
                        .andThen(Single.just(result))
            }
        }
    }

    /**
     * Skips objects with no image id and requests each id once, even when several objects share
     * it.
     */
    private fun getImageIdList(list: List<PromoObject>): List<String> {
        return list
                .map { it.imageId }
                .filter { it.isNotEmpty() }
                .distinct()
    }

    /**
     * With delayErrors set to true, one failing image does not stop the others from being fetched;
     * the error is raised after all of them finish.
     */
    private fun fetchImagesCompletable(list: List<String>, widthPx: Int, heightPx: Int): Completable {
        return Observable.from(list)
                .flatMapCompletable({
                    fetchImageCompletable(it, widthPx, heightPx)
                }, true)
                .toCompletable()
    }

    private fun fetchImageCompletable(imageId: String, widthPx: Int, heightPx: Int): Completable {
        return Completable.fromCallable {
            fetchImage(imageId, widthPx, heightPx)
        }
    }

    /**
     * Builds the image URL from the server base URL, the image id and the width, then asks Picasso
     * to fetch it into its cache without a target, so later card loads can reuse it.
     */
    private fun fetchImage(imageId: String, widthPx: Int, heightPx: Int) {
        val imageUrl = buildImageUrl(appProperties.SERVER_BASE_URL, imageId, widthPx)
        logger.d("... fetch imageId: $imageId: $imageUrl")
        picasso.load(imageUrl).fetch()
    }

    /**
     * Tab order is ONLINE, then WITH_REGISTRATION for logged-in users, then NO_REGISTRATION.
     */
    private fun getContentViewModes(isFromPrelogin: Boolean): List<ContentViewMode> {
        val contentViewModes = mutableListOf<ContentViewMode>()
        with(contentViewModes) {
            add(ContentViewMode.ONLINE)
            if (!isFromPrelogin) {
                add(ContentViewMode.WITH_REGISTRATION)
            }
            add(ContentViewMode.NO_REGISTRATION)
        }
        return contentViewModes
    }

    private fun getDefaultContentViewMode(isFromPrelogin: Boolean): ContentViewMode {
        return if (isFromPrelogin) {
            ContentViewMode.ONLINE
        } else {
            ContentViewMode.ONLINE
        }
    }

    /**
     * Data-class equality is what distinctUntilChanged compares, so two states with equal fields
     * count as the same and trigger no reload.
     */
    internal data class CurrentViewState(
            val contentKind: ContentKind,
            val effectiveViewMode: ContentViewMode,
            val mapViewEvent: MapViewEvent,
            val dataFilter: DiscountsAndGiftsFilter
    )

    companion object
}
