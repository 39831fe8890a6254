/*
 * Embeds a Google MapView in a fragment and draws bank offices on it, either as clustered logo
 * markers or as a single static snapshot. The constructor attaches the map layout, forwards the
 * fragment's lifecycle events to the MapView and requests the map asynchronously. Office lists
 * passed in before the map exists are stored and replayed from onMapReady, while the snapshot flow
 * suspends on a deferred that onMapReady completes. Cluster-item taps turn an item's index back
 * into the stored office and pass it to the listener.
 */
package map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.R
import ru.melsarel.brs2.databinding.LayoutMapBinding
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.FilialsMapOperator
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.findNearestFilial
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.maps.LocationBRS
import ru.melsarel.brs2.utils.show

/**
 * If no container is passed, the layout goes into the fragment view's map__container; if neither
 * exists, the map view is not attached anywhere.
 */
class FilialsMapOperatorImpl @Inject constructor(
    private val fragment: Fragment, mapContainer: ViewGroup? = null,
    private val listener: FilialsMapOperator.Listener? = null
) : FilialsMapOperator, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {

    private lateinit var map: GoogleMap

    /**
     * Completed in onMapReady; filialScreenshot awaits it so its collector never reads the
     * lateinit map before it is assigned.
     */
    private val mapReady = CompletableDeferred<Unit>()

    /**
     * Kept so onMapReady can replay addFilials and so a clicked item's index can be turned back
     * into its office.
     */
    private var filials: List<FilialBranch>? = null

    private var userLocation: LocationBRS? = null

    private var clusterManager: ClusterManager<ClusterFilial>? = null

    /**
     * Inflated on first access with the fragment's context, so requireContext throws if the
     * fragment is not attached by then.
     */
    private val binding by lazy {
        LayoutMapBinding.inflate(LayoutInflater.from(fragment.requireContext()))
    }

    init {
        (mapContainer
            ?: fragment.view?.findViewById<ViewGroup>(R.id.map__container))?.addView(binding.root)

        val mapViewGoogle = binding.mapView
        // MapView needs onCreate before any other lifecycle call; null means no saved map state is
        // restored.
        mapViewGoogle.onCreate(null)
        // A newly added lifecycle observer is brought up to the current state, so a map built
        // after the fragment started still receives onStart and onResume.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                mapViewGoogle.onDestroy()
            }

            override fun onPause(owner: LifecycleOwner) {
                mapViewGoogle.onPause()
            }

            override fun onResume(owner: LifecycleOwner) {
                mapViewGoogle.onResume()
            }

            override fun onStart(owner: LifecycleOwner) {
                mapViewGoogle.onStart()
            }

            override fun onStop(owner: LifecycleOwner) {
                mapViewGoogle.onStop()
            }
        })
        mapViewGoogle.getMapAsync(this)
    }

    private fun getRenderer(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<ClusterFilial>
    ): DefaultClusterRenderer<ClusterFilial> {
        // Only the single-item callback is overridden: each unclustered office gets the logo icon,
        // while cluster bubbles keep the default look.
        return object : DefaultClusterRenderer<ClusterFilial>(context, map, clusterManager) {

            override fun onClusterItemRendered(clusterItem: ClusterFilial, marker: Marker) {
                marker.setIcon(bitmapDescriptor)
            }
        }
    }

    internal val bitmapDescriptor: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.brs_logo_widget)
    }

    /**
     * Each emitted office wipes the map, locks zoom and gestures, and centres on one logo marker
     * at zoom 15. The catch swallows any error, which ends collection, and lifecycleScope cancels
     * it when the fragment is destroyed.
     */
    override fun filialScreenshot(filialBranchFlow: Flow<FilialBranch>) {
        filialBranchFlow.onEach { filialBranch ->
            mapReady.await()
            map.clear()
            map.uiSettings.isZoomControlsEnabled = false
            map.uiSettings.setAllGesturesEnabled(false)
            map.addMarker(
                MarkerOptions().position(LatLng(filialBranch.lat, filialBranch.lng))
                    .icon(bitmapDescriptor)
            )
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        filialBranch.lat,
                        filialBranch.lng
                    ), 15f
                )
            )
        }.catch { }.launchIn(fragment.lifecycleScope)
    }

    override fun addFilials(filials: List<FilialBranch>, userLocation: LocationBRS?) {
        // An empty list is ignored, so the previous offices and markers stay.
        if (filials.isEmpty()) return
        this.filials = filials
        this.userLocation = userLocation
        // Filials that arrive before the map is ready are put on it from onMapReady.
        if (!::map.isInitialized) return
        val nearest = userLocation.findNearestFilial(filials)
        clusterManager?.clearItems()
        // Each item carries its list index, which the click listener reads as tag; items are
        // cleared and re-added together so indexes always match the current list.
        filials.forEachIndexed { index, filial ->
            clusterManager?.addItem(ClusterFilial(index, filial.lat, filial.lng))
        }
        clusterManager?.cluster()
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(nearest.lat, nearest.lng), DEFAULT_ZOOM_LEVEL)
        )
    }

    override fun showProgress() {
        // Callers may be on any thread; if the fragment has no activity, nothing happens.
        fragment.activity?.runOnUiThread {
            binding.mapSupportProgress.show()
        }
    }

    override fun hideProgress() {
        fragment.activity?.runOnUiThread {
            binding.mapSupportProgress.gone()
        }
    }

    override fun requestUserLocation(onUpdate: (lat: Double, lng: Double) -> Unit) {
    }

    override fun onFilialSelected(filialBranch: FilialBranch) {
        // Before the map is ready there is no camera to move; the office is still shown.
        if (::map.isInitialized) map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    filialBranch.lat,
                    filialBranch.lng
                ), DEFAULT_ZOOM_LEVEL
            )
        )
        // The listener is notified even when the map is not ready.
        listener?.onMarkerLick(filialBranch)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        // The renderer needs the manager itself, so it is set inside also once the manager exists.
        clusterManager = ClusterManager<ClusterFilial>(fragment.requireContext(), googleMap).also {
            it.renderer = getRenderer(fragment.requireContext(), map, it)
        }
        clusterManager?.setOnClusterItemClickListener {
            // Returning true marks the tap as handled, so the default marker behaviour is skipped.
            filials?.get(it.tag)?.let { it1 -> listener?.onMarkerLick(it1) }
            return@setOnClusterItemClickListener true
        }
        googleMap.uiSettings.isZoomControlsEnabled = true
        // Camera idle triggers reclustering, and marker taps go to the cluster manager rather than
        // to this class's onMarkerClick.
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnMarkerClickListener(clusterManager)
        // The map is assigned by now, so a stored list passes the readiness check in addFilials.
        filials?.let { addFilials(it, userLocation) }
        mapReady.complete(Unit)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        filials?.get(marker.tag as Int)?.let { listener?.onMarkerLick(it) }
        return false
    }

    companion object {
        /**
         * Used for the nearest and selected office; snapshots use 15 instead.
         */
        const val DEFAULT_ZOOM_LEVEL = 13f
    }
}
