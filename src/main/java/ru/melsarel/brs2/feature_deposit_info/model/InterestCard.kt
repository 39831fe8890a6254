/*
 * Holds a card's display and account details as one immutable value that can be passed through a
 * Parcel. @Parcelize generates the write and read code from the constructor properties.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Only contractNumber, colorCode and accountFunds may be null, and every other property must be
 * supplied when creating an instance.
 */
@Parcelize
data class InterestCard(
    val id: Int,
    val productId: ProductId,
    val accountType: String,
    val caption: String,
    val contractNumber: Int?,
    val image: ImageModel,
    val colorCode: String?,
    val cardNumber: String,
    val accountFunds: ProductBalance?,
    val status: String,
    val accountNumber: String,
    val paymentSystem: String,
    val favourite: Boolean,
    val pslogoNeeded: Boolean
) : Parcelable
