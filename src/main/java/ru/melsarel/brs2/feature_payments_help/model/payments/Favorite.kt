/*
 * Models the kinds of saved payment favorites as one sealed hierarchy, so a `when` over a
 * `Favorite` can cover every variant without an else branch. Every variant supplies the same four
 * display values (title, image, fallback image name, optional background colour) and adds its own
 * payment data. Only Accrual and SubscriptionFastPaymentInfo are Parcelable. The session id lives
 * in the base class, set after construction through setSession.
 */
package ru.melsarel.brs2.feature_payments_help.model.payments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualPropertyModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualsStatusEnum
import ru.melsarel.brs2.feature_payments_help.model.accruals.DiscountInfoModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.PaymentType
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class Favorite {
    /**
     * The private setter leaves setSession as the only way to change this value.
     */
    var awSessionId: String = ""
        private set

    /**
     * Mutates this instance and returns it, so it can be chained after construction, e.g.
     * Template(...).setSession(s); the result is typed as Favorite, so a caller needing the
     * variant must cast or match again.
     */
    fun setSession(session: String): Favorite {
        awSessionId = session
        return this
    }

    /**
     * Overridden as constructor properties by every variant; backgroundColor defaults to null in
     * each of them.
     */
    abstract val title: TextData
    abstract val image: ImageData
    abstract val defaultImage: String?
    abstract val backgroundColor: String?

    @Parcelize
    data class Accrual(
        val categoryId: Int = 0,
        val uin: String,
        val payeeId: Long,
        val internalId: Long,
        val subscriptionId: Long,
        override val title: TextData,
        val createDate: String,
        val payeeName: TextData,
        override val image: ImageData,
        override val defaultImage: String?,
        override val backgroundColor: String? = null,
        val amount: ProductBalance?,
        val discountInfo: DiscountInfoModel? = null,
        val status: AccrualsStatusEnum,
        val paymentTypeEnum: PaymentType? = null,
        val type: AccrualTypeEnum,
        val properties: List<AccrualPropertyModel>,
        val descriptionMB: TextData,
        val number: TextData,
        val addressMatch: Boolean,
        val receiverName: String?,
        val receiverAccountNumber: String?,
        val receiverInn: String?,
        val receiverKpp: String?,
        val receiverBankName: String?,
        val receiverBankBik: String?,
        val receiverBankCorrespondentAccount: String?,
        val kbk: String?,
        val oktmo: String?,
        val taxPeriod: String?,
        val purpose: String?,
        val documentTypeCode: String?,
        val documentNumber: String?,
        val documentDate: String?,
        val paymentReasonCodeValue: Int?,
        val actualPayerInn: String?
    ) : Favorite(), Parcelable

    @Parcelize
    data class SubscriptionFastPaymentInfo(
        val contractId: Int,
        val subscriptionToken: String,
        val payloadQrc: String,
        override val title: TextData,
        override val image: ImageData,
        override val defaultImage: String?,
        override val backgroundColor: String? = null,
        val description: TextData
    ) : Favorite(), Parcelable

    /**
     * dynamic defaults to false when not given.
     */
    data class Template(
        val id: Int,
        val receiverId: Int,
        val categoryId: Int,
        override val title: TextData,
        override val image: ImageData,
        override val defaultImage: String?,
        override val backgroundColor: String? = null,
        val dynamic: Boolean = false,
        val actionType: TransferTypeEnum,
        val targetType: TargetType,
    ) : Favorite()

    /**
     * limitAmount is optional and defaults to null, while payAmount is always required.
     */
    data class AutoPay(
        val id: Int,
        override val title: TextData,
        override val image: ImageData,
        override val defaultImage: String?,
        override val backgroundColor: String? = null,
        val description: TextData,
        val payAmount: ProductBalance,
        val limitAmount: ProductBalance? = null
    ) : Favorite()

    /**
     * Unlike Template, actionType here is a plain String rather than TransferTypeEnum.
     */
    data class RegularPay(
        val id: Int,
        override val title: TextData,
        override val image: ImageData,
        override val defaultImage: String?,
        override val backgroundColor: String? = null,
        val description: TextData,
        val payAmount: ProductBalance,
        val limitAmount: ProductBalance? = null,
        val actionType: String
    ) : Favorite()
}
