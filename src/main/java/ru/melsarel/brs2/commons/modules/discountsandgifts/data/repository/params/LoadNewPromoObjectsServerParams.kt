/*
 * Holds region and category filter strings, with an empty companion object.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository.params

data class LoadNewPromoObjectsServerParams(
    val regionsStr: String,
    val categoriesStr: String
) {
    companion object {
    }
}
