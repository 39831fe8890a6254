/*
 * Shows promotion locations as clustered markers on a map inside a fragment, in an interactive
 * mode or a static screenshot mode. The constructor inflates the map layout, forwards the
 * fragment's lifecycle to the MapView and asks for the map asynchronously. The public calls only
 * hand a Command to the currentCommand state flow. onMapReady starts a collector through
 * observeOnLifecycle with the RESUMED state. That collector applies each command's listeners and
 * gesture settings, refills the cluster manager and moves the camera, so a command set before the
 * map is ready is acted on once collection starts.
 */
package map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.descendants
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.databinding.LayoutMapBinding
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.feature_offices_and_ATMs.model.ui.Command
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.PromotionMapOperator
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.findNearestPromotionButNoCloseThanBounds
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.moscowCoors
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.maps.LocationBRS
import unnamed.ClusterPromotion

class PromotionMapOperatorImpl(
    private val fragment: Fragment,
    mapContainer: ViewGroup? = null,
    private val listener: PromotionMapOperator.Listener? = null
) : PromotionMapOperator, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    /**
     * requireContext throws if the fragment has no context, and init reads this at once, so the
     * object must be built while the fragment is attached.
     */
    private val binding: LayoutMapBinding by lazy {
        LayoutMapBinding.inflate(LayoutInflater.from(fragment.requireContext()))
    }
    /**
     * Both are assigned only in onMapReady; the private addPromotions and zoomToMsk read them, and
     * they run only from the collector started there.
     */
    private lateinit var clusterManager: ClusterManager<ClusterPromotion>
    private lateinit var map: GoogleMap

    /**
     * Holds the latest command; null means nothing to draw, and the collector matches neither
     * branch for it.
     */
    private var currentCommand = MutableStateFlow<Command?>(null)

    init {
        mapContainer?.addView(binding.root)
        // Every descendant of the inflated layout loses clickable and focusable flags.
        binding.root.descendants.forEach {
            it.isClickable = false
            it.isFocusable = false
        }
        // MapView needs onCreate before its other lifecycle calls; it is called here directly,
        // with no saved state, because the observer below forwards only the later events.
        binding.mapView.onCreate(null)
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                binding.mapView.onStart()
            }

            override fun onResume(owner: LifecycleOwner) {
                binding.mapView.onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                binding.mapView.onPause()
            }

            override fun onStop(owner: LifecycleOwner) {
                binding.mapView.onStop()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                binding.mapView.onDestroy()
            }
        })
        binding.mapView.getMapAsync(this)
    }

    /**
     * A view can have only one parent, and addView throws if one is already set, so the map is
     * detached from its old container first.
     */
    private fun attachToContainer(view: ViewGroup) {
        if (binding.root.parent != null) (binding.root.parent as ViewGroup).removeView(binding.root)
        view.addView(binding.root)
    }

    private fun getRenderer(
        context: Context,
        googleMap: GoogleMap,
        manager: ClusterManager<ClusterPromotion>
    ): DefaultClusterRenderer<ClusterPromotion> {
        return object : DefaultClusterRenderer<ClusterPromotion>(
            context,
            googleMap,
            manager
        ) {
            /**
             * The icon callback sets the icon on the pending options and also on the marker
             * already drawn for this item, if getMarker finds one, so the icon is applied whether
             * it arrives before or after the marker exists.
             */
            override fun onBeforeClusterItemRendered(
                item: ClusterPromotion,
                markerOptions: MarkerOptions
            ) {
                // If the fragment is detached its context is null and no icon is requested.
                this@PromotionMapOperatorImpl.fragment.context?.let { context ->
                    item.getIcon(context) {
                        markerOptions.icon(it)
                        getMarker(item)?.setIcon(it)
                    }
                }
            }
        }
    }

    /**
     * Jumps without animation to moscowCoors at zoom level 13.
     */
    private fun zoomToMsk() {
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(moscowCoors.lat, moscowCoors.lng),
                13f
            )
        )
    }

    /**
     * Only records the command; markers and camera change when the collector in onMapReady handles
     * it.
     */
    override fun addPromotions(
        promotionsShops: List<PromotionAddressComposite>,
        userLocation: LocationBRS,
        isScreenshot: Boolean
    ) {
        currentCommand.set(Command.PromotionsOnMapCommand(promotionsShops, userLocation))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        clusterManager = ClusterManager(this.fragment.requireContext(), googleMap)
        clusterManager.renderer = getRenderer(this.fragment.requireContext(), map, clusterManager)
        // The cluster manager reclusters whenever the camera stops moving.
        googleMap.setOnCameraIdleListener(clusterManager)
        fragment.observeOnLifecycle(Lifecycle.State.RESUMED) {
            currentCommand.collect { command ->
                if (command is Command.PromotionsOnMapCommand) {
                    // Interactive mode: marker taps go through the cluster manager to the item
                    // click listener below, and gestures and zoom buttons are on.
                    googleMap.setOnMarkerClickListener(clusterManager)
                    googleMap.setOnMapClickListener(null)
                    googleMap.uiSettings.setAllGesturesEnabled(true)
                    googleMap.uiSettings.isZoomControlsEnabled = true
                    addPromotions(command.promotionsShops, command.userLocation)
                    clusterManager.setOnClusterItemClickListener {
                        // The item tag is the index given in addPromotions, so it indexes this
                        // command's own list; for example, the third shop gets tag 2.
                        listener?.onMarkerLick(command.promotionsShops[it.tag])
                        true
                    }
                } else if (command is Command.PromotionsScreenshotCommand) {
                    // Screenshot mode: a tap on the map reaches the listener, and marker, cluster
                    // and item taps are consumed or dropped, with gestures and zoom controls off.
                    googleMap.setOnMapClickListener {
                        listener?.onMapClick()
                    }
                    googleMap.setOnMarkerClickListener { _ -> true }
                    clusterManager.setOnClusterClickListener(null)
                    clusterManager.setOnClusterItemClickListener { true }
                    googleMap.uiSettings.isZoomControlsEnabled = false
                    googleMap.uiSettings.setAllGesturesEnabled(false)
                    addPromotions(command.promotionsShops, command.userLocation)
                }
            }
        }
    }

    /**
     * Acts only while the current command is interactive, reading the marker tag as an index into
     * that command's list; returning false leaves the map's own marker handling in place.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        (currentCommand.value as? Command.PromotionsOnMapCommand)?.let {
            listener?.onMarkerLick(it.promotionsShops[marker.tag as Int])
        }
        return false
    }

    override fun promotionsScreenshot(
        promotionsShops: List<PromotionAddressComposite>,
        mapContainer: ViewGroup,
        userLocation: LocationBRS
    ) {
        // The map view moves into the given container before the screenshot command is set.
        attachToContainer(mapContainer)
        currentCommand.set(Command.PromotionsScreenshotCommand(promotionsShops, userLocation))
    }

    private fun addPromotions(
        promotionsShops: List<PromotionAddressComposite>,
        userLocation: LocationBRS
    ) {
        // An empty list removes the previous cluster items and only moves the camera.
        if (promotionsShops.isEmpty()) {
            // cluster() is needed after clearItems so the markers already drawn are removed from
            // the map.
            clusterManager.clearItems()
            clusterManager.cluster()
            zoomToMsk()
            return
        }
        clusterManager.clearItems()
        // The list index becomes each item's tag, which the click handlers use to look up the
        // shop.
        promotionsShops.forEachIndexed { i, promotion ->
            clusterManager.addItem(
                ClusterPromotion(
                    i,
                    promotion.lat,
                    promotion.lng,
                    promotion.promotion.image,
                    promotion.promotion.categoryImage
                )
            )
        }
        val nearestPromotion =
            userLocation.findNearestPromotionButNoCloseThanBounds(promotionsShops)
        // With no nearest promotion, the camera falls back to zoomToMsk.
        if (nearestPromotion != null) {
            // The bounds cover the user and the nearest promotion, with a 16.dp inset on every
            // side, so both points stay visible on screen.
            val padding = 16.dp
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder().apply {
                        include(LatLng(nearestPromotion.lat, nearestPromotion.lng))
                        include(LatLng(userLocation.lat, userLocation.lng))
                    }.build(), padding
                )
            )
        } else zoomToMsk()
    }
}
