package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

/**
 * Общая часть гео-промообъектов из ответа сервера: точки и кластера
 * */
open class BaseGeoPromoObjectDto {
    var id: String? = null
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * An object without an id or either coordinate cannot be placed on the map.
     */
    open fun isValid(): Boolean = !id.isNullOrEmpty() && latitude != null && longitude != null

    companion object {
        // Marker for items of an unknown className; the parser filters it out by equality
        val NULL = BaseGeoPromoObjectDto()
    }
}
