/*
 * Describes a payment receiver as a Parcelable value, with a sentinel id marking the catch-all
 * receiver. default() builds that catch-all entry with a mobile-payment image, and exist() tells a
 * real receiver from it by comparing ids.
 */
package ru.melsarel.brs2.feature_payments_help.model.payment_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class ReceiverModel(
    val receiverId: Int,
    val receiverName: TextData?,
    val receiverIcon: ImageModel?,
    val colorCode: String? = null,
    val resImage: Int? = R.drawable.ic_logo_brs,
    val autoPay: Boolean = false,
    val inn: TextData? = null,
    val supportDynamicRequest: Boolean = false,
    val paymentAccount: TextData? = null,
) : Parcelable {

    fun exist(): Boolean {
        return receiverId != ANY_RECEIVER_ID
    }

    companion object {
        /**
         * Sentinel id meaning no particular receiver; exist() returns false only for this value.
         */
        const val ANY_RECEIVER_ID = -1
        fun default(): ReceiverModel {
            return ReceiverModel(
                receiverId = ANY_RECEIVER_ID,
                receiverName = TextData.set(R.string.any_mobile_payment_receiver),
                receiverIcon = null,
                resImage = R.drawable.ic_mobile_payment
            )
        }
    }
}
