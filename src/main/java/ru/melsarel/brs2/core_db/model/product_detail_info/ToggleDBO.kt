/*
 * Toggle state with a title and an editability flag; every field may be null.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class ToggleDBO(
    val active: Boolean?,
    val title: String?,
    val editable: Boolean?
)
