/*
 * Groups of limit values under a shared name, hint and toggle.
 */
package ru.melsarel.brs2.core_db.model.product_detail_info

data class LimitGroupDBO(
    val groupValue: List<GroupValueDBO>?,
    val groupName: String?,
    val hint: String?,
    val toggle: ToggleDBO?
)
