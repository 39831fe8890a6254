package ru.melsarel.brs2.mobbank

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the map host (Google Maps): the real MapView draws its map in Google Play services,
 * which the JVM lacks, and so never hands the app its GoogleMap. This one hands the app's callback a
 * GoogleMap on a plain map: it keeps the markers put on it (until removed or cleared) and the camera
 * moved to (whole world in view; a move to bounds keeps the zoom), tells the camera's idle listener
 * once a move is done, as the map does, and taps the map or a marker for a test ([tap]). No tiles, no drawing.
 * For the stand-in tests (StandInApp's @Config; the default execution verifies bytecode, and the maps utilities
 * reach a marker class this play-services-maps lacks).
 */
@Implements(className = "com.google.android.gms.maps.MapView", isInAndroidSdk = false)
class ShadowMapView : org.robolectric.shadows.ShadowViewGroup() {
    /** The map handed to the app (the view's shadow: `Shadow.extract<ShadowMapView>(mapView).map`). */
    var map: StandInMap? = null

    /** Started with no word of Play services missing over the map, which the real view writes in it. */
    @Implementation
    fun onCreate(savedInstanceState: android.os.Bundle?) {
    }

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // the SDK's factories, which the map's own start sets
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate::class.java) { m, args -> ObjectWrapper.wrap(m.name to args.toList()) })
        BitmapDescriptorFactory.zza(stub(com.google.android.gms.internal.maps.zzi::class.java) { m, args -> ObjectWrapper.wrap(m.name to args.toList()) })
        val map = StandInMap().also { this.map = it }
        Handler(Looper.getMainLooper()).post { callback.onMapReady(GoogleMap(map.delegate)) }
    }

    class Marker(var position: LatLng, var tag: IObjectWrapper? = null) {
        internal lateinit var delegate: com.google.android.gms.internal.maps.zzx
    }

    class StandInMap {
        val markers = mutableListOf<Marker>()
        var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private val listeners = HashMap<String, Any?>()

        /** Calls the listener the app set with [setter] (the SDK's wrapper of it), as the map does. */
        private fun tell(setter: String, vararg args: Any?): Any? =
            listeners[setter]?.let { l -> l.javaClass.methods.first { it.name == "zzb" }.apply { isAccessible = true }.invoke(l, *args) }

        /** A finger's tap on the map at [at], or on [marker]. */
        fun tap(at: LatLng) = tell("setOnMapClickListener", at)
        fun tap(marker: Marker) = tell("setOnMarkerClickListener", marker.delegate)

        private val world = LatLngBounds(LatLng(-85.0, -180.0), LatLng(85.0, 180.0))
        private val projection = stub(IProjectionDelegate::class.java) { m, _ ->
            if (m.name == "getVisibleRegion") VisibleRegion(world.southwest, LatLng(-85.0, 180.0), LatLng(85.0, -180.0), world.northeast, world) else null
        }

        @Suppress("UNCHECKED_CAST")
        val delegate: IGoogleMapDelegate = stub(IGoogleMapDelegate::class.java) { m, args ->
            when {
                m.name == "getCameraPosition" -> camera
                m.name == "getProjection" -> projection
                m.name == "addMarker" -> marker(args[0] as MarkerOptions)
                m.name == "clear" -> markers.clear()
                m.name.startsWith("setOn") -> { listeners[m.name] = args[0] }
                m.name == "moveCamera" || m.name.startsWith("animateCamera") -> {
                    val (kind, a) = ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Pair<String, List<Any?>>
                    camera = when (kind) {
                        "newLatLngZoom" -> CameraPosition(a[0] as LatLng, a[1] as Float, 0f, 0f)
                        "newLatLng" -> CameraPosition(a[0] as LatLng, camera.zoom, 0f, 0f)
                        "newLatLngBounds", "newLatLngBoundsWithSize" -> CameraPosition((a[0] as LatLngBounds).center, camera.zoom, 0f, 0f)
                        "newCameraPosition" -> a[0] as CameraPosition
                        "zoomTo" -> CameraPosition(camera.target, a[0] as Float, 0f, 0f)
                        else -> camera
                    }
                    Handler(Looper.getMainLooper()).post { tell("setOnCameraIdleListener") }
                }
                else -> null
            }
        }

        private fun marker(options: MarkerOptions): com.google.android.gms.internal.maps.zzx {
            val marker = Marker(options.position).also { markers += it }
            lateinit var self: com.google.android.gms.internal.maps.zzx
            self = stub(com.google.android.gms.internal.maps.zzx::class.java) { m, args ->
                when (m.name) {
                    "zzi" -> marker.position // getPosition
                    "zzu" -> { marker.position = args[0] as LatLng } // setPosition
                    "zzh" -> marker.tag // getTag
                    "zzx" -> { marker.tag = args[0] as IObjectWrapper? } // setTag
                    "zzn" -> markers.remove(marker) // remove
                    "zzC" -> args[0] === self // equals
                    "zzg" -> System.identityHashCode(self) // hashCode
                    "zzG" -> marker in markers // isVisible
                    else -> null
                }
            }
            return self.also { marker.delegate = it }
        }
    }

    companion object {
        /** An implementation of the SDK's interface [type] answering by [answer]; a void method's answer is dropped, a missing one is the type's zero. */
        private fun <T> stub(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T = type.cast(
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
                when (m.name) {
                    "equals" -> proxy === args[0]
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "stand-in ${type.simpleName}"
                    else -> answer(m, args ?: emptyArray()).takeIf { m.returnType != Void.TYPE } ?: zero(m.returnType)
                }
            })

        private fun zero(type: Class<*>): Any? = when (type) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            java.lang.Long.TYPE -> 0L
            else -> if (type.isInterface && android.os.IInterface::class.java.isAssignableFrom(type)) stub(type) { _, _ -> null } else null
        }
    }
}
