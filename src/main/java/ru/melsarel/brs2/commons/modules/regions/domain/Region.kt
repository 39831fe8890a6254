/*
 * Holds one region's code, name and sort order, plus a shared empty-list sentinel.
 */
package ru.melsarel.brs2.commons.modules.regions.domain

data class Region(
    val code: String,
    val name: String,
    val order: Int
) {
    companion object {
        val NULL_LIST: ArrayList<Region> = ArrayList()
    }
}
