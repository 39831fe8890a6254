/*
 * Shows an installment partner's addresses as clustered pins on a Google map, with a bottom sheet
 * describing the pin the user taps. Startup waits on two inputs: the pin bitmaps, drawn from the
 * partner's category logo once Picasso loads it or fails, and the map itself. Each input arrives
 * through its own PublishSubject, and combineLatest calls onAllIsReady once both exist. That step
 * builds the cluster items, wires the clustering and click listeners, and fits the camera to the
 * user location plus every address. Tapping a pin swaps its icon for the selected bitmap and fills
 * and collapses the sheet; tapping the map or hiding the sheet clears the selection and the map
 * padding.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partneraddressmap

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.activity_partner_address_map.*

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartner
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddress
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerAddressList
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.utils.picasso.CircleTransform

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * All constructor parameters have defaults, so a no-argument constructor exists and an activity
 * created by the system gets isLoginRequired = false.
 */
class InstallmentPartnerAddressMapActivity(private val isLoginRequired: Boolean = false) : BaseActivity(), OnMapReadyCallback {

    private val categoryName: TextView get() = findViewById(R.id.categoryName)
    /**
     * Emits the plain and selected pin bitmaps once they are drawn; it has no replay, so a
     * subscriber must be attached before the first onNext.
     */
    private val markerBitmapSubject = PublishSubject.create<Markers>()
    /**
     * Emits the map from onMapReady; it has no replay either.
     */
    private val googleMapSubject = PublishSubject.create<GoogleMap>()

    private lateinit var markerBitmapObservable: Observable<Markers>
    private lateinit var googleMapObservable: Observable<GoogleMap>

    private var subscription: Subscription? = null

    private lateinit var plainMarkerBitmap: Bitmap
    private lateinit var selectedMarkerBitmap: Bitmap

    /**
     * Kept in a field so the target stays reachable while the load runs, because Picasso holds
     * targets only by weak reference.
     */
    private var picassoTarget: Target? = null

    private lateinit var params: Params

    /**
     * The single currently selected item, or null; clearSelectedPoint resets it before another is
     * set.
     */
    private var selectedPoiMapInfo: PoiMapInfo? = null
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<NestedScrollView>
    private var items = listOf<PoiMapInfo>()

    private lateinit var clusterManager: ClusterManager<PoiMapInfo>
    private lateinit var renderer: PoiRenderer
    private var googleMap: GoogleMap? = null

    override fun isLoginRequired(): Boolean = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partner_address_map)

        (intent.getParcelableExtra<Parcelable>("params") as? Params)?.also {
            params = it
        } ?: run {
            Timber.e("... params is null, exit")
            exit()
            return
        }

        setSupportActionBar(toolbar)
        supportActionBar?.title = params.installmentPartner.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val mapFragment = supportFragmentManager.findFragmentById(R.id.google_map) as? SupportMapFragment
            ?: run {
                exit()
                return
            }

        // Hides the sheet behind the progress panel until onAllIsReady calls showDataPanel.
        showProgress()
        initBottomSheet()
        initCategoryDescription()

        // Must come before createMarkerBitmaps, which can emit at once when there is no logo URL;
        // a value emitted before this subscription would be lost and the map would never be
        // filled.
        initSubscription()

        createMarkerBitmaps()

        // Requested last, so onMapReady can only push the map after the subscription exists.
        mapFragment.getMapAsync(this)
    }

    override fun onDestroy() {
        subscription?.unsubscribe()
        super.onDestroy()
    }

    fun exit() {
        super.exit(Activity.RESULT_CANCELED, null)
    }

    /**
     * Back, like the toolbar home button, closes the screen with RESULT_CANCELED and no data.
     */
    override fun onBackPressed() {
        exit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = false
        when (item.itemId) {
            android.R.id.home -> {
                exit()
                result = true
            }
            else -> {
                result = super.onOptionsItemSelected(item)
            }
        }
        return result
    }

    private fun showProgress() {
        progressPanel.show()
        promoPointSheet.gone()
    }

    private fun showDataPanel() {
        progressPanel.gone()
        promoPointSheet.show()
    }

    private fun initBottomSheet() {
        // The sheet starts hidden; it is only collapsed once a pin is tapped.
        bottomSheetBehaviour = BottomSheetBehavior.from(promoPointSheet as NestedScrollView)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet in any way, including a swipe, drops the selection and removes
                // the bottom padding that was added for the sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    clearSelectedPoint()
                    googleMap?.setPadding(0, 0, 0, 0)
                }
            }
        })
    }

    /**
     * Clears the flag and restores the plain icon on the item's current marker, if the renderer
     * has one on screen.
     */
    private fun clearSelectedPoint() {
        selectedPoiMapInfo?.apply {
            isSelected = false
            getMarker(this)?.also { marker ->
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(plainMarkerBitmap))
            }
        }
        selectedPoiMapInfo = null
    }

    private fun initCategoryDescription() {
        params.installmentPartner.categoryLogo
            .takeIf { it.isNotEmpty() }
            ?.also { logoSrc ->
                val logoUrl = buildIconUrl(appProperties.SERVER_BASE_URL, logoSrc, appProperties.ICON_TYPE)
                // The same URL feeds two logo views, each falling back to the app logo on error.
                picasso.load(logoUrl).error(R.drawable.logo).into(categoryLogo as ImageView)
                picasso.load(logoUrl).error(R.drawable.logo).into(categoryLogo2 as ImageView)
            }
        categoryName.text = params.categoryName
    }

    private fun initSubscription() {
        markerBitmapObservable = markerBitmapSubject.asObservable().doOnNext { Timber.d("... markers are ready") }
        googleMapObservable = googleMapSubject.asObservable().doOnNext { Timber.d("... google map is ready") }
        // The map is populated only once both the marker bitmaps and the map itself are available
        subscription = Observable
            .combineLatest(markerBitmapObservable, googleMapObservable, { markers, map -> Pair(markers, map) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                onAllIsReady(data.first, data.second)
            }, {
                // Any error in the combined stream is logged and closes the screen.
                Timber.e(it)
                exit()
            })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("... onMapReady")
        this.googleMap = googleMap
        // Turns on the my-location layer before handing the map to the combined stream.
        googleMap.isMyLocationEnabled = true
        googleMapSubject.onNext(googleMap)
    }

    private fun onAllIsReady(markers: Markers, googleMap: GoogleMap) {
        Timber.d("... onAllIsReady")
        // Each address becomes an unselected cluster item at its own coordinates.
        this.items = params.addressList.items.map {
            PoiMapInfo(it, LatLng(it.latitude, it.longitude), false)
        }
        this.plainMarkerBitmap = markers.plainMarker
        this.selectedMarkerBitmap = markers.selectedMarker
        initMap(googleMap)
        initClusterManager(googleMap, items)
        val allMarkersCameraUpdate = buildZoomAllMarkersCameraUpdate(items)
        // Posted rather than run inline, because a bounds-with-padding camera update needs the map
        // view to be laid out; it replaces the zoom-16 view set in initMap.
        handler.post { googleMap.moveCamera(allMarkersCameraUpdate) }
        showDataPanel()
    }

    private fun initMap(googleMap: GoogleMap) {
        val settings = googleMap.uiSettings
        settings.isCompassEnabled = true
        settings.isRotateGesturesEnabled = true
        settings.isZoomControlsEnabled = true

        val latitude = params.location.latitude
        val longitude = params.location.longitude
        // Starting view: the caller's location at zoom 16, shown until the posted bounds move
        // runs.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f))

        googleMap.setOnMapClickListener {
            Timber.d("... onMapClick")
            clearSelectedPoint()
            hideBottomSheet(googleMap)
        }
    }

    private fun initClusterManager(googleMap: GoogleMap, markers: List<PoiMapInfo>) {
        clusterManager = ClusterManager<PoiMapInfo>(this, googleMap)
        renderer = PoiRenderer(this, googleMap, clusterManager)
        clusterManager.renderer = renderer
        markers.forEach(clusterManager::addItem)
        // The cluster manager handles both camera-idle events, for re-clustering, and marker
        // clicks, which it routes to the two listeners below.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        // Returning true marks the click as handled, so the map's default marker-click behaviour
        // does not run.
        clusterManager.setOnClusterItemClickListener {
            onPointClicked(googleMap, it)
            true
        }
        clusterManager.setOnClusterClickListener {
            // A cluster tap zooms one level in around the cluster over 500 ms, for example from 12
            // to 13.
            val currentZoomLevel = googleMap.cameraPosition.zoom
            val newZoomLevel = currentZoomLevel + 1
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it.position, newZoomLevel), 500, null)
            true
        }
    }

    private fun buildZoomAllMarkersCameraUpdate(markers: List<PoiMapInfo>): CameraUpdate {
        // The bounds always include the caller's location, so with an empty address list they
        // cover that single point.
        val builder = LatLngBounds.Builder()
        params.location.also {
            builder.include(LatLng(it.latitude, it.longitude))
        }
        markers.forEach {
            builder.include(it.position)
        }
        val paddingDp = 36
        // 36 dp of padding, converted to pixels, keeps edge pins from touching the map border.
        return CameraUpdateFactory.newLatLngBounds(builder.build(), dip(paddingDp))
    }

    private fun onPointClicked(googleMap: GoogleMap, poiPointInfo: PoiMapInfo) {
        Timber.d("... onPointClicked  ${poiPointInfo.isSelected} ${poiPointInfo.poi.address}")
        // The old selection is cleared first so its marker gets the plain icon back before the new
        // one is marked.
        clearSelectedPoint()
        setSelectedPoint(googleMap, poiPointInfo)
        showSelectedPromoPointInfo(googleMap, poiPointInfo)
    }

    private fun setSelectedPoint(googleMap: GoogleMap, poiPointInfo: PoiMapInfo) {
        selectedPoiMapInfo = poiPointInfo
        poiPointInfo.isSelected = true
        // The marker is found by title; if it is not rendered yet, only the flag changes and the
        // renderer picks the selected bitmap later.
        getMarker(poiPointInfo)?.also { marker ->
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(selectedMarkerBitmap))
        }
        moveCameraToPoint(googleMap, poiPointInfo)
    }

    private fun moveCameraToPoint(googleMap: GoogleMap, poiPointInfo: PoiMapInfo) {
        val defaultZoomLevel = 13
        val currentZoomLevel = googleMap.cameraPosition.zoom
        // Zooms in only when needed: a current zoom of 10 becomes 13, while 15 stays 15.
        val newZoomLevel: Float = when {
            currentZoomLevel < defaultZoomLevel -> defaultZoomLevel.toFloat()
            else -> currentZoomLevel
        }
        googleMap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().zoom(newZoomLevel).target(poiPointInfo.position).build()
            )
        )
    }

    private fun showSelectedPromoPointInfo(googleMap: GoogleMap, poiPointInfo: PoiMapInfo) {
        (detailTitle as TextView).show(poiPointInfo.poi.address.takeIf {
            it.isNotEmpty()
        } ?: "Нет данных об адресе")
        extraInfoText.showIfNotEmpty(poiPointInfo.poi.extraData)

        // An empty address hides the address panel; a non-empty one shows it and fills its text.
        poiPointInfo.poi.address
            .also { if (it.isEmpty()) addressPanel.gone() }
            .takeIf { it.isNotEmpty() }
            ?.also {
                addressPanel.show()
                addressText.text = it
            }
        var distance = ""
        // A negative distance leaves the string empty, so nothing but an empty string reaches
        // distanceText.
        if (poiPointInfo.poi.distance >= 0) {
            distance = StringUtils.getDistanceString(poiPointInfo.poi.distance)
        }
        distanceText.showIfNotEmpty(distance)

        percentInfoTitlePanel.show()
        params.installmentPartner
            .also { partner ->
                val conditionsSize = partner.amountConditions.size
                // With no conditions min() yields null, so the period falls back to 0 and the
                // message stays empty.
                val minimalPeriod = partner
                    .amountConditions
                    .map { it.period }
                    .min()
                    ?: 0
                val message = if (conditionsSize != 0 && minimalPeriod != 0) {
                    // One condition gives the fixed-period form, for example a single 6-month
                    // condition gives "На 6" plus the plural word; periods 3 and 12 give the "От
                    // 3" form plus a plural word.
                    if (conditionsSize == 1) {
                        "На $minimalPeriod ${StringUtils.getTextPlurals(minimalPeriod, "месяц", "месяца", "месяцев")}"
                    } else {
                        "От $minimalPeriod ${StringUtils.getTextPlurals(minimalPeriod, "месяца", "месяцев", "месяцев")}"
                    }
                } else {
                    ""
                }
                discountValuesTitleText.showIfNotEmpty(message)
            }

        // Peek height can only be taken from the top panel after it has been laid out
        handler.post {
            // The sheet's peek height and the map's bottom padding both take the top panel's
            // height, so map controls and the camera keep clear of the collapsed sheet.
            topPanel.requestLayout()
            val sheetHeight = topPanel.measuredHeight
            bottomSheetBehaviour.peekHeight = sheetHeight
            googleMap.setPadding(0, 0, 0, sheetHeight)
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Used on map taps; unlike the sheet callback it resets the padding directly.
     */
    private fun hideBottomSheet(googleMap: GoogleMap) {
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        googleMap.setPadding(0, 0, 0, 0)
    }

    /**
     * Matches on title, which the renderer sets to the address, and returns the first hit; two
     * addresses with the same text resolve to the same marker.
     */
    private fun getMarker(poiPointInfo: PoiMapInfo): Marker? {
        val markers = clusterManager.markerCollection.markers
        return markers.firstOrNull { it.title == poiPointInfo.title }
    }

    private fun createMarkerBitmaps() {
        Timber.d("... createMarkerBitmaps")
        // The pin logo URL is built the same way as the header logo's, but only when categoryLogo
        // is not empty.
        val logoUrl = params.installmentPartner.categoryLogo
            .takeIf { it.isNotEmpty() }
            ?.let {
                buildIconUrl(appProperties.SERVER_BASE_URL, it, appProperties.ICON_TYPE)
            }
        // No logo: pins are drawn at once without one and emitted immediately.
        if (logoUrl == null) {
            val markers = createMarkerBitmaps(null)
            markerBitmapSubject.onNext(markers)
            return
        }

        // Failure and success both emit bitmaps, so the combined stream always gets a value once
        // the load ends.
        picassoTarget = object : Target {
            override fun onBitmapFailed(errorDrawable: Drawable?) {
                val markers = createMarkerBitmaps(null)
                markerBitmapSubject.onNext(markers)
            }

            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                val markers = createMarkerBitmaps(bitmap)
                markerBitmapSubject.onNext(markers)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
        }

        picasso
            .load(logoUrl)
            .transform(CircleTransform())
            .into(picassoTarget)
    }

    /**
     * Both bitmaps come from the same layout; only the selected one is tinted.
     */
    private fun createMarkerBitmaps(logoBitmap: Bitmap?): Markers {
        val iconResId = R.layout.view_address_pin
        val plainMarker: Bitmap
        val selectedMarker: Bitmap

        plainMarker = createMarkerBitmap(iconResId, false, logoBitmap)
        selectedMarker = createMarkerBitmap(iconResId, true, logoBitmap)
        return Markers(plainMarker, selectedMarker)
    }

    private fun createMarkerBitmap(resId: Int, isSelected: Boolean, logoBitmap: Bitmap?): Bitmap {
        // Inflated without a parent, because the view is only rendered to a bitmap and never
        // attached.
        val view = layoutInflater.inflate(resId, null)
        val markerImage = view.findViewById<ImageView>(R.id.marker_image)
        if (isSelected) {
            markerImage.setColorFilter(ContextCompat.getColor(this, R.color.selectedColor))
        }
        logoBitmap?.also {
            view.findViewById<ImageView>(R.id.markerLogo).setImageBitmap(it)
        }
        // The view is measured and laid out at exactly 300 by 300 pixels, since an unattached view
        // has no size to draw from.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        // createBitmap copies the cache, so the copy outlives disabling the cache on the next
        // line.
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false

        // The 300-pixel render is scaled down to a 48 by 48 dp pin.
        return Bitmap.createScaledBitmap(bitmap, dip(48), dip(48), true)
    }

    /**
     * Picks the icon from the item's isSelected flag each time a marker is created, so a selected
     * item keeps its look after re-clustering redraws it.
     */
    private inner class PoiRenderer(context: Context, googleMap: GoogleMap, clusterManager: ClusterManager<PoiMapInfo>) :
        DefaultClusterRenderer<PoiMapInfo>(context, googleMap, clusterManager) {

        override fun onBeforeClusterItemRendered(poiPointInfo: PoiMapInfo, markerOptions: MarkerOptions) {
            Timber.d("... onBeforeClusterItemRendered promoPoint: ${poiPointInfo.isSelected} ${poiPointInfo.poi.address}")
            val markerBitmap = when {
                poiPointInfo.isSelected -> selectedMarkerBitmap
                else -> plainMarkerBitmap
            }
            markerOptions
                .title(poiPointInfo.title)
                .icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
        }

        override fun onClusterItemRendered(poiPointInfo: PoiMapInfo, marker: Marker) {
            super.onClusterItemRendered(poiPointInfo, marker)
            Timber.d("... onClusterItemRendered: ${poiPointInfo.isSelected} ${poiPointInfo.poi.address}")
        }
    }

    /**
     * Holds the two pin bitmaps that travel together through markerBitmapSubject.
     */
    private data class Markers(
        val plainMarker: Bitmap,
        val selectedMarker: Bitmap
    )

    /**
     * Parcelable so it can travel as the single intent extra that onCreate reads back.
     */
    @Parcelize
    data class Params(
        val installmentPartner: InstallmentPartner,
        val addressList: InstallmentPartnerAddressList,
        val location: LatLng,
        val categoryName: String
    ) : Parcelable

    companion object {

        /**
         * Builds the intent through the given starter, attaches params under "params" and starts
         * it with the request code and options.
         */
        fun show(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, params: Params) {
            val intent = intentStarter.createIntent(InstallmentPartnerAddressMapActivity::class.java)
            intent.putExtra("params", params)
            intentStarter.start(intent, requestCode, options)
        }
    }

    /**
     * A cluster item for one address; its title is the address text, and both snippet and z-index
     * are left null.
     */
    private data class PoiMapInfo(
        val poi: InstallmentPartnerAddress,
        private val pointPosition: LatLng,
        var isSelected: Boolean
    ) : ClusterItem {
        override fun getTitle(): String? {
            return poi.address
        }

        override fun getSnippet(): String? {
            return null
        }

        override fun getPosition(): LatLng {
            return pointPosition
        }

        override fun getZIndex(): Float? {
            return null
        }
    }

}
