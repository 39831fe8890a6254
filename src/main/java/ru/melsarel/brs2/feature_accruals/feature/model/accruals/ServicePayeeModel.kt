/*
 * Parcelable payee entry with an id, name, image and ServicePayeeType; its inn, order and awId may
 * each be null.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel

@Parcelize
data class ServicePayeeModel(
    val id: Int,
    val name: String,
    val inn: String?,
    val order: Int?,
    val image: ImageModel,
    val awId: String?,
    val type: ServicePayeeType
): Parcelable
