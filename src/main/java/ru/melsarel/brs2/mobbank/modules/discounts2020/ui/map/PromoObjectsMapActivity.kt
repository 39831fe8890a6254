/*
 * Shows promo objects on a clustered map, or the points of one promo object, with a bottom sheet
 * for the tapped point. start packs the parameters into the intent, and onCreate reads and checks
 * them, builds the toolbar, injects the factory and registers the view model observers. onMapReady
 * then sets up the cluster manager and renderer and starts loading; each mapData value goes
 * through showMapData into the cluster manager. When the camera stops, its target is sent back to
 * the view model for a reload. A filter dialog edits the kinds list in appDataPrefs, and
 * updateData saves it and restarts loading.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk15.listeners.onCheckedChange
import org.jetbrains.anko.sdk15.listeners.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.visibleIf
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.GeoPromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCluster
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.Discounts20202MapBinding
import ru.melsarel.brs2.mobbank.databinding.Discounts2020BottomSheetItemBinding
import ru.melsarel.brs2.mobbank.modules.discounts2020.DiscountsFacade
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoPromoItemsRequestResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.viewmodel.PromoObjectsMapViewModel
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.map.viewmodel.PromoObjectsMapViewModelFactory
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.utils.PromoGroupViewBuilder
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.model.PromoObjectClusterItem
import ru.melsarel.brs2.mobbank.utils.map.OnMapAndViewReadyListener

/**
 * Gets onMapReady through the OnMapAndViewReadyListener created in initMap. The map fields are
 * lateinit, so code that runs before that callback has to check clusterManager or leave the map
 * alone.
 */
class PromoObjectsMapActivity : BaseActivity(),
    OnMapAndViewReadyListener.OnGlobalLayoutAndMapReadyListener {

    /**
     * The two ways to open the screen: every object of a view mode, or the points of one promo
     * object, optionally only the first one returned.
     */
    sealed class Params {
        class PromoObjects(val viewMode: PromoObjectsViewMode) : Params()
        class PromoPoints(val promoPointsOf: PromoObject, val theNearestOnly: Boolean) : Params()
    }

    /**
     * Depends on origin, which onCreate reads from the intent extras.
     */
    override fun isLoginRequired(): Boolean = origin.isLoginRequired()

    companion object {
        // Location and origin are always put in the intent, plus the extras of the Params subtype.
        // A new subtype needs its own branch here and a matching read in onCreate.
        fun start(
            intentStarter: IntentStarter,
            bundle: Bundle?,
            deviceLocation: LatLng,
            origin: PromoObjectsStartOrigin,
            params: Params
        ) {
            val intent = intentStarter.createIntent(PromoObjectsMapActivity::class.java).apply {
                // LatLng goes in as a Parcelable. onCreate reads origin and view mode back with
                // getSerializableExtra, so those types must stay Serializable.
                putExtra(EXTRA_LOCATION, deviceLocation)
                putExtra(EXTRA_ORIGIN, origin)
                when (params) {
                    is Params.PromoObjects -> {
                        putExtra(EXTRA_VIEW_MODE, params.viewMode)
                    }
                    is Params.PromoPoints -> {
                        putExtra(EXTRA_PROMO_POINTS_OF, params.promoPointsOf)
                        putExtra(EXTRA_NEAREST_PROMO_POINT_ONLY, params.theNearestOnly)
                    }
                }
            }
            intentStarter.start(intent, bundle)
        }

        // The extra keys shared by start and onCreate. Renaming one on only one side makes
        // onCreate read null and exit.
        private const val EXTRA_VIEW_MODE = "viewMode"
        private const val EXTRA_PROMO_POINTS_OF = "promoPointsOf"
        private const val EXTRA_NEAREST_PROMO_POINT_ONLY = "nearestPromoPointOnly"
        private const val EXTRA_LOCATION = "location"
        private const val EXTRA_ORIGIN = "origin"
    }

    private val logger = Logger(5, "PROMO_MAP_UI")

    /**
     * Inflated in onCreate and used later for the toolbar progress, back handling and the bottom
     * sheet.
     */
    private lateinit var binging: Discounts20202MapBinding
    private lateinit var viewModel: PromoObjectsMapViewModel

    /**
     * After onCreate at least one of viewMode and promoPointsOf is non-null. When both are set,
     * onMapReady uses viewMode.
     */
    private var viewMode: PromoObjectsViewMode? = null
    private var promoPointsOf: PromoObject? = null
    /**
     * When true, showMapData keeps only the first item and camera moves do not reload. The
     * PromoObjects params never put this extra, so there it stays false.
     */
    private var theNearestPromoPointOnly: Boolean = false
    private lateinit var location: LatLng
    private lateinit var origin: PromoObjectsStartOrigin

    /**
     * Holds the filter dialog shown most recently; it is replaced each time the dialog opens.
     */
    private var promoObjectsKindDialog: MaterialDialog? = null
    /**
     * 48 dp in pixels, passed to every viewModel.start call. For example, at density 2.0 this is
     * 96. It is lazy because dip needs the activity resources.
     */
    private val imageWidth by lazy { dip(48) }

    /**
     * Maps geo icon keys to marker images. Each showMapData replaces it with the icons of the
     * result, and createMarkerBitmap reads it.
     */
    private var iconsMap: Map<String, Bitmap> = HashMap()

    /**
     * Both are assigned in onMapReady. showMapData and onDestroy use the isInitialized check on
     * clusterManager to tell whether the map is ready yet.
     */
    private lateinit var googleMap: GoogleMap
    private lateinit var clusterManager: MyClusterManager

    /**
     * Rebuilt from every result in showMapData; it mirrors what the cluster manager currently
     * holds.
     */
    private var poiClusterItems: List<PromoObjectClusterItem> = listOf()

    /* если в кластере больше одной точки, показываем - сколько,
    если в кластере одна точка, то по нажатию, покажется BottomSheetView.
    если не кластер, то одна точка, по нажатию, покажется BottomSheetView.
    По нажатию на BottomSheetView - происходит переход на экран точки.
     */

    private var isFirstView = true

    /**
     * Set in onCreateOptionsMenu. Its icon tells whether the kind filter leaves out any kind.
     */
    private var filterMenuItem: MenuItem? = null

    /**
     * Assigned by the component injection in onCreate; it must be set before ViewModelProvider is
     * built.
     */
    lateinit var factory: PromoObjectsMapViewModelFactory

    /**
     * Each early exit returns before setContentView, so no binding, map or view model is ever
     * created for an invalid intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val origin = intent
                .getSerializableExtra(EXTRA_ORIGIN) as? PromoObjectsStartOrigin

        val viewMode = intent
                .getSerializableExtra(EXTRA_VIEW_MODE) as? PromoObjectsViewMode

        val promoPointsOf = intent
                .getParcelableExtra<Parcelable>(EXTRA_PROMO_POINTS_OF) as? PromoObject

        val location = intent
                .getParcelableExtra<Parcelable>(EXTRA_LOCATION) as? LatLng

        // The camera start point and the DI component both need these two values, so the screen
        // cannot work without them.
        if (origin == null || location == null) {
            logger.w("origin or location is null, exit")
            logger.d("... $origin / $location")
            exitCanceled()
            return
        }

        // Without a mode or a promo object there is nothing for the view model to load.
        if (viewMode == null && promoPointsOf == null) {
            logger.w("both viewMode & promoPointsOf are null, exit")
            exitCanceled()
            return
        }

        this.viewMode = viewMode
        this.origin = origin
        this.location = location
        this.promoPointsOf = promoPointsOf
        // Defaults to false when the extra is missing.
        this.theNearestPromoPointOnly = intent.getBooleanExtra(EXTRA_NEAREST_PROMO_POINT_ONLY, false)

        binging = Discounts20202MapBinding.inflate(layoutInflater)

        setContentView(binging.root)

        setSupportActionBar(binging.appToolbarFrame.toolbar)

        // With the feature flag active the title is fixed. Otherwise the fallbacks apply in order:
        // the view mode title, a non-empty partner, the kind title, then the literal. For example,
        // a promo object with an empty partner gets its kind title.
        val title = if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
            "Акции"
        } else {
            this.viewMode?.title
                    ?: this.promoPointsOf?.partner?.takeIf { it.isNotEmpty() }
                    ?: this.promoPointsOf?.kind?.title()
                    ?: "Карта"
        }

        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Injection fills factory, so it must run before the ViewModelProvider below.
        brsApplication
                .discounts2020Component(origin)
                .inject(this)

        // The provider gives back the same view model after a configuration change, so mapData may
        // already hold data; onMapReady replays it.
        val viewModel = ViewModelProvider(
                this,
                factory
        ).get(PromoObjectsMapViewModel::class.java)

        this.viewModel = viewModel

        // Observers are registered before the map is ready. showMapData ignores values until
        // clusterManager exists.
        initViewModel()

        initMap()

        // The sheet callback reads googleMap, which onMapReady assigns.
        initBottomSheet()
    }

    override fun onResume() {
        super.onResume()
        if (hasResumeError || isExiting) {
            return
        }
    }

    /**
     * The guard covers activities that exited before onMapReady created the cluster manager.
     */
    override fun onDestroy() {
        if (this::clusterManager.isInitialized) {
            clusterManager.clearItems();
        }
        super.onDestroy()
    }

    /**
     * Back first closes an expanded sheet. Any other sheet state, hidden or collapsed, leaves the
     * screen canceled.
     */
    override fun onBackPressed() {
        val behavior = BottomSheetBehavior.from(binging.promoPointSheet)
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            hideBottomSheet()
        } else {
            exitCanceled()
        }
    }

    /**
     * Up leaves canceled at once, whatever the sheet state.
     */
    override fun onSupportNavigateUp(): Boolean {
        exitCanceled()
        return true
    }

    /**
     * The filter item stays visible only with the feature flag on and in object mode, where
     * promoPointsOf is null. Its icon follows isPromoObjectsFiltered.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(2131623941, menu)

        filterMenuItem = menu?.findItem(R.id.filterMenuItem)
        filterMenuItem?.setOnMenuItemClickListener {
            showPromoObjectsKindDialog()
            true
        }

        if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive && this.promoPointsOf == null) {
            if (isPromoObjectsFiltered()) {
                filterMenuItem?.setIcon(2131231212)
            } else {
                filterMenuItem?.setIcon(2131231213)
            }
        } else {
            filterMenuItem?.isVisible = false
        }

        return true
    }

    /**
     * Each of the three switches mirrors one kind in the list taken from appDataPrefs when the
     * dialog opens. Every change either edits the list and reloads, or is undone when it would
     * leave no kind selected.
     */
    private fun showPromoObjectsKindDialog() {
        val promoObjectKinds = brsApplication.appDataPrefs.promoObjectKinds

        val dialogView = LayoutInflater.from(context())
                .inflate(2131558669, null)

        val cashbackSwitchCompat = dialogView.findViewById<SwitchCompat>(R.id.cashbackSwitchCompat)
        cashbackSwitchCompat.isChecked = promoObjectKinds
                .contains(PromoObjectKind.CASHBACK)

        // Turning off the last selected kind empties the list, so the kind is added back and the
        // switch is set checked again. Setting it fires this listener once more with checked true;
        // the kind is already present, so that second pass calls updateData.
        cashbackSwitchCompat.onCheckedChange { compoundButton, checked ->
            if (checked) {
                if (!promoObjectKinds.contains(PromoObjectKind.CASHBACK)) {
                    promoObjectKinds
                            .add(PromoObjectKind.CASHBACK)
                }
            } else {
                promoObjectKinds
                        .remove(PromoObjectKind.CASHBACK)
            }
            // Keeps at least one kind in the list at all times, so the filter can never hide
            // everything.
            if (promoObjectKinds.isEmpty()) {
                promoObjectKinds
                        .add(PromoObjectKind.CASHBACK)
                compoundButton?.isChecked = !checked
            } else {
                updateData()
            }
        }

        val discountsSwitchCompat = dialogView.findViewById<SwitchCompat>(R.id.discountsSwitchCompat)
        discountsSwitchCompat.isChecked = promoObjectKinds
                .contains(PromoObjectKind.DISCOUNT)

        // Same add, remove and revert rule as the cashback switch, for DISCOUNT.
        discountsSwitchCompat.onCheckedChange { compoundButton, checked ->
            if (checked) {
                if (!promoObjectKinds.contains(PromoObjectKind.DISCOUNT)) {
                    promoObjectKinds
                            .add(PromoObjectKind.DISCOUNT)
                }
            } else {
                promoObjectKinds
                        .remove(PromoObjectKind.DISCOUNT)
            }
            if (promoObjectKinds.isEmpty()) {
                promoObjectKinds
                        .add(PromoObjectKind.DISCOUNT)
                compoundButton?.isChecked = !checked
            } else {
                updateData()
            }
        }

        val installmentsSwitchCompat = dialogView.findViewById<SwitchCompat>(R.id.installmentsSwitchCompat)
        installmentsSwitchCompat.isChecked = promoObjectKinds
                .contains(PromoObjectKind.INSTALLMENT)

        // Same rule for INSTALLMENT.
        installmentsSwitchCompat.onCheckedChange { compoundButton, checked ->
            if (checked) {
                if (!promoObjectKinds.contains(PromoObjectKind.INSTALLMENT)) {
                    promoObjectKinds
                            .add(PromoObjectKind.INSTALLMENT)
                }
            } else {
                promoObjectKinds
                        .remove(PromoObjectKind.INSTALLMENT)
            }
            if (promoObjectKinds.isEmpty()) {
                promoObjectKinds
                        .add(PromoObjectKind.INSTALLMENT)
                compoundButton?.isChecked = !checked
            } else {
                updateData()
            }
        }
        // The dialog opens as a bottom sheet that wraps its content. Each switch change applies at
        // once, so there is no confirm button.
        val dialog = MaterialDialog(context(), BottomSheet(LayoutMode.WRAP_CONTENT)).customView(view = dialogView)
        dialog.cornerRadius(16f)
        dialog.show()

        this.promoObjectsKindDialog = dialog
    }

    /**
     * Does nothing while the feature flag is off, so switch edits then only change the list.
     * Otherwise it writes one include flag per kind, saves the app data, updates the filter icon
     * and reloads.
     */
    private fun updateData() {
        if (!AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
            return
        }
        // The kinds are read again through the promoObjectKinds getter, not from the list the
        // dialog captured.
        val appData = brsApplication.appDataPrefs.getAppData()
        appData.geoCashbackIncluded = promoObjectKinds.contains(PromoObjectKind.CASHBACK)
        appData.geoDiscountsIncluded = promoObjectKinds.contains(PromoObjectKind.DISCOUNT)
        appData.geoInstallmentsIncluded = promoObjectKinds.contains(PromoObjectKind.INSTALLMENT)
        brsApplication.appDataPrefs.saveAppData(appData)
        if (isPromoObjectsFiltered()) {
            filterMenuItem?.setIcon(2131231212)
        } else {
            filterMenuItem?.setIcon(2131231213)
        }
        // Falls back to ALL when no view mode was given. The filter is only offered in object mode
        // anyway.
        viewModel.start(viewMode ?: PromoObjectsViewMode.ALL, location, imageWidth)
    }

    /**
     * Reads appDataPrefs on every access; nothing is cached here.
     */
    private val promoObjectKinds: ArrayList<PromoObjectKind> get() =
            brsApplication
                    .appDataPrefs
                    .promoObjectKinds

    /**
     * Filtered means the list does not hold exactly three kinds, one per dialog switch. For
     * example, CASHBACK and DISCOUNT give size 2, so filtered is true. The dialog never adds a
     * kind twice, because each add is guarded by contains.
     */
    private fun isPromoObjectsFiltered(): Boolean =
            brsApplication
                    .appDataPrefs
                    .promoObjectKinds
                    .size != 3

    /**
     * The layout must hold a SupportMapFragment with id map, or the cast throws. The listener
     * later calls onMapReady.
     */
    private fun initMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        OnMapAndViewReadyListener(mapFragment, this)
    }

    /**
     * Sets up the map, clustering, the start camera and the click handling, then replays any kept
     * data and starts loading.
     */
    override fun onMapReady(googleMap: GoogleMap?) {

        if (googleMap == null) {
            exitCanceled()
            toast("Ошибка инициализации карты")
            return
        }
        this.googleMap = googleMap

        val context = this@PromoObjectsMapActivity

        // Enabling the my-location layer without the fine location permission throws
        // SecurityException, so it is only switched on when granted.
        if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        }

        val uiSettings = googleMap.uiSettings

        uiSettings.isCompassEnabled = true
        uiSettings.isRotateGesturesEnabled = true
        uiSettings.isZoomControlsEnabled = true

        // The renderer is set before clustering starts, so every marker gets the custom bitmap.
        clusterManager = MyClusterManager(context, googleMap)

        val renderer = PoiRenderer(context, googleMap, clusterManager)
        clusterManager.renderer = renderer

        // The cluster manager has to receive camera idle and marker clicks; it uses them to
        // recluster and to route taps to its click listeners.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)

        // The start view centres the device location at zoom 13 until the first data frames the
        // camera.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 13f))

        // Tapping empty map closes the sheet; the sheet callback then clears the map padding.
        googleMap.setOnMapClickListener {
            hideBottomSheet()
        }

        // Data the view model kept across a re-creation was skipped by showMapData before now.
        viewModel.mapData.value?.let { showMapData(it) }

        val viewMode = this.viewMode
        val promoPointsOf = this.promoPointsOf

        // viewMode wins when both are set. The else branch mirrors the check in onCreate.
        if (viewMode != null) {
            viewModel.start(viewMode, location, imageWidth)
        } else if (promoPointsOf != null) {
            viewModel.start(promoPointsOf, location, imageWidth)
        } else {
            logger.w("viewMode & promoPointsOf are null, exit")
            exitCanceled()
        }
    }

    /**
     * Inner, so its listeners can reach the activity's sheet, view model and nearest-only flag.
     */
    inner class MyClusterManager(context: Context, val googleMap: GoogleMap) :
            ClusterManager<PromoObjectClusterItem>(context, googleMap) {

        init {
            // A cluster tap closes the sheet and zooms one level in on the cluster over 500 ms.
            // For example, zoom 12.5 becomes 13.5. Returning true marks the tap as handled.
            setOnClusterClickListener {
                hideBottomSheet()
                val currentZoomLevel = googleMap.cameraPosition.zoom
                val latLng = it.position
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, currentZoomLevel + 1), 500, null)
                true
            }

            // A single item tap centres the camera and shows its sheet.
            setOnClusterItemClickListener {
                onPointClicked(googleMap, it)
                true
            }
        }

        /**
         * super reclusters for the new camera. The camera target then goes to the view model as
         * the new search location.
         */
        override fun onCameraIdle() {
            logger.d("... MAP: onCameraIdle")
            super.onCameraIdle()

            val location = googleMap.cameraPosition.target

            // если мы показываем одну точку, то не перезагружаем данные по
            // движению камеры
            if (!theNearestPromoPointOnly) {
                viewModel.onLocationSelected(location)
            }
        }
    }

    /**
     * Draws each item with a bitmap from createMarkerBitmap and uses the item id as the marker
     * title.
     */
    private inner class PoiRenderer(context: Context, googleMap: GoogleMap, clusterManager: ClusterManager<PromoObjectClusterItem>) :
            DefaultClusterRenderer<PromoObjectClusterItem>(context, googleMap, clusterManager) {

        override fun onBeforeClusterItemRendered(item: PromoObjectClusterItem, markerOptions: MarkerOptions) {
            super.onBeforeClusterItemRendered(item, markerOptions)

            // Rendering can still run after the activity is destroyed. DESTROYED is below CREATED,
            // so no layout is inflated then, and the marker keeps the default icon.
            if (this@PromoObjectsMapActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(item)))
                markerOptions.title(item.id)
            }
        }
    }

    /**
     * All three observers follow the activity lifecycle, so they detach on destroy.
     */
    private fun initViewModel() {

        viewModel.progressState.observe(this, Observer {
            logger.d("progressState: $it")
            // Shows the toolbar progress while the emitted value is true.
            binging.appToolbarFrame.toolBarProgress.showIf(it)
        })

        viewModel.toastMessage.observe(this, Observer {
            // A toast appears only when getContentIfNotHandled returns a message.
            it.getContentIfNotHandled()?.let { message ->
                toast(message)
            }
        })

        viewModel.mapData.observe(this, Observer { result ->
            showMapData(result)
        })
    }

    /**
     * Replaces the icons and all cluster items with the new result. The camera is framed only on
     * the first result shown.
     */
    private fun showMapData(result: GeoPromoItemsRequestResult) {

        logger.d("showMapData, items count: ${result.items.size}")

        // Data arriving before the map is ready is skipped; onMapReady shows the latest value.
        if (!this::clusterManager.isInitialized) {
            return
        }

        iconsMap = result.icons

        // Keeps only the first item in the order received. An empty result stays empty.
        val items = if (theNearestPromoPointOnly) {
            result.items
                    .take(1)
        } else result.items

        poiClusterItems = items
                .map { PromoObjectClusterItem(it) }

        // Items are cleared and re-added, then cluster() is called so the change is rendered.
        clusterManager.clearItems()
        clusterManager.addItems(poiClusterItems)
        clusterManager.cluster()

        // The first framing includes every item with distance up to 5000 and the first three
        // farther items in list order. For example, 1200, 4800, 7000, 9000, 12000 and 15000 give a
        // frame over the first five. With no items at all, the camera centres on the device
        // location at zoom 13.
        if (isFirstView) {
            isFirstView = false
            val itemsList = ArrayList<BaseGeoPromoItem>()

            val itemsToZoom = items
                    .asSequence()
                    .filter { item -> item.distance() <= 5000 }
                    .toCollection(ArrayList<BaseGeoPromoItem>())

            itemsToZoom.forEach {
                itemsList.add(it)
            }

            items
                    .asSequence()
                    .filter { item -> item.distance() > 5000 }
                    .take(3)
                    .forEach { itemsList.add(it) }

            if (itemsList.isEmpty()) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(result.geoParams.deviceLocation, 13f))
            } else {
                // The device location is always included, so the builder never builds from an
                // empty set.
                val latLngBuilder = LatLngBounds.Builder().apply {
                    include(result.geoParams.deviceLocation)
                    itemsList.forEach {
                        include(it.latLng())
                    }
                }.build()
                // Fits the device and the chosen items with a dip40 pixel margin.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBuilder, dip40))
            }
        }
    }

    /**
     * Public because MyClusterManager calls it.
     */
    fun onPointClicked(map: GoogleMap, promoObject: PromoObjectClusterItem) {
        moveCameraToPoint(map, promoObject)
        showBottomSheet(promoObject)
    }

    /**
     * Renders the marker layout into a bitmap. A cluster of more than one shows its size; a
     * cluster of one shows that point's icon; any other item shows its own geo icon. An icon
     * missing from iconsMap leaves the layout's default image.
     */
    private fun createMarkerBitmap(promoObject: PromoObjectClusterItem, movingTo: Boolean = false, onPointClicked: Boolean = false): Bitmap {
        val markerSize = 48
        val squareMarker: View = layoutInflater.inflate(2131559016, null)
        val markerIcon = squareMarker.findViewById<View>(R.id.markerIcon) as ImageView
        val markerText = squareMarker.findViewById<View>(R.id.markerText) as ImageView
        val markerCounter = squareMarker.findViewById<View>(R.id.markerCounter) as TextView
        val marker = promoObject.item
        // For example, a cluster with four points shows 4. A PromoCluster with an empty poiList
        // falls through to the last branch.
        if (marker is PromoCluster && marker.poiList.size > 1) {
            markerCounter.text = "" + marker.poiList.size
            markerCounter.show()
            markerText.gone()
        } else if (marker is PromoCluster && marker.poiList.size == 1) {
            val singlePoi = marker.poiList.get(0)
            val markerBmp = iconsMap[singlePoi.geoIcon()]
            if (markerBmp != null) {
                markerText.setImageBitmap(markerBmp)
            }
            markerText.show()
            markerCounter.gone()
        } else {
            val markerBmp = iconsMap[promoObject.geoIcon]
            if (markerBmp != null) {
                markerText.setImageBitmap(markerBmp)
            }
            markerText.show()
            markerCounter.gone()
        }
        // Measured and laid out at a fixed 300 by 300 pixels, then scaled to 48 dp. At density 3.0
        // the final bitmap is 144 by 144.
        squareMarker.measure(
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        )
        squareMarker.layout(
                0, 0,
                squareMarker.measuredWidth,
                squareMarker.measuredHeight)
        // The bitmap is taken from the drawing cache while the cache is enabled. Only after that
        // is the cache switched off.
        squareMarker.isDrawingCacheEnabled = true
        squareMarker.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val b: Bitmap = Bitmap.createBitmap(squareMarker.drawingCache)
        squareMarker.isDrawingCacheEnabled = false
        return Bitmap.createScaledBitmap(b, context().dip(markerSize), context().dip(markerSize), true)
    }

    /**
     * Keeps the current zoom but never goes below 13. For example, 10 becomes 13 and 15 stays 15.
     * The camera is animated to the item position.
     */
    private fun moveCameraToPoint(map: GoogleMap, promoObject: PromoObjectClusterItem) {
        var zoomTo = map.cameraPosition.zoom
        if (zoomTo < 13) {
            zoomTo = 13f
        }
        map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder()
                .zoom(zoomTo)
                .target(promoObject.position)
                .build()))
    }


    /**
     * While the sheet is expanded, the map's bottom padding equals the sheet height so the sheet
     * does not cover map content. Every other state resets the padding to 0.
     */
    private fun initBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binging.promoPointSheet)

        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                logger.d("onStateChanged, bottomSheet.height: ${bottomSheet.height}")
                googleMap.setPadding(0, 0, 0, if (newState == BottomSheetBehavior.STATE_EXPANDED) bottomSheet.height else 0)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * The old content is removed before the new view is added. The padding is set from the real
     * height after the next layout, and the sheet is then expanded.
     */
    private fun showBottomSheet(item: PromoObjectClusterItem) {
        logger.d("showBottomSheet")
        binging.promoPointSheet.removeAllViews()

        val view = createBottomSheetContent(item.item)
        binging.promoPointSheet.addView(view)

        val bottomSheet = findViewById<NestedScrollView>(R.id.promoPointSheet)
        // The height is only known after layout. The listener removes itself, so it sets the
        // padding once per showing.
        bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

                v?.let {
                    v.removeOnLayoutChangeListener(this)
                    googleMap.setPadding(0, 0, 0, v.height)
                }
            }

        })

        findViewById<NestedScrollView>(R.id.promoPointSheet).requestLayout()

        val bottomSheetBehavior = BottomSheetBehavior.from(binging.promoPointSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * A cluster expands to all of its points; any other item gives a single row.
     */
    private fun createBottomSheetContent(item: BaseGeoPromoItem): View {
        val list = LinearLayout(this)
        list.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        list.orientation = LinearLayout.VERTICAL
        val geoPromoItems = ArrayList<BaseGeoPromoItem>()

        when (item) {
            is GeoPromoObject -> {
                geoPromoItems.add(item)
            }
            is PromoCluster -> {
                geoPromoItems.addAll(item.poiList)
            }
            else -> {
                geoPromoItems.add(item)
            }
        }

        // Every row but the last gets a divider. For example, three rows give dividers on rows 0
        // and 1.
        geoPromoItems.mapIndexed { index: Int, baseGeoPromoItem: BaseGeoPromoItem ->
            createBottomSheetItemView(baseGeoPromoItem, index != geoPromoItems.size - 1)
        }.forEach {
            list.addView(it)
        }

        return list
    }

    /**
     * Fills one row with title, optional subtitle, short address, formatted distance, icon and
     * registration status. Tapping the row opens the promo object.
     */
    private fun createBottomSheetItemView(item: BaseGeoPromoItem, bottomMargin: Boolean): View {
        val geoPromoObjectBinding = Discounts2020BottomSheetItemBinding.inflate(layoutInflater)

        geoPromoObjectBinding.title.text = item.title()
        geoPromoObjectBinding.partner.showIfNotEmpty(item.subTitle())

        geoPromoObjectBinding.address.text = item.getShortAddress()
        geoPromoObjectBinding.distance.text = StringUtils.getDistanceString(item.distance())

        // The icon URL is built for dip40 pixels and loaded into the row asynchronously.
        val promoObjectImageUrl = imageUrlBuilder.buildIconUrl(item.promoObjectIcon(), dip40)
        requestManager.load(promoObjectImageUrl).into(geoPromoObjectBinding.icon)

        val stateDrawable = PromoGroupViewBuilder.getPromoObjectStatusDrawable(this, item.registrationStatus())

        // Rows without a status drawable hide the mark.
        if (stateDrawable == null) {
            geoPromoObjectBinding.stateMark.gone()
        } else {
            geoPromoObjectBinding.stateMark.setImageDrawable(stateDrawable)
        }

        val itemDivider = geoPromoObjectBinding.divider

        itemDivider.visibleIf(bottomMargin)

        val view = geoPromoObjectBinding.root
        view.onClick {
            onPromoObjectSelected(item.promoObject())
        }

        return view
    }

    /**
     * Public because MyClusterManager calls it. Once the state changes, the sheet callback clears
     * the map padding.
     */
    fun hideBottomSheet() {
        logger.d("hideBottomSheet")
        val bottomSheetBehavior = BottomSheetBehavior.from(binging.promoPointSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Opens the promo object screen and passes on the origin this screen was started with.
     */
    private fun onPromoObjectSelected(promoObject: PromoObject) {
        DiscountsFacade
                .showPromoObject(
                        this,
                        promoObject,
                        origin
                )
    }
}
