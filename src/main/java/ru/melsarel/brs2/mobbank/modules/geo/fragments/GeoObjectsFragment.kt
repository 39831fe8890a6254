/*
 * Hosts one screen that shows points of interest in three interchangeable panels: a list, a
 * clustered Google map and a list of subway stations. Each panel has its own injected presenter,
 * and the fragment implements the matching view interface so that presenter can call back into it.
 * The PoiFilter is loaded from GeoParamsStorage when the view is created and handed to all three
 * presenters. A PoiFilterEvent from EventBus replaces the filter, saves it and hands it to the
 * presenters again. The map is built only after initViewWithLocation runs, and onMapReady creates
 * the cluster manager that mapViewShowData and the marker maps depend on.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import java.util.UUID

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.jetbrains.anko.padding
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.commons.modules.geo.domain.PoiCluster
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilter
import ru.melsarel.brs2.commons.modules.geo.domain.PoiFilterEvent
import ru.melsarel.brs2.commons.modules.geo.domain.PoiSelectedEvent
import ru.melsarel.brs2.commons.modules.geo.domain.Settlement
import ru.melsarel.brs2.commons.modules.geo.domain.Subway
import ru.melsarel.brs2.commons.modules.geo.domain.SubwayResultList
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.functions.appComponent
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.geo.GeoObjectsViewKind
import ru.melsarel.brs2.mobbank.modules.geo.detail.PoiDetailsActivity
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.PoiListDialog
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListDialog
import ru.melsarel.brs2.mobbank.modules.geo.injection.GeoObjectsPresentersModule
import ru.melsarel.brs2.mobbank.modules.geo.search.GeoLocalSearchActivity
import ru.melsarel.brs2.mobbank.modules.geo.ui.GeoHostActivity
import ru.melsarel.brs2.mobbank.modules.geo.ui.GeoListViewAdapter
import ru.melsarel.brs2.mobbank.modules.privatehome.IPrivateHomeFragment
import ru.melsarel.brs2.mobbank.modules.privatehome.PrivateHome
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle

import timber.log.Timber

/**
 * The fragment is the single view for three presenters. Every panel lives in one inflated layout
 * and is looked up by id on each call, so the layout must contain all the ids used below.
 */
class GeoObjectsFragment : LocationAwareFragment(), GeoListView, GeoMapView, GeoSubwayView,
    IPrivateHomeFragment {

    /**
     * These presenters are injected in onViewCreated. Touching a lateinit field before that point
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var listViewPresenter: GeoListViewPresenter

    @Inject
    lateinit var mapViewPresenter: MapViewPresenter

    @Inject
    lateinit var subwayPresenter: SubwayViewPresenter

    /**
     * Holds the PoiFilter: it is read once per view creation and written on every filter event.
     */
    @Inject
    lateinit var geoParamsStorage: GeoParamsStorage

    private lateinit var fragmentView: View
    /**
     * Assigned only in onMapReady. mapViewShowData uses it without a check, so map data must not
     * arrive before the map is ready. clearMarkers guards with googleMap, which is set in the same
     * onMapReady call.
     */
    private lateinit var clusterManager: MyClusterManager
    /**
     * These two maps are filled in both directions by PoiRenderer.onClusterItemRendered and
     * emptied whenever new map data arrives. The info window adapter uses markerToPoi to find the
     * Poi behind a tapped marker.
     */
    internal val poiToMarker = HashMap<Poi, Marker>()
    private val markerToPoi = HashMap<Marker, Poi>()

    /**
     * Set to true in MyClusterManager.onMarkerClick and reset on the next onCameraIdle. The camera
     * move caused by a marker tap therefore does not reach mapViewPresenter.onMapCenterChanged.
     */
    internal var ignoreMapMovedEvent = false //флаг-костыль...

    /**
     * Assigned in onAttach by a hard cast. Hosting this fragment in an activity that is not a
     * GeoHostActivity throws ClassCastException.
     */
    lateinit var hostActivity: GeoHostActivity
    /**
     * Kept from onCreate because MapView.onCreate is called later, in initViewWithLocation, and
     * needs the saved state.
     */
    private var savedInstanceState: Bundle? = null
    private var googleMap: GoogleMap? = null
    /**
     * Records which panel is showing. hideAll resets it to NULL, and listViewShowData reads it to
     * decide whether search is offered.
     */
    private var viewMode: GeoObjectsViewMode = GeoObjectsViewMode.NULL

    private lateinit var poiFilter: PoiFilter
    /**
     * This stays null until the options menu is created. The safe calls mean show methods that run
     * earlier do not change the menu.
     */
    private var searchMenuItem: MenuItem? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.savedInstanceState = savedInstanceState

        // Without this call onCreateOptionsMenu is never invoked, and the filter and search
        // actions never appear.
        setHasOptionsMenu(true)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // hostActivity is already set here because onAttach runs before onCreateView. Both layouts
        // must provide the same view ids.
        val layoutId = if (hostActivity is PrivateHome) R.layout.view_geo_objects_in_privatehome else R.layout.view_geo_objects
        fragmentView = inflater.inflate(layoutId, container, false)
        return fragmentView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All panels start hidden with viewMode NULL. They stay hidden until the host calls
        // showListView, showMapView or showSubwayView.
        hideAll()

        // Builds the geo subcomponent and fills the four @Inject fields. This must happen before
        // any presenter or geoParamsStorage call below.
        requireActivity().brsMobileApplication().appComponent
            .plusGeoObjectsComponent(GeoObjectsPresentersModule(GeoObjectsPresentersModule.Kind.NEW))
            .inject(this)

        // EventBus throws if the same subscriber registers twice, so registration is guarded. It
        // is undone in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        poiFilter = geoParamsStorage.loadPoiFilter()

        // Every presenter receives its view through onViewCreate before it receives the filter.
        listViewPresenter.onViewCreate(this)
        mapViewPresenter.onViewCreate(this)
        subwayPresenter.onViewCreate(this)

        listViewPresenter.setPoiFilter(poiFilter)
        mapViewPresenter.setPoiFilter(poiFilter)
        subwayPresenter.setPoiFilter(poiFilter)

        // The settlement panel has no picker here. A tap only shows a dialog saying the geodata
        // cannot be changed.
        requireView().findViewById<RelativeLayout>(R.id.settlementPanel).onClick {
            showMessageDialog("Поменять геоданные нельзя")
        }
    }

    override fun onDestroyView() {
        // Unregistering first means no filter or selection event reaches the fragment while its
        // views are being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        listViewPresenter.onViewDestroy(false)
        mapViewPresenter.onViewDestroy(false)
        subwayPresenter.onViewDestroy(false)

        // isGeoFunctionsEnabled is compared with true, so a null value counts as disabled. Any
        // exception from the MapView lifecycle call is swallowed.
        if (isGeoFunctionsEnabled == true) {
            try {
                requireView().findViewById<MapView>(R.id.mapView).onDestroy()
            } catch (ignore: Exception) {
            }
        }

        // Map loading uses the host's top progress bar, so it is hidden here in case a load was
        // still running.
        hostActivity.hideTopProgressBar()

        super.onDestroyView()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_geo_list_view, menu)

        searchMenuItem = menu.findItem(R.id.actionSearch)
        // Search starts hidden. Only showListView and listViewShowData turn it on, and only for a
        // non-empty list in LIST mode.
        searchMenuItem?.isVisible = false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionFilter -> {
                // Opens the filter dialog with the filter currently in effect.
                PoiFilterDialog.show(childFragmentManager, poiFilter)
                true
            }
            R.id.actionSearch -> {
                showSearchActivity()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        hostActivity = activity as GeoHostActivity
    }

    override fun onResume() {
        super.onResume()

        // Skipped until the view is initialized. initViewWithLocation forwards onResume to the
        // MapView itself when the map is created after the fragment has already resumed.
        if (!isViewInitialized) return

        if (isGeoFunctionsEnabled == true) {
            try {
                requireView().findViewById<MapView>(R.id.mapView).onResume()
            } catch (e: Exception) {
                // If the map cannot resume, the failure is logged and the user is sent to the home
                // screen through PrivateHome.showMyBank.
                Timber.e(e, "GeoObjectsFragment#onResume (mapView.onResume()): ${e.message}")
                PrivateHome.showMyBank(this)
            }
        }
    }

    override fun onPause() {
        Timber.d("... onPause")

        super.onPause()

        if (isGeoFunctionsEnabled == true) {
            try {
                requireView().findViewById<MapView>(R.id.mapView).onPause()
            } catch (ignore: Exception) {
            }
        }
    }

    override fun onExit() {
        val map = requireView().findViewById<com.google.android.gms.maps.MapView>(R.id.mapView)
        map.gone()
    }

    override fun onGoBack(): Boolean {
        return false
    }


    override fun showFindLocationProgress() {
        // The panel update is posted to handler instead of running in the caller.
        // hideFindLocationProgress below runs immediately.
        handler.post {
            val locationPanel = fragmentView.findViewById<View>(R.id.locationPanel)
            locationPanel.findViewById<TextView>(R.id.text).text = "Определение местоположения"
            locationPanel.show()
        }
    }

    override fun hideFindLocationProgress() {
        val locationPanel = fragmentView.findViewById<View>(R.id.locationPanel)
        locationPanel.gone()
    }

    override fun showLocationNotFoundMessage() {
        hostActivity.showSnackbar("Не удалось определить местоположение")
    }


    /**
     * No location means no MapView setup: the map is never created and clusterManager stays
     * uninitialized.
     */
    override fun initViewNoLocation() {
        showLocationNotFoundMessage()

        hostActivity.initGeoTabs(this, false)
    }

    /**
     * Order matters here. Tabs are set up first, then the list presenter gets the location, then
     * the MapView is created and resumed and the map is requested. getMapAsync delivers the map
     * later to onMapReady.
     */
    override fun initViewWithLocation() {
        hostActivity.initGeoTabs(this, true)

        listViewPresenter.onLocationFound(myLocation)

        requireView().findViewById<MapView>(R.id.mapView).apply {
            onCreate(savedInstanceState)
            // MapView.onResume is forwarded now if the fragment is already resumed, because
            // onResume has already passed.
            if (isResumed) onResume()

            getMapAsync {
                onMapReady(it)
            }
        }
    }


    /**
     * Wires the cluster manager into the map and centres the camera on the user. Until this runs,
     * clusterManager is uninitialized and googleMap is null.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        Timber.d("... onMapReady $googleMap")

        this.googleMap = googleMap

        // This needs location permission at runtime; without it the map throws SecurityException.
        googleMap.isMyLocationEnabled = true

        // The renderer must be set before clustering starts, because it records markers into
        // poiToMarker and markerToPoi.
        clusterManager = MyClusterManager(requireContext(), googleMap)
        clusterManager.renderer = PoiRenderer(requireContext(), googleMap, clusterManager)

        // Marker, info-window and camera-idle callbacks all go to MyClusterManager. Clustering and
        // the center-changed reload therefore follow the map's events.
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnInfoWindowClickListener(clusterManager)
        googleMap.setOnCameraIdleListener(clusterManager)

        googleMap.uiSettings.apply {
            isZoomControlsEnabled = true
        }

        val lat = myLocation.latitude
        val lng = myLocation.longitude

        // The camera starts at zoom 13 on the user's location. The resulting idle event reaches
        // mapViewPresenter.onMapCenterChanged, unless ignoreMapMovedEvent is set.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 13f))

        //setup custom info window
        val infoWindowAdapter = object : GoogleMap.InfoWindowAdapter {
            // Returning null keeps the default window frame, and only the contents come from
            // getInfoContents.
            override fun getInfoWindow(marker: Marker): View? = null

            override fun getInfoContents(marker: Marker): View? {
                // Markers without a recorded Poi, such as cluster bubbles drawn by the renderer,
                // fall back to the default contents.
                val poi = markerToPoi[marker] ?: return null

                val title = if (poi is PoiCluster) {
                    poi.getContentDescription()
                } else {
                    poi.name
                }

                // The window is two thirds of the screen width. For example, a 1080 px wide
                // display gives 1080 * 2 / 3 = 720 px.
                val displayMetrics = DisplayMetrics()
                activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels
                return context!!.verticalLayout {
                    textView {
                        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Subhead)
                        text = title
                    }

                    textView {
                        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Caption)
                        setPadding(0, dip(4), 0, 0)
                        text = poi.getShortAddress()
                    }

                    padding = dip(8)
                    lparams(width * 2 / 3)
                }
            }
        }

        // The map's adapter is the cluster manager's MarkerManager, which dispatches by marker
        // collection. The custom adapter is attached only to the item marker collection.
        googleMap.setInfoWindowAdapter(clusterManager.markerManager as GoogleMap.InfoWindowAdapter?)
        clusterManager.markerCollection.setInfoWindowAdapter(infoWindowAdapter)
    }

    /**
     * When the filter selects no object kinds, a snackbar appears with an action that reopens the
     * filter dialog.
     */
    private fun showWarningIfFilterIsEmpty() {
        if (poiFilter.nothingIsSelected()) {
            hostActivity.showSnackbar("Не выбрано ни одного вида объектов", Action("Фильтр") {
                PoiFilterDialog.show(childFragmentManager, poiFilter)
            })
        }
    }

    /**
     * Обрабатываем событие изменения фильтра
     */
    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(poiFilterEvent: PoiFilterEvent) {
        // data is dereferenced with !!, so an event without a filter throws. The new filter is
        // saved before the presenters get it, so storage and presenters agree.
        Timber.d("... onPoiFilterEvent")

        poiFilter = poiFilterEvent.data!!
        geoParamsStorage.save(poiFilter)

        listViewPresenter.setPoiFilter(poiFilter)
        mapViewPresenter.setPoiFilter(poiFilter)
        subwayPresenter.setPoiFilter(poiFilter)

        showWarningIfFilterIsEmpty()
    }

    //---------- общие методы -------------------------------------------------------------------------------------------------------

    private fun hideAll() {
        // Any lookup failure is swallowed, such as when there is no view yet. viewMode is reset
        // even then.
        viewMode = GeoObjectsViewMode.NULL

        try {
            requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).gone()
            requireView().findViewById<MapView>(R.id.mapView).gone()
            requireView().findViewById<FrameLayout>(R.id.subwayView).gone()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Hides every panel, shows the list and closes the other two presenters before telling the
     * list presenter it is shown. The map and subway switches below follow the same order.
     */
    fun showListView() {
        Timber.d("... showListView")

        hideAll()
        viewMode = GeoObjectsViewMode.LIST
        requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).show()

        // Search is offered only when the list presenter already holds at least one Poi.
        searchMenuItem?.isVisible = listViewPresenter.getPoiList().isNotEmpty()

        mapViewPresenter.onViewClosed()
        subwayPresenter.onViewClosed()

        listViewPresenter.onViewShown()

        showWarningIfFilterIsEmpty()
    }

    fun showMapView() {
        Timber.d("... showMapView")

        hideAll()
        viewMode = GeoObjectsViewMode.MAP
        requireView().findViewById<MapView>(R.id.mapView).show()

        searchMenuItem?.isVisible = false

        subwayPresenter.onViewClosed()
        listViewPresenter.onViewClosed()

        mapViewPresenter.onViewShown()

        showWarningIfFilterIsEmpty()
    }

    fun showSubwayView() {
        Timber.d("... showSubwayView")

        hideAll()
        viewMode = GeoObjectsViewMode.SUBWAY

        requireView().findViewById<FrameLayout>(R.id.subwayView).show()

        searchMenuItem?.isVisible = false

        mapViewPresenter.onViewClosed()
        listViewPresenter.onViewClosed()

        subwayPresenter.onViewShown()

        showWarningIfFilterIsEmpty()
    }

    //---------- списочный вид ------------------------------------------------------------------------------------------------------

    override fun listViewKind(): GeoObjectsViewKind = hostActivity.viewKind()

    override fun listViewShowProgress() {
        Timber.d("... listViewShowProgress")

        //если прогресс-бар уже показан, ничего не делаем...
        if (requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).findViewById<RelativeLayout>(R.id.progressPanel).isVisible) return

        // The delayed transition animates every visibility change made just after it inside the
        // list panel.
        TransitionManager.beginDelayedTransition(requireView().findViewById<FrameLayout>(R.id.geoObjectsListView))

        requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).apply {
            findViewById<RecyclerView>(R.id.listViewRecyclerView).gone()
            findViewById<FrameLayout>(R.id.errorPanel).gone()
            findViewById<TextView>(R.id.emptyMessage).gone()
            findViewById<RelativeLayout>(R.id.progressPanel).findViewById<TextView>(R.id.text).text =
                "Загрузка данных"
            findViewById<RelativeLayout>(R.id.progressPanel).show()
        }
    }

    override fun listViewShowError(error: Throwable) {
        Timber.d("... listViewShowError: ${error.message}")

        // The recycler, progress and empty message are hidden, and then ErrorsHelper fills the
        // error panel with the throwable.
        TransitionManager.beginDelayedTransition(requireView().findViewById<FrameLayout>(R.id.geoObjectsListView))

        requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).findViewById<FrameLayout>(R.id.errorPanel).apply {
            requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).findViewById<RecyclerView>(R.id.listViewRecyclerView).gone()
            requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).findViewById<RelativeLayout>(R.id.progressPanel).gone()
            requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).findViewById<TextView>(R.id.emptyMessage).gone()
            ErrorsHelper.showErrorPanel(this, error)
        }
    }

    /**
     * An empty list shows only emptyMessage. Otherwise a fresh LinearLayoutManager and
     * GeoListViewAdapter are built on every call, and a tapped row goes to onPoiListItemSelected.
     */
    override fun listViewShowData(poiList: List<Poi>) {
        Timber.d("... listViewShowData, items count: ${poiList.size}")

        requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).apply {
            findViewById<RelativeLayout>(R.id.progressPanel).gone()
            findViewById<FrameLayout>(R.id.errorPanel).gone()
            findViewById<TextView>(R.id.emptyMessage).gone()

            val recyclerView = findViewById<RecyclerView>(R.id.listViewRecyclerView)

            if (poiList.isEmpty()) {
                findViewById<TextView>(R.id.emptyMessage).show()
            } else {
                recyclerView.show()
                recyclerView.layoutManager = LinearLayoutManager(this@GeoObjectsFragment.context)
                recyclerView.adapter = GeoListViewAdapter(
                    poiList,
                    requireContext(),
                    false,
                    requireActivity().appComponent().picasso(),
                    requireActivity().appComponent().appProperties()) {
                    onPoiListItemSelected(it)
                }
            }
        }

        // Data that arrives while the map or subway panel is showing leaves search hidden, because
        // viewMode is not LIST.
        searchMenuItem?.isVisible = poiList.isNotEmpty() && (viewMode == GeoObjectsViewMode.LIST)
    }

    /**
     * A PoiCluster opens a dialog listing its grouped items. Any other Poi opens its details.
     */
    private fun onPoiListItemSelected(poi: Poi) {
        if (poi is PoiCluster) {
            PoiListDialog.show(childFragmentManager, poi.items)
        } else {
            onPoiSelected(poi)
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPoiSelectedEvent(poiSelectedEvent: PoiSelectedEvent) {
        // data is dereferenced with !!, so a selection event without a Poi throws.
        onPoiSelected(poiSelectedEvent.data!!)
    }

    fun onPoiSelected(poi: Poi) {
        showDetailsActivity(poi)
    }

    /**
     * The Poi is stored in ObjectStorage under a random UUID, and only the key string travels in
     * the Intent as "poi-key". A negative request code means no result comes back.
     */
    private fun showDetailsActivity(poi: Poi) {
        val key = UUID.randomUUID().toString()
        ObjectStorage.put(key, poi)

        val compat: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())

        startActivityForResult(
            Intent(activity, PoiDetailsActivity::class.java).apply {
                putExtra("poi-key", key)
            },
            -1,
            compat.toBundle()
        )
    }

    /**
     * Uses the same ObjectStorage hand-off as showDetailsActivity, passing the list presenter's
     * current POI list under "key.storage.geo_list".
     */
    private fun showSearchActivity() {
        val key = UUID.randomUUID().toString()
        ObjectStorage.put(key, listViewPresenter.getPoiList())

        val compat: ActivityOptionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity())

        startActivityForResult(
            Intent(activity, GeoLocalSearchActivity::class.java).apply {
                putExtra("key.storage.geo_list", key)
            },
            -1,
            compat.toBundle()
        )
    }

    override fun listViewShowFilterText(text: String) {
        hostActivity.showSubTitle(text)
    }

    override fun isListViewVisible(): Boolean {
        // Reports the panel's own visibility, so it returns true only while showListView is in
        // effect.
        return requireView().findViewById<FrameLayout>(R.id.geoObjectsListView).visibility == View.VISIBLE
    }

    //---------- Интерфейс GeoMapView -----------------------------------------------------------------------------------------------

    override fun mapViewKind(): GeoObjectsViewKind = hostActivity.viewKind()

    /**
     * Map loading uses the host's top progress bar instead of a panel inside the map view.
     */
    override fun mapViewShowProgress() {
        Timber.d("... mapViewShowProgress")

        hostActivity.showTopProgressBar()
    }

    override fun mapViewShowError(error: Throwable) {
        Timber.d("... mapViewShowError: ${error.message}")

        hostActivity.hideTopProgressBar()
        hostActivity.showSnackbar("Ошибка при загрузке данных")
    }

    /**
     * Replaces every map item. The marker maps and cluster items are cleared, each Poi is added,
     * and cluster() redraws; the renderer then refills poiToMarker and markerToPoi. onMapReady
     * must already have run.
     */
    override fun mapViewShowData(poiList: List<Poi>) {
        Timber.d("... mapViewShowData, count: ${poiList.size}")

        hostActivity.hideTopProgressBar()

        poiToMarker.clear()
        markerToPoi.clear()

        clusterManager.clearItems()

        //Подготовка и размещение кластеров на карте
        poiList.forEach {
            clusterManager.addItem(it)
        }
        clusterManager.cluster()
    }

    override fun mapViewShowFilterText(text: String) {
        hostActivity.showSubTitle(text)
    }

    override fun mapViewHideProgress() {
        hostActivity.hideTopProgressBar()
    }

    override fun isMapViewVisible(): Boolean {
        return requireView().findViewById<MapView>(R.id.mapView).isVisible
    }

    override fun getLocation(): LatLng {
        return myLocation
    }

    /**
     * A null googleMap means onMapReady has not run, so clusterManager is not initialized yet and
     * nothing is cleared.
     */
    override fun clearMarkers() {
        Timber.d("*** clearMarkers")

        if (googleMap == null) return

        poiToMarker.clear()
        markerToPoi.clear()

        clusterManager.clearItems()
    }

    //---------- Интерфейс GeoSubwayView --------------------------------------------------------------------------------------------

    private fun subwayViewHideAll() {
        // Hides only the subway panel's top-level progress, error and warning views. Callers
        // handle the children of dataPanel separately.
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<RelativeLayout>(R.id.progressPanel).gone()
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<FrameLayout>(R.id.errorPanel).gone()
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<FrameLayout>(R.id.warningButton).gone()
    }

    override fun subwayViewShowError(error: Throwable) {
        subwayViewHideAll()

        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<FrameLayout>(R.id.errorPanel).apply {
            // The error panel's retry action asks the presenter to reload the settlement list.
            ErrorsHelper.showErrorPanel(this, error, Action("Повторить") {
                subwayPresenter.reloadSettlements()
            })
        }
    }

    /**
     * Prompts the user to choose a city and clears the data panel's progress.
     */
    override fun showSettlementNotSelected() {
        subwayViewHideAll()

        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<RelativeLayout>(R.id.progressPanel).gone()
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<TextView>(R.id.settlementName).text =
            "Выберите город"
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<TextView>(R.id.settlementHint).text =
            "Нажмите чтобы выбрать город"
    }

    override fun showLoadSettlementsProgress() {
        subwayViewHideAll()

        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<RelativeLayout>(R.id.progressPanel)
            .findViewById<TextView>(R.id.text).text = "Загрузка списка городов..."
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    override fun showSettlement(settlement: Settlement) {
        Timber.d("... showSettlement")

        subwayViewHideAll()

        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<RelativeLayout>(R.id.progressPanel).gone()
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<TextView>(R.id.settlementName).text =
            settlement.name
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<TextView>(R.id.settlementHint).text =
            "Нажмите чтобы сменить город"
    }

    override fun showSubwayStationsLoadProgress() {
        // Fade animates the switch from the station list to the loading state.
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<FrameLayout>(R.id.subwayView),
            Fade()
        )

        subwayViewHideAll()

        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<FrameLayout>(R.id.errorPanel).gone()
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<RecyclerView>(R.id.subwayViewRecyclerView).gone()
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<RelativeLayout>(R.id.progressPanel).findViewById<TextView>(R.id.text).text =
            "Загрузка станций метро..."
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<RelativeLayout>(R.id.progressPanel).show()
    }

    /**
     * Builds the station list. The filter falls back to PoiFilter.ALL when the result has none,
     * and tapping a station opens SubwayPoiListDialog with that station and filter.
     */
    override fun showSubwayStations(result: SubwayResultList) {
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<FrameLayout>(R.id.subwayView),
            Fade()
        )

        subwayViewHideAll()

        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<RelativeLayout>(R.id.progressPanel).gone()
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<FrameLayout>(R.id.errorPanel).gone()

        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<RecyclerView>(R.id.subwayViewRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SubwayListAdapter(
                result.subwayList,
                result.nearestSubway,
                result.poiFilter ?: PoiFilter.ALL
            ) { subway, poiFilter ->
                SubwayPoiListDialog.show(childFragmentManager, subway, poiFilter)
            }
        }

        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<RecyclerView>(R.id.subwayViewRecyclerView).show()
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<FrameLayout>(R.id.warningButton).show()
        // The warning button is shown with the list and explains the item counts. Each call
        // replaces its click listener.
        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<FrameLayout>(R.id.warningButton).onClick {
            showSubwayItemCountWarning()
        }
    }

    /**
     * Shows a dialog with a close button, built from the subway item-count warning string.
     */
    private fun showSubwayItemCountWarning(): MaterialDialog {
        return MaterialDialog(requireContext()).show {
            title(text = "Обратите внимание")
            message(R.string.view_subway_item_count_warning_main_text)
            positiveButton(R.string.close)
        }
    }

    /**
     * The error panel inside dataPanel is filled, unlike subwayViewShowError, which uses the outer
     * errorPanel and offers no retry.
     */
    override fun showSubwayStationsLoadError(error: Throwable) {
        TransitionManager.beginDelayedTransition(
            requireView().findViewById<FrameLayout>(R.id.subwayView),
            Fade()
        )

        subwayViewHideAll()

        requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<RelativeLayout>(R.id.progressPanel).gone()
        ErrorsHelper.showErrorPanel(
            requireView().findViewById<FrameLayout>(R.id.subwayView).findViewById<LinearLayout>(R.id.dataPanel).findViewById<FrameLayout>(R.id.errorPanel),
            error
        )
    }

    //---------- Интерфейс IPrivateHomeFragment -------------------------------------------------------------------------------------------

    override val screenTitle: ScreenTitle
        get() = ScreenTitle.Text("Офисы и банкоматы")

    //---------------------------------------------------------------------------------------------------------------------------------

    inner class PoiRenderer(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<Poi>
    ) :
        DefaultClusterRenderer<Poi>(context, map, clusterManager) {
        // Each single POI marker gets the icon resource from poi.mapViewIconId instead of the
        // default pin.
        override fun onBeforeClusterItemRendered(
            poi: Poi,
            markerOptions: MarkerOptions
        ) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(poi.mapViewIconId))
        }

        // Every rendered single-item marker is recorded in both maps. The info window adapter
        // depends on markerToPoi being filled here.
        override fun onClusterItemRendered(clusterItem: Poi, marker: Marker) {
            super.onClusterItemRendered(clusterItem, marker)

            poiToMarker[clusterItem] = marker
            markerToPoi[marker] = clusterItem
        }
    }


    /**
     * Adds zoom-on-cluster-click, details-on-info-window-click and the center-changed reload to
     * the library's ClusterManager.
     */
    inner class MyClusterManager(context: Context, map: GoogleMap) :
        ClusterManager<Poi>(context, map) {

        /** The fragment that owns this manager (read by the cluster click listeners). */
        val fragment: GeoObjectsFragment get() = this@GeoObjectsFragment

        init {
            // по клику на кластер приближаем карту к нему
            setOnClusterClickListener { cluster ->
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, map.cameraPosition.zoom + 1))
                true
            }

            // Tapping a single item's info window opens its details screen.
            setOnClusterItemInfoWindowClickListener { poi ->
                onPoiSelected(poi)
            }
        }


        /**
         * super.onCameraIdle re-clusters for the new camera first. The presenter is then told the
         * new center unless a marker tap caused the move. The flag is reset either way.
         */
        override fun onCameraIdle() {
            super.onCameraIdle()

            if (!ignoreMapMovedEvent) {
                mapViewPresenter.onMapCenterChanged(googleMap!!.cameraPosition.target)
            }
            ignoreMapMovedEvent = false
        }


        override fun onMarkerClick(marker: Marker): Boolean {
            // The flag is set before super, because the default marker-click handling may move the
            // camera and the following idle event must be ignored.
            ignoreMapMovedEvent = true
            return super.onMarkerClick(marker)
        }
    }


    /**
     * Binds subway stations to item_subway rows. The same filter is passed to every row's hint and
     * to the click listener.
     */
    private class SubwayListAdapter(
        private val items: List<Subway>,
        private val nearestSubway: Subway?,
        @Suppress("MemberVisibilityCanBePrivate", "CanBeParameter") val poiFilter: PoiFilter,
        val listener: (Subway, PoiFilter) -> Unit
    ) : RecyclerView.Adapter<SubwayListAdapter.SubwayListHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubwayListHolder {
            return SubwayListHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_subway, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Shows the station's object count, name and a hint built for the filter.
         */
        override fun onBindViewHolder(holder: SubwayListHolder, position: Int) {
            val item = items[position]

            holder.count.text = item.objectCount.toString()
            holder.title.text = item.name
            holder.hint.text = item.getContentHint(poiFilter)
            // The nearest badge appears only on rows whose id matches nearestSubway's id. A null
            // nearestSubway makes the comparison against null, so no row with a non-null id gets
            // the badge.
            holder.nearest.visibility = if (item.id == nearestSubway?.id) View.VISIBLE else View.GONE

            holder.root.onClick {
                listener(item, poiFilter)
            }
        }


        /**
         * The root field shadows the constructor parameter. It is the subwayRoot child, which
         * onBindViewHolder uses as the click target.
         */
        class SubwayListHolder(root: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(root) {
            val root: View = root.findViewById(R.id.subwayRoot)
            val count: TextView = root.findViewById(R.id.subwayObjectCount)
            val title: TextView = root.findViewById(R.id.subwayName)
            val hint: TextView = root.findViewById(R.id.subwayHint)
            val nearest: TextView = root.findViewById(R.id.subwayNearest)
        }
    }
}
