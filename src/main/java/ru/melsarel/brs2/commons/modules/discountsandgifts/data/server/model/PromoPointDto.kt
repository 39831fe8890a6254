/*
 * Holds one geographic point of a promo as the server sends it, with all fields nullable. isValid
 * requires an id and both coordinates. equals, hashCode and toString are written by hand over the
 * same twelve stored fields. Two points with equal field values therefore compare equal and hash
 * alike, which lets them be deduplicated in sets or maps.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.model

class PromoPointDto{
    val id :String?=null
    val latitude:Double?=null
    val longitude:Double?=null
    val country:String?=null
    val region:String?=null
    val city:String?=null
    val street:String?=null
    val house:String?=null
    val structure:String?=null
    val address:String?=null
    val distance:Double?=null
    val extraData:String?=null

    /**
     * Only null coordinates fail, so a point at latitude 0.0 and longitude 0.0 still passes. An
     * empty id fails. None of the address parts are required.
     */
    val isValid: Boolean
        get() = !id.isNullOrEmpty() && latitude != null && longitude != null

    /**
     * Every stored field takes part, distance included, so the same place reported at two
     * different distances counts as two points. The derived isValid is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PromoPointDto) return false

        if (id != other.id) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (country != other.country) return false
        if (region != other.region) return false
        if (city != other.city) return false
        if (street != other.street) return false
        if (house != other.house) return false
        if (structure != other.structure) return false
        if (address != other.address) return false
        if (distance != other.distance) return false
        if (extraData != other.extraData) return false

        return true
    }

    /**
     * Starts from the id hash, then for each further field multiplies by 31 and adds its hash,
     * with null counting as 0. It walks the fields in the same order as equals, so equal points
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (house?.hashCode() ?: 0)
        result = 31 * result + (structure?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (extraData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PromoPointDto(id=$id, latitude=$latitude, longitude=$longitude, country=$country, region=$region, city=$city, street=$street, house=$house, structure=$structure, address=$address, distance=$distance, extraData=$extraData)"
}
