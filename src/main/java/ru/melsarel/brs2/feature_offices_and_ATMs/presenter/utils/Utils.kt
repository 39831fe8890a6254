/*
 * Geography and formatting helpers for the offices map. Distances come from Location.distanceTo in
 * meters. They feed the nearest-filial search, the nearest-promotion search and the distance text.
 * Separately, today's closing time from a BranchSchedule becomes a work-status string.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils

import android.content.Context
import android.location.Location
import java.text.DecimalFormat
import java.text.Format
import java.util.Calendar
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import ru.melsarel.brs2.R
import ru.melsarel.brs2.feature_offices_and_ATMs.model.PromotionAddressComposite
import ru.melsarel.brs2.utils.general_models.models.address.BranchSchedule
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.maps.LocationBRS

/**
 * Closing time that marks a branch as closed for the day.
 */
private const val CLOSED_PATTERN = "00:00"
/**
 * In meters, the same unit getDistanceBetween returns.
 */
private const val DEFAULT_DISTANCE_BOUND_BETWEEN_PROMO_AND_USER = 5000
private const val MOSCOW_LAT = 55.7596
private const val MOSCOW_LNG = 37.6239

// Geographic midpoint of two points on a sphere
private fun calculateMidPoint(pointOne: LocationBRS, pointTwo: LocationBRS): LocationBRS {
    val lngDiff = Math.toRadians(pointTwo.lng - pointOne.lng)
    val lat1 = Math.toRadians(pointOne.lat)
    val lat2 = Math.toRadians(pointTwo.lat)
    val lng1 = Math.toRadians(pointOne.lng)
    val bx = cos(lat2) * cos(lngDiff)
    val by = cos(lat2) * sin(lngDiff)
    val curLat = atan2(sin(lat1) + sin(lat2), Math.sqrt((cos(lat1) + bx) * (cos(lat1) + bx) + by * by))
    val curLng = lng1 + atan2(by, cos(lat1) + bx)
    return LocationBRS(Math.toDegrees(curLat), Math.toDegrees(curLng))
}

/**
 * Linear scan keeping the smallest distance; the strict comparison keeps the earliest of equal
 * distances, and an empty list yields null.
 */
private fun LocationBRS.calculateNearestFilial(filials: List<FilialBranch>): FilialBranch? {
    var minDistance = Float.MAX_VALUE
    var filial: FilialBranch? = null
    filials.forEach {
        val distance = getDistanceBetween(it.lat, it.lng, this)
        if (minDistance > distance) {
            minDistance = distance
            filial = it
        }
    }
    return filial
}

fun String.filialIsClosed(): Boolean = this == CLOSED_PATTERN

/**
 * A null location falls back to the first filial; filials must be non-empty, since first() throws
 * NoSuchElementException otherwise.
 */
fun LocationBRS?.findNearestFilial(filials: List<FilialBranch>): FilialBranch {
    return if (this == null) filials.first() else calculateNearestFilial(filials) ?: filials.first()
}

/**
 * Returns the nearest promotion strictly within distanceBounds, or null if none qualifies; with
 * the default 5000, promotions at 3000 m and 7000 m give the 3000 m one, and 7000 m alone gives
 * null.
 */
fun LocationBRS.findNearestPromotionButNoCloseThanBounds(
    promotionAddresses: List<PromotionAddressComposite>,
    distanceBounds: Int = DEFAULT_DISTANCE_BOUND_BETWEEN_PROMO_AND_USER
): LocationBRS? = let { userLocation ->
    var minDistance = Float.MAX_VALUE
    var promo: LocationBRS? = null
    promotionAddresses.forEach {
        val distance = getDistanceBetween(it.lat, it.lng, userLocation)
        if (minDistance > distance && distance < distanceBounds) {
            minDistance = distance
            promo = LocationBRS(it.lat, it.lng)
        }
    }
    promo
}

/**
 * Renames the property getter on the JVM so it does not clash with getMoscowCoors below, which has
 * the same JVM signature.
 */
@get:JvmName("moscowCoorsValue")
val moscowCoors = LocationBRS(MOSCOW_LAT, MOSCOW_LNG)
fun getMoscowCoors(): LocationBRS = moscowCoors

/**
 * Provider names are only labels; the result is in meters.
 */
fun getDistanceBetween(lat: Double, lng: Double, userLocation: LocationBRS): Float =
    Location("Filial").also {
        it.latitude = lat
        it.longitude = lng
    }.distanceTo(
        Location("User").also {
            it.latitude = userLocation.lat
            it.longitude = userLocation.lng
        }
    )

fun Context.getDistanceString(distance: Float): String {
    val pattern = "0.00"
    val df: Format = DecimalFormat(pattern)
    // Below 1000 m prints meters, otherwise kilometers: 850f gives 850.00 with the meters string,
    // 1234.5f gives 1.23 with the kilometers string; the separator follows the default locale.
    val messageId = if (distance < 1000) R.string.filial_distance_meters else R.string.filial_distance_kilometers
    return this.getString(messageId, df.format(if (distance < 1000) distance else distance / 1000))
}

fun Context.getDistanceToFilial(filialBranch: FilialBranch, userLocation: LocationBRS): String {
    val distance = getDistanceBetween(filialBranch.lat, filialBranch.lng, userLocation)
    return getDistanceString(distance)
}

fun Context.getFilialWorkStatus(branchSchedule: BranchSchedule): String {
    // The day of week comes from the device's default time zone.
    val fullDate = Calendar.getInstance()
    val result = when (fullDate.get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> branchSchedule.sundayEnd
        Calendar.MONDAY -> branchSchedule.mondayEnd
        Calendar.TUESDAY -> branchSchedule.tuesdayEnd
        Calendar.WEDNESDAY -> branchSchedule.wednesdayEnd
        Calendar.THURSDAY -> branchSchedule.thursdayEnd
        Calendar.FRIDAY -> branchSchedule.fridayEnd
        Calendar.SATURDAY -> branchSchedule.saturdayEnd
        else -> CLOSED_PATTERN
    }
    // A null or 00:00 closing time yields the closed string; e.g. fridayEnd 20:00 on a Friday
    // formats filial_work_time with 20:00.
    return if (result?.filialIsClosed() == false) {
        getString(R.string.filial_work_time, result)
    } else getString(R.string.filial_closed)
}
