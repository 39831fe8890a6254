/*
 * Shows promo objects grouped by category, but first settles Google Play services availability,
 * location permission and a last known location, so that the view model can load data for a
 * position. onResume walks these three checks in order, and the state they share lives in one
 * LocationConditionsCheckResult. Each check's callback chains straight to the next one, and all
 * paths end in onLocationSearchCompleted, which starts the view model with either the found or the
 * default coordinates. The view model's ViewState then decides what is visible: placeholders while
 * loading, an error panel, or the data panel with groups, a short category selector, a full
 * category bottom sheet and a static map preview. Choosing a category, an object, search or the
 * map opens other screens and passes on the same view mode and origin.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject
import kotlin.random.Random
import ru.melsarel.brs2.commons.AppConstants
import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.domain.OnOffState
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.PromoObjectsGroupViewBinding
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectGroup
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.PromoObjectGroupListData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components.PromoCategoriesAdapter
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.components.ShortCategorySelector
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.model.ViewState
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.viewmodel.PromoObjectsGroupViewModel
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.viewmodel.PromoObjectsGroupViewModelFactory
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.list.PromoObjectListActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.PromoObjectsMapActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemContainerViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.model.PromoItemViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.utils.PromoGroupViewBuilder
import ru.melsarel.brs2.mobbank.modules.privatehome.IToolbarProgressBarView
import ru.melsarel.brs2.mobbank.utils.map.OnMapAndViewReadyListener

/**
 * Implements the toolbar progress contract and receives the map callback once both the map and the
 * view layout are ready.
 */
class PromoObjectsGroupViewActivity : BaseActivity(), IToolbarProgressBarView,
    OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {

    companion object {

        private const val viewModeKey = "viewMode"
        private const val originKey = "origin"

        private const val permissionRequestCode = 100
        private const val gooleServicesRequestCode = 101

        /**
         * Process-wide flag shared by every instance, which can be set from outside through
         * setDataInvalidated. The next onResume that gets past all location checks clears it and
         * calls reload once.
         */
        private var isDataInvalidated = false

        /**
         * Stores view mode and origin as serializable extras. onCreate reads them back through
         * getViewMode and getOrigin and exits as cancelled if either is missing.
         */
        fun start(
            intentStarter: IntentStarter,
            requestCode: Int,
            bundle: Bundle?,
            viewMode: PromoObjectsViewMode,
            origin: PromoObjectsStartOrigin
        ) {
            val intent = intentStarter.createIntent(PromoObjectsGroupViewActivity::class.java)
            intent.putExtra(viewModeKey, viewMode)
            intent.putExtra(originKey, origin)
            intentStarter.start(intent, requestCode, bundle)
        }

        fun setDataInvalidated(value: Boolean) {
            isDataInvalidated = value
        }
    }

    @Inject
    lateinit var factory: PromoObjectsGroupViewModelFactory

    private val logger: Logger = Logger(LoggerFactory.discounts().minLogLevel, "DISCOUNTS_UI")

    private lateinit var viewMode: PromoObjectsViewMode
    /**
     * Holds PRELOGIN until onCreate replaces it from the intent, so isLoginRequired answers for
     * PRELOGIN before that point.
     */
    private var origin: PromoObjectsStartOrigin = PromoObjectsStartOrigin.PRELOGIN

    override fun isLoginRequired(): Boolean = origin.isLoginRequired()

    private lateinit var binding: PromoObjectsGroupViewBinding

    /**
     * Mutable progress of the services, permission and location checks. onResume reads it to
     * decide which step to run next, and the step callbacks update it.
     */
    private val locationConditionsCheckResult = LocationConditionsCheckResult()

    private lateinit var viewModel: PromoObjectsGroupViewModel

    /**
     * Created lazily, on the first findLocation call.
     */
    private val client: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Last successful data. onMapReady reads its nearest points, because the map becomes ready
     * asynchronously after showData.
     */
    private var _data: PromoObjectGroupListData? = null

    private lateinit var fullPromoCategoriesAdapter: PromoCategoriesAdapter

    /**
     * Kept so that picking any category can dismiss the open bottom sheet first.
     */
    private var fullCategoriesDialog: MaterialDialog? = null
    /**
     * Null until the menu is created. The item stays hidden until showData makes it visible.
     */
    private var searchMenuItem: MenuItem? = null

    private val viewBuilder: PromoGroupViewBuilder by lazy {
        PromoGroupViewBuilder(this, requestManager, imageUrlBuilder)
    }

    /**
     * Both extras are validated before anything is inflated or injected. Injection needs the
     * origin to pick the component, and the factory must be injected before ViewModelProvider uses
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewMode = getViewMode()
        if (viewMode == null) {
            logger.w("ViewMode is null, exit")
            exitCanceled()
            return
        }
        this.viewMode = viewMode

        val origin = getOrigin()
        if (origin == null) {
            logger.w("origin is null, exit")
            exitCanceled()
            return
        }
        this.origin = origin

        binding = PromoObjectsGroupViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The when is exhaustive over the three view modes, so adding a mode forces a title here.
        val title = when (this.viewMode) {
            PromoObjectsViewMode.DISCOUNTS_AND_CASHBACK -> "Cashback и скидки"
            PromoObjectsViewMode.INSTALLMENTS -> "Рассрочки"
            PromoObjectsViewMode.ALL -> "Скидки и рассрочки"
        }

        setSupportActionBar(binding.appToolbarFrame.toolbar)
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        brsMobileApplication().discounts2020Component(origin).inject(this)

        viewModel = ViewModelProvider(this, factory)[PromoObjectsGroupViewModel::class.java]
        initViewModel()

        // hideAll and then initPlaceholdersView leave the placeholders visible, so showProgress
        // skips its transition and only turns on the toolbar progress bar.
        hideAll()
        initPlaceholdersView()
        showProgress()
    }

    /**
     * Each resume advances at most one unresolved check. For example, on the first resume the
     * services state is UNKNOWN, so the services check runs. On success it chains to the
     * permission check and then to findLocation directly, without waiting for another resume.
     */
    override fun onResume() {
        super.onResume()

        if (hasResumeError || isExiting) {
            return
        }

        // While the Play services error dialog is open, resumes do not re-check. onActivityResult
        // or the dialog's cancel listener finishes that step.
        if (locationConditionsCheckResult.isGooglePlayServicesResolvingInProgress) {
            return
        }

        if (locationConditionsCheckResult.isGooglePlayServicesAvailable == OnOffState.UNKNOWN) {
            checkGooglePlayServicesAvailability()
            return
        }

        if (locationConditionsCheckResult.isPermissionGranted == OnOffState.UNKNOWN) {
            checkLocationPermissions()
            return
        }

        // The in-progress guard stops a resume from starting a second lastLocation request while
        // one is still pending.
        if (locationConditionsCheckResult.isLocationAvailable == OnOffState.UNKNOWN) {
            if (locationConditionsCheckResult.isLocationSearchInProgress) {
                return
            }
            this.findLocation()
            return
        }

        // This is reached only when all three states are known, so every later resume calls start
        // again with the stored location.
        viewModel.start(viewMode, locationConditionsCheckResult.location)
        if (isDataInvalidated) {
            isDataInvalidated = false
            viewModel.reload(viewMode, locationConditionsCheckResult.location)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        exitCanceled()
        return true
    }

    private fun getViewMode(): PromoObjectsViewMode? {
        // as? yields null when the extra is absent or of another type, and onCreate treats that as
        // a reason to exit.
        return intent.getSerializableExtra(viewModeKey) as? PromoObjectsViewMode
    }

    private fun getOrigin(): PromoObjectsStartOrigin? {
        return intent.getSerializableExtra(originKey) as? PromoObjectsStartOrigin
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_promo_objects_group_view, menu)

        // The search item starts hidden and is shown by showData, so search opens only after data
        // has loaded once.
        val searchMenuItem = menu.findItem(R.id.menu_search)
        searchMenuItem?.let {
            it.isVisible = false
            it.setOnMenuItemClickListener {
                val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
                DiscountsFacade.search(this, activityOptionsCompat.toBundle(), origin, viewMode, null)
                true
            }
        }
        this.searchMenuItem = searchMenuItem

        return super.onCreateOptionsMenu(menu)
    }

    override fun showTopProgressBar() {
        binding.appToolbarFrame.toolBarProgress.show()
    }

    override fun hideTopProgressBar() {
        binding.appToolbarFrame.toolBarProgress.gone()
    }

    /**
     * Builds its own PromoGroupViewBuilder instead of using the lazy one. The placeholder count is
     * random from 3 to 7, because the upper bound of nextInt is exclusive.
     */
    private fun initPlaceholdersView() {
        val viewBuilder = PromoGroupViewBuilder(
            context = this,
            requestManager = requestManager,
            imageUrlBuilder = imageUrlBuilder
        )
        binding.placeholdersContainer.removeAllViews()
        for (i in 0 until Random.nextInt(3, 8)) {
            binding.placeholdersContainer.addView(
                viewBuilder.createDefaultPlaceHolderView(binding.placeholdersContainer, false)
            )
        }
        binding.placeholdersContainer.show()
    }

    /**
     * There are three outcomes. SUCCESS goes on to the permission check. The codes accepted by
     * isRealResolvableError show the library's fix dialog. Any other code marks everything
     * unavailable.
     */
    private fun checkGooglePlayServicesAvailability() {
        logger.d("checkGooglePlayServicesAvailability")
        val googleApi = GoogleApiAvailability.getInstance()
        val result = googleApi.isGooglePlayServicesAvailable(this)
        if (result == ConnectionResult.SUCCESS) {
            onCheckGooglePlayServicesSuccess()
            return
        }
        if (isRealResolvableError(result)) {
            resolveGooglePlayServicesError(googleApi, result)
        } else {
            onCheckGoogleServicesUnresolvableError()
        }
    }

    private fun onCheckGooglePlayServicesSuccess() {
        logger.d("onCheckGooglePlayServicesSuccess")
        locationConditionsCheckResult.isGooglePlayServicesResolvingInProgress = false
        locationConditionsCheckResult.isGooglePlayServicesAvailable = OnOffState.ON
        checkLocationPermissions()
    }

    /**
     * The result of the dialog comes back through onActivityResult with gooleServicesRequestCode.
     * Until then, the in-progress flag makes onResume return early.
     */
    private fun resolveGooglePlayServicesError(googleApi: GoogleApiAvailability, errorCode: Int) {
        logger.d("resolveGooglePlayServicesError")
        locationConditionsCheckResult.isGooglePlayServicesResolvingInProgress = true
        val dialog = googleApi.getErrorDialog(this, errorCode, gooleServicesRequestCode)
        dialog?.show()
        // отмена диалога обрабатывается как неустранимая ошибка
        dialog?.setOnCancelListener { onCheckGoogleServicesUnresolvableError() }
    }

    /**
     * Marking services, permission and location OFF makes later resumes skip every check. The
     * search then completes with null, so the view model starts with the default coordinates.
     */
    private fun onCheckGoogleServicesUnresolvableError() {
        logger.d("onCheckGoogleServicesUnresolvableError")
        locationConditionsCheckResult.isGooglePlayServicesResolvingInProgress = false
        locationConditionsCheckResult.isGooglePlayServicesAvailable = OnOffState.OFF
        locationConditionsCheckResult.isPermissionGranted = OnOffState.OFF
        locationConditionsCheckResult.isLocationAvailable = OnOffState.OFF
        onLocationSearchCompleted(null)
    }

    /**
     * When the activity is not yet started, this returns with the permission still UNKNOWN, so the
     * next onResume retries it.
     */
    private fun checkLocationPermissions() {
        logger.d("checkLocationPermissions")
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        if (this.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            this.onLocationPermissionGranted()
            return
        }

        // An explanation dialog is shown only when the system says a rationale is due. Continue
        // leads to the system request, and abort counts as a rejection.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            val message = "Приложение использует данные о местоположении для нахождения ближайших скидок и рассрочек.  \n\n" +
                    "Пожалуйста, предоставьте разрешение на следующем экране. \n" +
                    "В случае невозможности определить местоположение, в качестве текущих координат\n" +
                    "будут использоваться координаты центра Москвы. "
            MaterialDialog(this).show {
                message(text = message)
                positiveButton(res = R.string.action_continue) { requestLocationPermission() }
                negativeButton(res = R.string.action_abort) {
                    onLocationPermissionRejected()
                }
            }
        } else {
            requestLocationPermission()
        }
    }

    private fun requestLocationPermission() {
        logger.d("requestLocationPermission")
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            permissionRequestCode
        )
    }

    /**
     * An empty or unexpected grantResults array, such as from an interrupted request, is treated
     * as a rejection.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onLocationPermissionGranted()
            } else {
                onLocationPermissionRejected()
            }
        }
    }

    private fun onLocationPermissionGranted() {
        logger.d("onLocationPermissionGranted")
        locationConditionsCheckResult.isPermissionGranted = OnOffState.ON
        findLocation()
    }

    /**
     * Rejection also marks location OFF, so findLocation is never called and the default
     * coordinates are used.
     */
    private fun onLocationPermissionRejected() {
        logger.d("onLocationPermissionRejected")
        locationConditionsCheckResult.isPermissionGranted = OnOffState.OFF
        locationConditionsCheckResult.isLocationAvailable = OnOffState.OFF
        onLocationSearchCompleted(null)
    }

    /**
     * Uses only the cached last location, with no fresh fix. The same lifecycle guard as the
     * permission check leaves the location UNKNOWN, so a later resume retries.
     */
    private fun findLocation() {
        logger.d("getLastKnownLocation")
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        locationConditionsCheckResult.isLocationSearchInProgress = true
        // A null success result, a failure and a cancellation all end in
        // onLocationSearchCompleted(null).
        client.lastLocation
            .addOnSuccessListener { onLocationSearchSuccess(it) }
            .addOnFailureListener { onLocationSearchFailed() }
            .addOnCanceledListener { onLocationSearchFailed() }
    }

    private fun onLocationSearchSuccess(location: Location?) {
        logger.d("onLocationSearchSuccess: $location")
        onLocationSearchCompleted(location)
    }

    private fun onLocationSearchFailed() {
        logger.d("onLocationSearchFailed")
        onLocationSearchCompleted(null)
    }

    /**
     * A null location leaves the stored coordinates unchanged. Without a fix they stay at the
     * default from LocationConditionsCheckResult, and the state becomes OFF so onResume does not
     * search again.
     */
    private fun onLocationSearchCompleted(location: Location?) {
        logger.d("onLocationLocationSearchCompleted, location: $location")
        locationConditionsCheckResult.isLocationSearchInProgress = false
        locationConditionsCheckResult.isLocationAvailable = if (location == null) OnOffState.OFF else OnOffState.ON
        if (location != null) {
            locationConditionsCheckResult.location = LatLng(location.latitude, location.longitude)
        }
        init(locationConditionsCheckResult.location)
    }

    private fun init(currentLocation: LatLng) {
        logger.d("init")
        viewModel.start(viewMode, currentLocation)
    }

    private fun initViewModel() {
        // Maps each ViewState to one screen state. Exit leaves the screen, Loading shows
        // placeholders, and Error and Success replace the visible panel.
        viewModel.viewState.observe(this, {
            when (it) {
                ViewState.Exit -> exitCanceled()
                ViewState.Loading -> showProgress()
                is ViewState.Error -> showError(it.errorData)
                is ViewState.Success -> showData(it.data)
            }
        })
    }

    private fun hideAll() {
        binding.placeholdersContainer.gone()
        binding.errorPanelFrame.errorPanel.gone()
        binding.dataPanelFrame.dataPanel.gone()
        hideTopProgressBar()
    }

    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(binding.rootPanel, Fade())
    }

    /**
     * The fade and hideAll run only when placeholders are not already visible, for example on a
     * reload after data was shown. Otherwise only the toolbar progress bar is turned on.
     */
    private fun showProgress() {
        if (binding.placeholdersContainer.isNotVisible()) {
            beginDelayedTransition()
            hideAll()
            binding.placeholdersContainer.show()
        }
        showTopProgressBar()
    }

    /**
     * hideAll also hides the toolbar progress bar, so an error ends the loading indication.
     */
    private fun showError(errorData: ErrorData) {
        val frame = binding.errorPanelFrame
        beginDelayedTransition()
        hideAll()
        ErrorsHelper.showErrorPanel(frame.errorPanel, errorData)
    }

    /**
     * Stores the data for onMapReady before the panels are built, and enables search after the
     * first successful load.
     */
    private fun showData(data: PromoObjectGroupListData) {
        val frame = binding.dataPanelFrame
        beginDelayedTransition()
        hideAll()

        _data = data
        searchMenuItem?.isVisible = true

        if (data.promoObjectGroupList.isEmpty()) {
            showEmptyData()
        } else {
            showNonEmptyData(data)
        }

        frame.dataPanel.show()
    }

    /**
     * An empty group list hides the selector and the map, but old group views stay in the
     * container hidden behind the panel.
     */
    private fun showEmptyData() {
        val frame = binding.dataPanelFrame
        frame.emptyMessage.show()
        frame.shortCategorySelector.gone()
        frame.mapFrame.gone()
    }

    private fun showNonEmptyData(data: PromoObjectGroupListData) {
        binding.dataPanelFrame.emptyMessage.gone()
        showGroups(data.promoObjectGroupList)
        showShortCategoryList(data)
        initFullCategoryList(data)
        initMapView(data)
    }

    /**
     * Clears the container first, so a reload replaces the groups instead of appending to them.
     */
    private fun showGroups(groupList: List<PromoObjectGroup>) {
        val frame = binding.dataPanelFrame
        val viewDataList = mapGroupsToViewData(groupList)

        frame.container.removeAllViews()
        val views = viewDataList.map { createGroupView(it) }
        views.forEach { frame.container.addView(it) }
    }

    /**
     * maxGroupItems equals the group's own item count, so every mapped item is rendered. "Show
     * all" does nothing when the group has no category.
     */
    private fun createGroupView(data: PromoItemContainerViewData): View {
        return viewBuilder.createGroupView(
            data = data,
            groupContainer = binding.dataPanelFrame.container,
            maxGroupItems = data.items.size,
            onShowAllText = { data.promoCategory?.let { onPromoCategorySelected(it, false) } },
            onItemClick = { onPromoObjectSelected(it) }
        )
    }

    private fun mapGroupsToViewData(groupList: List<PromoObjectGroup>): List<PromoItemContainerViewData> {
        return groupList.map {
            PromoItemContainerViewData(
                title = it.promoCategory.name,
                promoCategory = it.promoCategory,
                totalCount = it.totalCount,
                emptyMessageId = R.string.empty_list,
                items = it.items.map { PromoItemViewData.create(it) }
            )
        }
    }

    /**
     * PromoCategory.FULL_LIST is put first. Picking it opens the full category bottom sheet
     * through onPromoCategorySelected, and any other category opens its list screen.
     */
    private fun showShortCategoryList(data: PromoObjectGroupListData) {
        val categoryList = mutableListOf(PromoCategory.FULL_LIST)
        categoryList.addAll(data.shortCategoryList)
        findViewById<ShortCategorySelector>(R.id.shortCategorySelector).showCategories(categoryList, object : ShortCategorySelector.Listener {
            override fun onCategorySelected(category: PromoCategory) {
                onPromoCategorySelected(category, false)
            }
        }, false, null)
    }

    /**
     * The adapter is rebuilt on every successful load. Its callback passes true, so a pick from
     * the bottom sheet is handled as coming from the full list.
     */
    private fun initFullCategoryList(data: PromoObjectGroupListData) {
        fullPromoCategoriesAdapter = PromoCategoriesAdapter(
            context = this,
            requestManager = requestManager,
            imageUrlBuilder = imageUrlBuilder,
            categories = data.fullCategoryList
        ) { onPromoCategorySelected(it, true) }
    }

    /**
     * The map is shown only when Play services are ON and there is at least one nearest point.
     * Otherwise the map frame is hidden and no map callback is registered.
     */
    private fun initMapView(data: PromoObjectGroupListData) {
        val frame = binding.dataPanelFrame

        if (locationConditionsCheckResult.isGooglePlayServicesAvailable != OnOffState.ON) {
            frame.mapFrame.gone()
            return
        }

        if (data.nearestPointList.isEmpty()) {
            logger.d("initMapView, no geo data")
            showToastIfDebug("Видно только при отладке: \n\nНет гео-данных, карта скрыта")
            frame.mapFrame.gone()
            return
        }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        OnMapAndViewReadyListener(mapFragment, this)
        binding.dataPanelFrame.mapFrame.show()
    }

    /**
     * Builds a static preview from the stored nearest points. Gestures are off, and any tap opens
     * the full map screen instead.
     */
    override fun onMapReady(map: GoogleMap?) {
        logger.d("onMapReady, is null: ${map == null}")
        map ?: return

        val poiList = _data?.nearestPointList ?: emptyList()

        if (poiList.isEmpty()) {
            logger.d("... poiList is empty, no map")
            return
        }

        // отключаем возможность взаимодействовать с картой
        map.uiSettings.setAllGesturesEnabled(false)
        // убираем тулбар карты
        map.uiSettings.isMapToolbarEnabled = false

        // кидаем точки на отображение
        poiList.forEach {
            map.addMarker(MarkerOptions().position(it.latLng()))
        }

        // Including the user's stored location frames both the points and the user. With two
        // points and a default location, all three fall inside the bounds, with dip40 padding at
        // the edges.
        val boundsBuilder = LatLngBounds.builder()
        poiList.forEach {
            boundsBuilder.include(it.latLng())
        }
        // если разрешение не предоставлено, то включится дефолтная широта/долгота - центр москвы
        val myLocation = locationConditionsCheckResult.location
        boundsBuilder.include(myLocation)

        val bounds = boundsBuilder.build()
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, dip40))

        // просто открываем клик по карте на отображение
        map.setOnMapClickListener { showMap() }
        map.setOnMarkerClickListener {
            showMap()
            true
        }

        // The my-location layer is enabled only when the permission is granted, because the maps
        // library throws a SecurityException without it.
        if (isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            map.isMyLocationEnabled = true
        }
    }

    /**
     * Passes on the stored location, origin and view mode so that the map screen shows the same
     * set of objects.
     */
    private fun showMap() {
        val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        PromoObjectsMapActivity.start(
            this,
            activityOptionsCompat.toBundle(),
            locationConditionsCheckResult.location,
            origin,
            PromoObjectsMapActivity.Params.PromoObjects(viewMode)
        )
    }

    /**
     * Creates a new RecyclerView on each call and reuses the adapter built in
     * initFullCategoryList. The dialog is kept so that a later pick can dismiss it.
     */
    private fun showFullCategoriesList() {
        val recyclerView = RecyclerView(this)
        recyclerView.adapter = fullPromoCategoriesAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.MATCH_PARENT))
        dialog.show {
            customView(view = recyclerView)
            cornerRadius(16F)
            title(text = "Категории")
        }
        this.fullCategoriesDialog = dialog
    }

    /**
     * Any open bottom sheet is dismissed first. A category picked from the full list opens its
     * screen through post(500) instead of at once, while picks from groups or the short selector
     * open immediately.
     */
    private fun onPromoCategorySelected(category: PromoCategory, categoryFromFullList: Boolean) {
        fullCategoriesDialog?.dismiss()
        if (category.isFullList) {
            showFullCategoriesList()
        } else if (!category.isFullList) {
            if (categoryFromFullList) {
                post(500) {
                    showCategoryViewActivity(category)
                }
            } else {
                showCategoryViewActivity(category)
            }
        }
    }

    private fun onPromoObjectSelected(promoObject: PromoObject) {
        DiscountsFacade.showPromoObject(this, promoObject, origin)
    }

    private fun showCategoryViewActivity(selectedCategory: PromoCategory) {
        val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        PromoObjectListActivity.start(
            intentStarter = this,
            bundle = activityOptionsCompat.toBundle(),
            viewMode = viewMode,
            origin = origin,
            selectedCategory = selectedCategory
        )
    }

    /**
     * Only the Play services fix dialog's result is handled here. RESULT_OK continues to the
     * permission check, and any other result marks everything unavailable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logger.d("onActivityResult, requestCode: $requestCode, result: $resultCode")
        if (requestCode == gooleServicesRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> onCheckGooglePlayServicesSuccess()
                else -> onCheckGoogleServicesUnresolvableError()
            }
        }
    }

    /**
     * Only these three codes are sent to the fix dialog. Every other non-SUCCESS code goes
     * straight to the unavailable path.
     */
    private fun isRealResolvableError(errorCode: Int): Boolean {
        return when (errorCode) {
            ConnectionResult.SERVICE_MISSING,
            ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
            ConnectionResult.SERVICE_DISABLED -> true
            else -> false
        }
    }

    /**
     * Each check starts as UNKNOWN and becomes ON or OFF once it is settled. The location holds
     * AppConstants.DEFAULT_LOCATION until a real fix replaces it.
     */
    data class LocationConditionsCheckResult(
        var isPermissionGranted: OnOffState = OnOffState.UNKNOWN,
        var isGooglePlayServicesResolvingInProgress: Boolean = false,
        var isGooglePlayServicesAvailable: OnOffState = OnOffState.UNKNOWN,
        var isLocationAvailable: OnOffState = OnOffState.UNKNOWN,
        var isLocationSearchInProgress: Boolean = false,
        var location: LatLng = AppConstants.DEFAULT_LOCATION
    )
}
