/*
 * Holds the object id, coordinates and distance limit for a point list request.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params

data class PointListRequestServerParams(
    val objectId: String,
    val latitude: Double,
    val longitude: Double,
    val maxDistance: Long
)
