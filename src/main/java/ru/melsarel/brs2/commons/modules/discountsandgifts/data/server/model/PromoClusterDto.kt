/*
 * Holds a map cluster of promo points together with its icon. The cluster counts as valid only
 * when at least one of its points is valid.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

class PromoClusterDto : BaseGeoPromoObjectDto() {
    //иконка кластера
    var geoIcon: String? = null

    //список промо-объектов, объединённых в кластер
    var poiList: List<GeoPromoObjectDto>? = null

    /**
     * A null poiList gives an empty list. The filter is rerun on every call.
     */
    fun getValidPoiList(): List<GeoPromoObjectDto> = poiList?.filter { it.isValid() } ?: listOf()

    override fun isValid(): Boolean {
        return super.isValid() && getValidPoiList().isNotEmpty()
    }
}
