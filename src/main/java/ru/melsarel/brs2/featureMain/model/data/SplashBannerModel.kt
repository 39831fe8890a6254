/*
 * Carries one splash banner's fields as an immutable value that Android can write to and restore
 * from a Parcel.
 */
package ru.melsarel.brs2.featureMain.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel

/**
 * Parcelize generates the parcel code from the constructor properties, so ImageModel must itself
 * be parcelable.
 */
@Parcelize
data class SplashBannerModel(
    val id : Long,
    val type : SplashBannerType,
    val image : ImageModel,
    val priority : Int,
    val name : String,
    val description : String,
    val descriptionFormatted : String,
    val buttonName : String,
    val deepLink : String,
    val frontBlankId : Long?,
    val status : String?,
    val subStatus : String?,
    val contractId : Int?,
    val externalId: Long?,
    val frontId: Int?,
    val entityId: Long?,
    val isAndroidEnabled : Boolean,
    val isAvailableForClose : Boolean
) : Parcelable
