/*
 * Parcelable model of a registered credit order that carries what the screen shows: amounts,
 * period, status, insurance and document data. Its methods sort the order's status into display
 * groups and turn the raw status strings into TextData, which can then be resolved against a
 * Context.
 */
package ru.melsarel.brs2.utils.general_models.data

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.StatusProduct
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type
 * must itself be parcelable. additionalConditionsDisclaimer has no default, so callers must always
 * pass it, even if only as null.
 */
@Parcelize
data class CreditOrderRegisteredModel(
    val orderId: Int,
    val image: ImageModel,
    val label: String,
    val status: StatusProduct,
    val statusText: String?,
    val subStatusText: String?,
    val statusColor: String?,
    val creditAmount: ProductBalance,
    val creditCheckoutAmount: CreditCheckoutAmount? = null,
    val creditPeriod: Int,
    val description: String? = null,
    val productDeliveryPlace: String? = null,
    val approvedRate: Double? = null,
    val account: ProductForOperation? = null,
    val hasInsurance: Boolean? = null,
    val needPhotoAction: Boolean? = null,
    val smsServiceActivated: Boolean? = null,
    val creditConditionsLink: String? = null,
    val documentId: Long? = null,
    val firstDocumentId: Long? = null,
    val secondDocumentId: Long? = null,
    val documents: List<CreditOrderDocument>? = null,
    val cardTypeId: Long? = null,
    val insuranceName: String? = null,
    val insuranceType: String? = null,
    val monthlyPayment: ProductBalance? = null,
    val insuranceTypeCode: Int? = null,
    val insuranceInfoDocumentLink: String? = null,
    val additionalConditionsDisclaimer: AdditionalConditionsDisclaimerModel?
) : Parcelable {
    /**
     * Only five statuses give true. APPROVED, APPROVED_CHOOSE_OFFICE and DENIED give false here,
     * even though isStatusByApplication accepts them.
     */
    fun isBackgroundGreen(): Boolean {
        return when (status) {
            StatusProduct.APPROVED_SIGN_AGREEMENT,
            StatusProduct.APPROVED_CHECKOUT_PRODUCT,
            StatusProduct.CONFIRM_CLIENT_INFO,
            StatusProduct.ADD_DOCUMENT_INFO,
            StatusProduct.ADD_DOCUMENT_CLIENT_INFO
                -> true
            else -> false
        }
    }

    /**
     * These seven statuses overlap isBackgroundGreen in three cases. ADD_DOCUMENT_INFO and
     * ADD_DOCUMENT_CLIENT_INFO are green there but give false here.
     */
    fun isStatusByApplication(): Boolean {
        return when (this.status) {
            StatusProduct.UNDER_CONSIDERATION,
            StatusProduct.APPROVED,
            StatusProduct.APPROVED_SIGN_AGREEMENT,
            StatusProduct.APPROVED_CHOOSE_OFFICE,
            StatusProduct.APPROVED_CHECKOUT_PRODUCT,
            StatusProduct.DENIED,
            StatusProduct.CONFIRM_CLIENT_INFO
                -> true
            else -> false
        }
    }

    /**
     * Resolves the TextData from the overload below, and returns null when statusText is null.
     */
    fun getStatusText(context: Context): String? {
        return getStatusText()?.getString(context)
    }

    fun getStatusText(): TextData? {
        return this.statusText?.toTextData()
    }

    /**
     * Works the same way as getStatusText, but reads subStatusText.
     */
    fun getStatusTextAdditional(context: Context): String? {
        return getStatusTextAdditional()?.getString(context)
    }

    fun getStatusTextAdditional(): TextData? {
        return this.subStatusText?.toTextData()
    }

    companion object{
        /**
         * Declared as Long so that it has the same type as cardTypeId.
         */
        const val CARD_TYPE_ID_WITHOUT_KID_INSURANCE = 9996L
    }
}
