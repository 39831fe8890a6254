/*
 * Describes one branch with its coordinates, address, flags, contact data and optional schedule,
 * as a Parcelable value that is also an Item.
 */
package ru.melsarel.brs2.utils.general_models.models.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * distance is the only property with a default, null, so callers may leave it out.
 */
@Parcelize
data class FilialBranch(
    val id: Long,
    val frontId: Long,
    //название отделения
    val label: String,
    val lat: Double,
    val lng: Double,
    val locDetail: String?,
    val isImperia: Boolean,
    val isWorksOnWeekend: Boolean,
    //улица
    val address: String,
    //Название нас.пункта
    val city: String,
    //Регион
    val region: String,
    val metro: String?,
    val phone: String?,
    val branchSchedule: BranchSchedule?,
    val distance: Float? = null
) : Parcelable, Item
