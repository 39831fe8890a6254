/*
 * Holds a LatLng at 0,0 and a table of coordinates keyed by place-name strings, which is filled
 * once in the object's initializer.
 */
package ru.melsarel.brs2.mobbank.modules.geo

import com.google.android.gms.maps.model.LatLng

object GeoData {

    val NULL_LOCATION: LatLng = LatLng(0.0, 0.0)

    /**
     * The map is public and mutable, and lookups with any key other than the seven added below
     * return null.
     */
    val CITY_COORDINATES: HashMap<String, LatLng> = HashMap()


    init {
        CITY_COORDINATES["Екатеринбург"] = LatLng(56.838002, 60.597295)
        CITY_COORDINATES["Казань"] = LatLng(55.795793, 49.106585)
        CITY_COORDINATES["Москва"] = LatLng(55.755773, 37.617761)
        CITY_COORDINATES["Новгород"] = LatLng(56.323902, 44.002267)
        CITY_COORDINATES["Новосибирск"] = LatLng(55.028739, 82.9069279)
        CITY_COORDINATES["Самара"] = LatLng(53.195533, 50.101801)
        CITY_COORDINATES["Петербург"] = LatLng(59.938806, 30.314278)

    }

}
