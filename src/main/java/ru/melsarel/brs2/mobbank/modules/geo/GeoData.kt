package ru.melsarel.brs2.mobbank.modules.geo

import com.google.android.gms.maps.model.LatLng

object GeoData {

    /**
     * Zero latitude and longitude serve as the no-location marker.
     */
    val NULL_LOCATION: LatLng = LatLng(0.0, 0.0)

    /**
     * Keyed by city name as written in Russian, so lookups must use the same spelling.
     */
    val CITY_LIST: HashMap<String, LatLng> = HashMap()


    init {
        CITY_LIST["Екатеринбург"] = LatLng(56.838002, 60.597295)
        CITY_LIST["Казань"] = LatLng(55.795793, 49.106585)
        CITY_LIST["Москва"] = LatLng(55.755773, 37.617761)
        CITY_LIST["Новгород"] = LatLng(56.323902, 44.002267)
        CITY_LIST["Новосибирск"] = LatLng(55.028739, 82.9069279)
        CITY_LIST["Самара"] = LatLng(53.195533, 50.101801)
        CITY_LIST["Петербург"] = LatLng(59.938806, 30.314278)

    }

}
