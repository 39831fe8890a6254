/*
 * Carries a fast payment subscription's identifiers, texts, image and QR payload as one Parcelable
 * value.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class SubscriptionFastPaymentDetailParam(
    val id:Int,
    val subscriptionToken:String,
    val title: TextData,
    val subscriptionPurpose: TextData,
    val image:ImageData,
    val payloadQrc:String,
):Parcelable
