/*
 * Server region record whose fields may be null; isValid requires all three.
 */
package ru.melsarel.brs2.commons.modules.regions.server

data class RegionDto(val code: String?, val name: String?, val order: Int?) {
    fun isValid(): Boolean = code != null && name != null && order != null
}
