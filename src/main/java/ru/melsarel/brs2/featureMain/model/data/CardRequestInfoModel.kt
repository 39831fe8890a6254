/*
 * Holds display data for one card application and maps its status to text, either resolved at once
 * through a Context or as TextData to resolve later. The two getStatusText overloads differ for
 * approved sub-statuses: the Context version collapses them to the general approved text, while
 * the TextData version picks a separate string per step. Statuses outside each when block yield
 * null, so callers must handle a missing label.
 */
package ru.melsarel.brs2.featureMain.model.data

import android.content.Context
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.help_data.TextData

data class CardRequestInfoModel(
    val contractId: Int,
    val image: ImageModel,
    val productName: String,
    val status: StatusProduct,
    val isSignAvailable: Boolean,
    val cardType: CardType?,
    val shortCardNumber: String,
    val cardTypeCode : CardType?,
    val approvedLimit: ProductBalance?
) {
    /**
     * The three APPROVED_ sub-statuses share APPROVED's string here. CONFIRM_CLIENT_INFO,
     * ADD_DOCUMENT_INFO and ADD_DOCUMENT_CLIENT_INFO fall to else and return null, unlike the
     * no-argument overload.
     */
    fun getStatusText(context: Context): String? {
        return when (status) {
            StatusProduct.UNDER_CONSIDERATION -> context.getString(R.string.product_status_under_consideration)
            StatusProduct.APPROVED -> context.getString(R.string.product_status_approved)
            StatusProduct.APPROVED_SIGN_AGREEMENT -> context.getString(R.string.product_status_approved)
            StatusProduct.APPROVED_CHOOSE_OFFICE -> context.getString(R.string.product_status_approved)
            StatusProduct.APPROVED_CHECKOUT_PRODUCT -> context.getString(R.string.product_status_approved)
            StatusProduct.DENIED -> context.getString(R.string.product_status_denied)
            else -> null
        }
    }

    fun getStatusTextAdditional(): TextData? {
        return null
    }

    /**
     * The no-argument overload returns null, so the safe call makes this return null too, without
     * touching the context.
     */
    fun getStatusTextAdditional(context: Context): String? {
        return getStatusTextAdditional()?.getString(context)
    }

    /**
     * Each APPROVED_ sub-status maps to its own string: sign_contract, select_office or checkout.
     * The three client-info statuses all share data_verification, and any other status gives null.
     */
    fun getStatusText(): TextData.ResourceText? {
        return when (status) {
            StatusProduct.UNDER_CONSIDERATION -> TextData.set(R.string.product_status_under_consideration)
            StatusProduct.APPROVED -> TextData.set(R.string.product_status_approved)
            StatusProduct.APPROVED_SIGN_AGREEMENT -> TextData.set(R.string.sign_contract)
            StatusProduct.APPROVED_CHOOSE_OFFICE -> TextData.set(R.string.select_office)
            StatusProduct.APPROVED_CHECKOUT_PRODUCT -> TextData.set(R.string.checkout)
            StatusProduct.DENIED -> TextData.set(R.string.product_status_denied)
            StatusProduct.CONFIRM_CLIENT_INFO -> TextData.set(R.string.data_verification)
            StatusProduct.ADD_DOCUMENT_INFO -> TextData.set(R.string.data_verification)
            StatusProduct.ADD_DOCUMENT_CLIENT_INFO -> TextData.set(R.string.data_verification)
            else -> null
        }
    }
}
