/*
 * Shows one point of interest on an embedded Google map. onCreate reads a Poi from ObjectStorage
 * under the key passed in the intent, removes that entry, and finishes if no Poi is found. Once
 * the map is ready, initGoogleMap centres the camera, installs a custom info window and adds one
 * marker with its window already open. A menu item passes the same poi to
 * GeoFacade.showPoiOnGoogleMap, and each lifecycle override forwards its event to mapView, as the
 * MapView API requires.
 */
package ru.melsarel.brs2.mobbank.modules.geo.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.android.synthetic.main.activity_google_map.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.padding
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade

/**
 * When the system builds the activity through the no-argument constructor, loginRequired takes its
 * default of false.
 */
class PoiOnMapActivity(private val loginRequired: Boolean = false) : BaseActivity() {
    override fun isLoginRequired() = loginRequired
    /**
     * Assigned in onCreate before the map callback or the options menu can read it.
     */
    private lateinit var poi: Poi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_google_map)
        // The MapView must get onCreate with the saved state before any other call to it.
        mapView.onCreate(savedInstanceState)
        val key = intent.getStringExtra("storage.poi.key.value")
        // The entry is removed once it has been read, so the hand-off works only once. A recreated
        // activity finds no entry and finishes. A stored value that is not a Poi casts to null,
        // yet is still removed.
        val value: Poi? = if (ObjectStorage.contains(key)) {
            (ObjectStorage[key] as? Poi).apply {
                ObjectStorage.remove(key)
            }
        } else {
            null
        }
        // Returning here keeps the rest of onCreate from reading the uninitialised poi.
        if (value == null) {
            finish()
            return
        }
        poi = value
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(poi.poiType.title())

        // The callback runs after poi has been assigned, so initGoogleMap can use it directly.
        mapView.getMapAsync {
            initGoogleMap(it)
        }
    }

    @SuppressLint("MissingPermission")
    private fun initGoogleMap(map: GoogleMap) {
        map.isMyLocationEnabled = true
        // Zoom 16 centres closely on the point's coordinates.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(poi.latitude, poi.longitude),
                16F
            )
        )
        map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            // Returning null keeps the default window frame and fills it from getInfoContents.
            override fun getInfoWindow(marker: Marker): View? {
                return null
            }

            @SuppressLint("SetTextI18n")
            override fun getInfoContents(marker: Marker): View {
                // The content comes from poi, not from the marker argument, because only one
                // marker is added.
                val name = poi.name
                // Limits the window to two thirds of the screen width; a 1080 px wide display
                // gives 720 px.
                val width = DisplayMetrics().let {
                    windowManager.defaultDisplay.getMetrics(it)
                    it.widthPixels
                }
                return with(context()) {
                    verticalLayout {
                        textView(name) {
                            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_MaterialComponents_Headline6)
                        }
                        textView(poi.getShortAddress()) {
                            TextViewCompat.setTextAppearance(this, R.style.TextAppearance_MaterialComponents_Body1)
                            setPadding(0, dip(4), 0, 0)
                        }
                        padding = dip(8)
                        lparams(
                            width = width * 2 / 3
                        )
                    }
                }
            }
        })

        MarkerOptions()
            .position(poi.position)
            .icon(BitmapDescriptorFactory.fromResource(poi.mapViewIconId))
            .title(poi.name)
            .also {
                // addMarker can return null, hence the safe call; showInfoWindow opens the window
                // without a tap.
                map.addMarker(it)?.showInfoWindow()
            }
    }

    /**
     * apply adds the item while still returning true, which lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu) = true.apply {
        menu.add("Google Maps").also { item ->
            item.icon = VectorDrawableCompat.create(resources, R.drawable.ic_google_maps_24, null)
            item.setOnMenuItemClickListener {
                GeoFacade.showPoiOnGoogleMap(this@PoiOnMapActivity, requestCode = -1, poi = poi)
                true
            }
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handles the Up arrow enabled in onCreate by calling exit().
            android.R.id.home -> {
                exit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }


    override fun onPause() {
        // The teardown events reach mapView before super, the reverse of onStart and onResume.
        mapView.onPause()
        super.onPause()
    }


    override fun onStop() {
        mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }
}
