/*
 * Pairs an id with a name; the id defaults to INIT_ID, which is -1.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

data class MccCodeTypeModel(
    val id: Long = INIT_ID,
    val name: String
) {
    companion object {
        const val INIT_ID = -1L
    }
}
