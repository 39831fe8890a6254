/*
 * Shows the points of one promo object on a clustered Google map, with a bottom sheet describing
 * the tapped point. Params arrive through ObjectStorage under a random key carried in the intent,
 * and are kept in saved state afterwards. Two PublishSubjects are combined with combineLatest: one
 * gets the marker bitmaps, built after the category icon loads or fails, or at once when there is
 * no icon; the other gets the GoogleMap from getMapAsync. Only after both have emitted does
 * onAllIsReady build the cluster items, set up the map and clustering, and frame all points.
 * Selection lives in selectedPromoPointMapInfo and each item's isSelected flag, which the renderer
 * reads on redraw, while clicks swap icons on markers already drawn.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.map

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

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

import java.util.UUID

import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.activity_promo_points_map.*

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * When Android creates the activity it calls the no-argument constructor that Kotlin generates
 * from the default value, so isLoginRequired is false there.
 */
class PromoPointsMapActivity(
  private val isLoginRequired: Boolean = false
) : BaseActivity(), OnMapReadyCallback {

    /**
     * Keeps a strong reference to the Picasso target for the activity's lifetime, because Picasso
     * holds targets only weakly and the callback could otherwise be lost.
     */
    private var picassoTarget: com.squareup.picasso.Target? = null

    /**
     * Set in onMapReady; nullable because the bottom sheet callback can run before the map exists.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Both observables are assigned in initSubscription as logging wrappers around the subjects
     * below.
     */
    private lateinit var googleMapObservable: Observable<GoogleMap>

    private lateinit var markerBitmapObservable: Observable<Markers>

    /**
     * Subscription of the combined stream; unsubscribed in onDestroy so a late icon load or map
     * callback no longer reaches onAllIsReady.
     */
    private var subscription: Subscription? = null

    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<NestedScrollView>

    /**
     * Assigned in onCreate, which can exit before assigning it, hence the isInitialized check in
     * onSaveInstanceState.
     */
    private lateinit var params: Params

    /**
     * Non-empty once onCreate gets past its checks; an empty or null list makes the activity exit.
     */
    private var promoPoints = listOf<PromoPoint>()

    /**
     * At most one point is selected; null means none.
     */
    private var selectedPromoPointMapInfo: PromoPointMapInfo? = null

    /**
     * Assigned in onAllIsReady before the cluster renderer is created; the renderer and the click
     * handlers read them, so neither may run earlier.
     */
    private lateinit var selectedMarkerBitmap: Bitmap
    private lateinit var plainMarkerBitmap: Bitmap

    /**
     * Equality and hash leave out the mutable isSelected flag, so an instance's hash stays the same
     * when it is selected or cleared.
     */
    private class PromoPointMapInfo(
      val promoPoint: PromoPoint,
      private val pointPosition: LatLng,
      var isSelected: Boolean
    ) : ClusterItem {
        /**
         * Serves as the key getMarker uses to find a drawn marker, so it joins id and address; for
         * id 7 and address "A" it is "7-A".
         */
        override fun getTitle(): String? = "${promoPoint.id}-${promoPoint.address}"

        override fun getSnippet(): String? = null

        // No own z-order: the cluster renderer's default applies.
        override fun getZIndex(): Float? = null

        /**
         * Fixed at construction from PromoPoint.latLng().
         */
        override fun getPosition(): LatLng = pointPosition

        override fun equals(other: Any?): Boolean =
          other is PromoPointMapInfo
            && this.promoPoint == other.promoPoint
          && this.pointPosition == other.pointPosition

        /**
         * Uses the same two fields as equals, so equal items hash alike.
         */
        override fun hashCode(): Int {
            var result = promoPoint.hashCode()
            result = 31 * result + pointPosition.hashCode()
            return result
        }

        override fun toString(): String {
            return "PromoPointMapInfo(promoPoint=$promoPoint, pointPosition=$pointPosition, isSelected=$isSelected)"
        }
    }

    /**
     * Parcelable so it can go into the saved-instance Bundle; latitude and longitude give the
     * first camera centre and are also included in the framing bounds.
     */
    @Parcelize
    data class Params(
      val promoObject: PromoObject,
      val latitude: Double,
      val longitude: Double,
      val categoryName: String
    ) : Parcelable

    /**
     * PublishSubjects do not replay, so initSubscription must subscribe before createMarkerBitmaps
     * or getMapAsync can emit; with no icon, the markers are emitted synchronously.
     */
    private val markerBitmapSubject: PublishSubject<Markers> = PublishSubject.create()
    private val googleMapSubject: PublishSubject<GoogleMap> = PublishSubject.create()

    /**
     * Returns the constructor value.
     */
    override fun isLoginRequired(): Boolean = isLoginRequired

    /**
     * The order of steps matters: params and points are checked first; showProgress and
     * initBottomSheet run next because promoPointSheet is used by both; initSubscription comes
     * before createMarkerBitmaps, which may emit at once; getMapAsync is last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_points_map)

        // The params are taken out of the storage on first read. If the activity is created again
        // with the same intent, the params are restored from the saved instance state.
        val paramsKey = intent.getStringExtra("paramsKey")
        // параметры забираются из хранилища и сразу удаляются из него
        val storedParams = savedInstanceState?.getParcelable<Params>("params") ?: if (ObjectStorage.map.containsKey(paramsKey)) {
            // The safe cast gives null when the stored value is not Params, and the key is removed
            // in either case, so only the first read without saved state finds the params.
            val value = ObjectStorage.map[paramsKey] as? Params
            @Suppress("UNCHECKED_CAST")
            (ObjectStorage.map as MutableMap<String?, Any?>).remove(paramsKey)
            value
        } else {
            null
        }
        // With no params the activity exits and returns, so nothing below touches the unset
        // lateinit.
        params = storedParams
          ?: run {
              Timber.e("... promoObject is null, exit")
              exit()
              return
          }

        // A null list is treated as empty, and both lead to exit.
        promoPoints = params.promoObject.promoPoints ?: listOf()
        if (promoPoints.isEmpty()) {
            Timber.e("... promoPoints list is empty, exit")
            exit()
            return
        }

        setSupportActionBar(toolbar)

        supportActionBar?.title = params.promoObject.name

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing fragment, or one of another type, exits; return@onCreate works the same as a
        // plain return here.
        val mapFragment: SupportMapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
          ?: run {
              exit()
              return@onCreate
          }

        // The sheet stays hidden behind the progress panel until onAllIsReady calls showDataPanel.
        showProgress()
        initBottomSheet()
        initCategoryDescription()
        initSubscription()
        createMarkerBitmaps()

        // onMapReady is called later and feeds the map subject.
        mapFragment.getMapAsync(this)
    }


    /**
     * Lets a recreated activity read params from the Bundle instead of ObjectStorage, which no
     * longer holds them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::params.isInitialized) {
            outState.putParcelable("params", params)
        }
    }

    /**
     * Unsubscribes before super so no pending emission reaches a destroyed activity.
     */
    override fun onDestroy() {
        subscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Every way out (missing data, back, toolbar home, stream error) ends with RESULT_CANCELED and
     * no data.
     */
    fun exit() =
      super.exit(Activity.RESULT_CANCELED, null)

    override fun onBackPressed() =
      exit()

    /**
     * The toolbar home button behaves like back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
      when (item.itemId) {
          android.R.id.home -> {
              exit()
              true
          }
          else -> super.onOptionsItemSelected(item)
      }

    /**
     * Создаёт маркеры и отправляет их в markerBitmapSubject.
     * Если у категории есть иконка, маркеры строятся с её изображением,
     * иначе (или при ошибке загрузки) — без него.
     */
    private fun createMarkerBitmaps() {
        // Each of the three paths below emits exactly one Markers value.
        Timber.d("... createMarkerBitmaps")
        // если ссылка на изображение не пуста, то загружаем её.
        // когда загрузили отправляем Bitmap в стрим, при ошибке — маркеры без изображения.
        // если ссылки нет то сразу отправляем в стрим маркеры без изображения.
        val iconName = params.promoObject.geoIcon.takeIf { it.isNotEmpty() }
        if (iconName != null) {
            val url = buildIconUrl(
              appProperties.SERVER_BASE_URL,
              iconName,
              appProperties.ICON_TYPE
            )
            // Picasso calls these on the main thread; a failed load falls back to markers without
            // a logo rather than leaving the stream without a value.
            val target = object : com.squareup.picasso.Target {
                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    val markers = createMarkerBitmaps(null)
                    markerBitmapSubject.onNext(markers)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }

                override fun onBitmapLoaded(
                  bitmap: Bitmap,
                  from: Picasso.LoadedFrom
                ) {
                    val markers = createMarkerBitmaps(bitmap)
                    markerBitmapSubject.onNext(markers)
                }
            }
            picassoTarget = target
            picasso
              .load(url)
              .into(picassoTarget)
        } else {
            // This emission is synchronous, which is why the subscription has to exist already.
            val markers = createMarkerBitmaps(null)
            markerBitmapSubject.onNext(markers)
        }
    }

    /**
     * Both variants come from the same layout; they differ only in the pin tint.
     */
    private fun createMarkerBitmaps(categoryLogo: Bitmap?): Markers {
        val plainMarkerBitmap = createMarkerBitmap(R.layout.layout_map_marker, false, categoryLogo)
        val selectedMarkerBitmap = createMarkerBitmap(R.layout.layout_map_marker, true, categoryLogo)
        return Markers(plainMarkerBitmap, selectedMarkerBitmap)
    }

    /**
     * The layout is inflated without a parent, measured at exactly 300×300 px whatever the
     * density, laid out, drawn through the drawing cache, then scaled to a 48 dp square.
     */
    @Suppress("SameParameterValue")
    private fun createMarkerBitmap(
      layoutId: Int,
      isSelected: Boolean,
      categoryLogo: Bitmap?
    ): Bitmap {

        val wrapView = layoutInflater.inflate(layoutId, null)

        // Only the selected variant tints the pin; the plain one keeps the layout's colour.
        if (isSelected) {
            val selMark = wrapView.findViewById<ImageView>(R.id.pin)
            val color = ContextCompat.getColor(this, R.color.color_map_selected_pin)
            selMark.setColorFilter(color)
        }

        if (categoryLogo != null) {
            val logo = wrapView.findViewById<ImageView>(R.id.marker_image)
            logo.setImageBitmap(categoryLogo)
        }

        wrapView.measure(
          View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        )
        wrapView.layout(0, 0, wrapView.measuredWidth, wrapView.measuredHeight)
        wrapView.isDrawingCacheEnabled = true
        wrapView.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val squareBitmap = Bitmap.createBitmap(wrapView.drawingCache)
        wrapView.isDrawingCacheEnabled = false

        // On a density-3 screen dip(48) is 144, so the 300 px image becomes 144×144 px with
        // filtering.
        return Bitmap.createScaledBitmap(
          squareBitmap,
          dip(48),
          dip(48),
          true
        )
    }

    /**
     * The my-location layer needs location permission to be granted. The map is stored for the
     * sheet callback before it is emitted.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        Timber.d("... onMapReady")
        this.googleMap = googleMap
        googleMap.isMyLocationEnabled = true
        googleMapSubject.onNext(googleMap)
    }

    /**
     * Runs on the main thread through observeOn. Bitmaps are assigned before initClusterManager,
     * since the renderer reads them for the first items it draws.
     */
    private fun onAllIsReady(markers: Markers, googleMap: GoogleMap, promoPoints: List<PromoPoint>) {
        Timber.d("... onAllIsReady")
        val itemList = mutableListOf<PromoPointMapInfo>()
        promoPoints.forEach {
            // Every item starts unselected.
            itemList.add(PromoPointMapInfo(it, it.latLng(), false))
        }

        items = itemList
        plainMarkerBitmap = markers.plainMarker
        selectedMarkerBitmap = markers.selectedMarker

        initMap(googleMap)
        initClusterManager(googleMap, itemList)

        // The bounds cover the params centre plus every point, with 36 dp padding.
        val update = buildZoomAllMarkersCameraUpdate(itemList)
        // Posted so the framing runs after the current main-thread work, replacing the zoom-16
        // move made in initMap; newLatLngBounds without a size needs the map view to be laid out.
        handler.post {
            googleMap.moveCamera(update)
        }

        showDataPanel()
    }

    private var items: List<PromoPointMapInfo> = listOf()

    private fun buildZoomAllMarkersCameraUpdate(items: List<PromoPointMapInfo>): CameraUpdate {
        val builder = LatLngBounds.Builder()

        builder.include(LatLng(params.latitude, params.longitude))
        items.forEach {
            builder.include(it.position)
        }

        val bounds = builder.build()
        return CameraUpdateFactory.newLatLngBounds(bounds, dip(36))
    }

    /**
     * Map clicks come only on empty map areas, because marker clicks go to the cluster manager and
     * are consumed there.
     */
    private fun initMap(googleMap: GoogleMap) {
        val uiSettings = googleMap.uiSettings
        uiSettings.isCompassEnabled = true
        uiSettings.isRotateGesturesEnabled = true
        uiSettings.isZoomControlsEnabled = true

        val update = CameraUpdateFactory.newLatLngZoom(
          LatLng(params.latitude, params.longitude),
          16f
        )
        googleMap.moveCamera(update)

        googleMap.setOnMapClickListener {
            Timber.d("... onMapClick")
            clearSelectedPoint()
            hideBottomSheet(googleMap)
        }
    }

    /**
     * Set in initClusterManager; getMarker reaches it only once something is selected, which needs
     * a click on a marker it manages.
     */
    private lateinit var clusterManager: ClusterManager<PromoPointMapInfo>

    private lateinit var renderer: PoiRenderer

    /**
     * Camera-idle events make the manager recluster, and marker clicks are routed through it to
     * the two listeners below.
     */
    private fun initClusterManager(
      googleMap: GoogleMap,
      itemList: MutableList<PromoPointsMapActivity.PromoPointMapInfo>
    ) {
        clusterManager = ClusterManager(this, googleMap)
        renderer = PoiRenderer(this, googleMap, clusterManager)
        clusterManager.renderer = renderer
        itemList.forEach { clusterManager.addItem(it) }
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)

        // точка в кластере
        clusterManager.setOnClusterItemClickListener { promoPoint ->
            onPointClicked(googleMap, promoPoint)
            // Returning true consumes the click, so the map's default centring and info window do
            // not happen.
            true
        }

        // сам кластер
        clusterManager.setOnClusterClickListener {
            // Zooms one level in on the cluster over 500 ms, e.g. from 10 to 11, which may split
            // it.
            val currentZoom = googleMap.cameraPosition.zoom
            googleMap.animateCamera(
              CameraUpdateFactory.newLatLngZoom(
                it.position,
                currentZoom + 1
              ), 500, null
            )
            true
        }
    }

    /**
     * Clearing before selecting restores the old marker's plain icon first, so at most one
     * selected icon is shown.
     */
    private fun onPointClicked(
      googleMap: GoogleMap, promoPointInfo: PromoPointMapInfo
    ) {
        Timber.d("... onPointClicked  ${promoPointInfo.isSelected} ${promoPointInfo.promoPoint.address}")
        clearSelectedPoint()
        setSelectedPoint(googleMap, promoPointInfo)
        showSelectedPromoPointInfo(googleMap, promoPointInfo)
    }

    /**
     * Находит маркер ClusterItem по его заголовку
     */
    private fun getMarker(promoPointInfo: PromoPointMapInfo): Marker? {
        val markers = clusterManager.markerCollection.markers
        // Only item markers get titles from the renderer, so only they can match; a point hidden
        // inside a cluster has no marker, gives null, and gets its icon from isSelected when it is
        // drawn.
        return markers.firstOrNull { it.title == promoPointInfo.title }
    }

    private fun setSelectedPoint(
      googleMap: GoogleMap,
      promoPointInfo: PromoPointMapInfo
    ) {
        selectedPromoPointMapInfo = promoPointInfo
        promoPointInfo.isSelected = true
        // Swaps the icon only if the marker is on screen now; otherwise the isSelected flag set
        // above covers the later render.
        getMarker(promoPointInfo)?.setIcon(BitmapDescriptorFactory.fromBitmap(selectedMarkerBitmap))
        moveCameraToPoint(googleMap, promoPointInfo)

    }

    /**
     * Перемещает камеру к точке, приближая карту как минимум до 13 зума
     */
    private fun moveCameraToPoint(
      googleMap: GoogleMap, promoPointInfo: PromoPointMapInfo
    ) {
        val currentZoom = googleMap.cameraPosition.zoom
        // Zoom 10 becomes 13, while zoom 15 stays 15, so selecting never zooms out.
        val zoomLevel = if (currentZoom < 13) {
            13f
        } else {
            currentZoom
        }
        googleMap.animateCamera(
          CameraUpdateFactory.newCameraPosition(
            CameraPosition.builder().zoom(zoomLevel).target(promoPointInfo.position).build()
          )
        )
    }

    /**
     * With nothing selected, only the null assignment has any effect.
     */
    private fun clearSelectedPoint() {
        selectedPromoPointMapInfo?.let {
            it.isSelected = false
            getMarker(it)?.setIcon(BitmapDescriptorFactory.fromBitmap(plainMarkerBitmap))
        }
        selectedPromoPointMapInfo = null
    }

    /**
     * Zero padding undoes the bottom inset set while the sheet was shown.
     */
    private fun hideBottomSheet(googleMap: GoogleMap) {
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN
        googleMap.setPadding(0, 0, 0, 0)
    }


    private fun showSelectedPromoPointInfo(googleMap: GoogleMap, promoPointMapInfo: PromoPointMapInfo) {
        detailTitle.show(
          if (promoPointMapInfo.promoPoint.address.isNotEmpty())
              promoPointMapInfo.promoPoint.address
          else
              "Нет данных об адресе"
        )

        // Falls back to the promo object's name when the point has no extra data.
        val extraData = promoPointMapInfo.promoPoint.extraData.takeIf { it.isNotEmpty() }
          ?: params.promoObject.name
        extraInfoText.showIfNotEmpty(extraData)

        if (promoPointMapInfo.promoPoint.address.isEmpty()) {
            addressPanel.gone()
        } else {
            addressPanel.show()
            addressText.text = promoPointMapInfo.promoPoint.address
        }


        // A point without a distance passes null, which showIfNotEmpty receives as is.
        val distance = promoPointMapInfo.promoPoint.distance?.let { StringUtils.getDistanceString(it) }
        distanceText.showIfNotEmpty(distance)

        percentInfoTitlePanel.show()
        val promo = params.promoObject
        // CASHBACK with rate 5 gives "5 %". INSTALLMENT gives an empty string for no ranges, "На"
        // with the single period for one range, and "От" with the shortest period for several (3
        // for ranges of 3 and 12). Other kinds use minMaxRatesStr.
        val text = when (promo.kind) {
            PromoObjectKind.CASHBACK -> {
                "${promo.rate} %"
            }
            PromoObjectKind.INSTALLMENT -> {
                // min is null only for an empty list, and that case takes the 0 branch, which does
                // not use min.
                val min = promo.ranges.minBy { it.period }?.period
                when (promo.ranges.size) {
                    0 -> ""
                    1 -> {
                        val monthText = StringUtils.getTextPlurals(
                          min,
                          "месяц",
                          "месяца",
                          "месяцев"
                        )
                        "На $min $monthText"
                    }
                    else -> {
                        val monthText = StringUtils.getTextPlurals(
                          min,
                          "месяца",
                          "месяцев",
                          "месяцев"
                        )
                        "От $min $monthText"
                    }
                }
            }
            else -> promo.minMaxRatesStr()
        }

        discountValuesTitleText.showIfNotEmpty(text)

        // Posted so it runs after the texts above take effect. Peek height and bottom map padding
        // both take topPanel's measured height, so the collapsed sheet shows the top panel and the
        // map's controls sit above it.
        handler.post {
            // Принудительно пересчитываем размеры вьюхи
            topPanel.requestLayout()
            // Получаем размер вьюхи
            val measuredHeight = topPanel.measuredHeight
            bottomSheetBehaviour.peekHeight = measuredHeight
            googleMap.setPadding(0, 0, 0, measuredHeight)
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Hides the sheet while the map and markers are still loading.
     */
    private fun showProgress() {
        progressPanel.show()
        promoPointSheet.gone()
    }

    private fun showDataPanel() {
        progressPanel.gone()
        promoPointSheet.show()
    }

    /**
     * The sheet starts hidden. When it becomes hidden, including by a swipe, the callback clears
     * the selection and the padding; googleMap may still be null then.
     */
    private fun initBottomSheet() {
        bottomSheetBehaviour = BottomSheetBehavior.from(promoPointSheet)
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_HIDDEN

        bottomSheetBehaviour.setBottomSheetCallback(object :
          BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    clearSelectedPoint()
                    googleMap?.setPadding(0, 0, 0, 0)
                }
            }
        })
    }

    /**
     * combineLatest pairs the latest Markers with the latest map and first emits once each subject
     * has emitted. Any error is logged and the activity exits.
     */
    private fun initSubscription() {
        markerBitmapObservable = markerBitmapSubject
          .asObservable()
          .doOnNext { Timber.d("... markers are ready") }

        googleMapObservable = googleMapSubject
          .asObservable()
          .doOnNext { Timber.d("... google map is ready") }

        subscription = Observable.combineLatest(
          markerBitmapObservable, googleMapObservable
        ) { t1: Markers, t2: GoogleMap ->
            t1 to t2
        }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe ({ (markers, googleMap) ->
              onAllIsReady(markers, googleMap, promoPoints)
          }) {
              Timber.e(it)
              exit()
          }
    }


    /**
     * The icon loads into two image views, each falling back to the default logo on error; with no
     * icon they keep the layout's image. The category name is set in every case.
     */
    private fun initCategoryDescription() {
        val iconName = params.promoObject.geoIcon.takeIf { it.isNotEmpty() }
        if (iconName != null) {
            val iconUrl = buildIconUrl(
              appProperties.SERVER_BASE_URL,
              iconName,
              appProperties.ICON_TYPE
            )
            picasso
              .load(iconUrl)
              .error(R.drawable.default_category_logo)
              .into(categoryLogo)

            picasso
              .load(iconUrl)
              .error(R.drawable.default_category_logo)
              .into(categoryLogo2)
        }

        categoryName.text = params.categoryName
    }

    private data class Markers(
      val plainMarker: Bitmap,
      val selectedMarker: Bitmap
    )

    /**
     * An inner class so it can read the activity's bitmaps. Setting the title keeps getMarker
     * working, and choosing the icon by isSelected keeps the selection across reclustering.
     */
    private inner class PoiRenderer(
      context: Context,
      googleMap: GoogleMap,
      clusterManager: ClusterManager<PromoPointMapInfo>
    ) : DefaultClusterRenderer<PromoPointMapInfo>(context, googleMap, clusterManager) {

        override fun onBeforeClusterItemRendered(
          promoPointInfo: PromoPointMapInfo,
          markerOptions: MarkerOptions
        ) {
            Timber.d("... onBeforeClusterItemRendered promoPoint: ${promoPointInfo.isSelected} ${promoPointInfo.promoPoint.address}")
            val marker = if (promoPointInfo.isSelected) {
                selectedMarkerBitmap
            } else {
                plainMarkerBitmap
            }
            markerOptions.title(promoPointInfo.title)
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(marker))
        }

        /**
         * Adds only logging to the default behaviour.
         */
        override fun onClusterItemRendered(clusterItem: PromoPointMapInfo, marker: Marker) {
            super.onClusterItemRendered(clusterItem, marker)
            Timber.d("... onClusterItemRendered: ${clusterItem.isSelected} ${clusterItem.promoPoint.address}")
        }
    }

    companion object {
        /**
         * Params travel through ObjectStorage under a fresh random UUID key, and only the key goes
         * into the intent; onCreate takes them out and deletes the entry.
         */
        fun show(
          intentStarter: IntentStarter,
          params: Params,
          options: Bundle?
        ) {
            val intent = intentStarter.createIntent(PromoPointsMapActivity::class.java)
            val paramsKey = UUID.randomUUID().toString()
            ObjectStorage.put(paramsKey, params)
            intent.putExtra("paramsKey", paramsKey)
            intentStarter.start(
              intent,
              Activity.RESULT_OK,
              options
            )
        }
    }
}
