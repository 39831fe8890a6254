/*
 * Models the rows of a payments favorites list as one sealed hierarchy: headers, hints, action
 * buttons, a loading placeholder, and payable entries. The payable entries extend the nested Item
 * class, which is also Parcelable and gives them a shared title, image, fallback image string,
 * background colour and hide-image flag. Address is the exception: it implements the base list
 * item type directly, so it sits in the same list without belonging to FavoriteUiModel.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments_help.model.accruals.AccrualsStatusEnum
import ru.melsarel.brs2.feature_payments_help.model.accruals.DiscountInfoModel
import ru.melsarel.brs2.feature_payments_help.model.accruals.PaymentType
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavoriteCode
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.general_models.models.payment.AccrualTypeEnum
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Because the class is sealed, a when over FavoriteUiModel is exhaustive over Header,
 * ActionButton, Hint, Loader and every Item subclass, but it never matches Address.
 */
sealed class FavoriteUiModel : ru.melsarel.brs2.utils.ui_base.Item {

    /**
     * The code falls back to ScreenFavoriteCode.UNKNOWN when the caller passes none.
     */
    data class Header(
        val title: TextData,
        val code: ScreenFavoriteCode = ScreenFavoriteCode.UNKNOWN
    ) : FavoriteUiModel()

    /**
     * The image defaults to the home payment drawable, and amount and countPlural may be null.
     */
    data class Address(
        val title: TextData,
        val image: ImageData = ImageData.set(R.drawable.ic_payment_home),
        val amount: TextData?,
        val countPlural: Int?
    ) : ru.melsarel.brs2.utils.ui_base.Item

    /**
     * The action lambda is part of data-class equality, so two buttons with the same title but
     * different lambda instances are not equal. The default lambda does nothing.
     */
    data class ActionButton(
        val title: TextData = R.string.configure_action.toTextData(),
        val action: () -> Unit = {}
    ) : FavoriteUiModel()

    data class Hint(
        val text: TextData
    ) : FavoriteUiModel()

    /**
     * A singleton object, so every loading row is the same instance and equal to every other.
     */
    object Loader : FavoriteUiModel()

    /**
     * Subclasses are annotated with Parcelize, so every constructor property they declare must be
     * a type Parcelize can write to a Parcel.
     */
    sealed class Item : FavoriteUiModel(), Parcelable {
        abstract val title: TextData
        abstract val image: ImageData
        abstract val defaultImage: String?
        abstract val backgroundColor: String?

        open val hideImage: Boolean = false

        // Holds the accrual's identifiers, amount, discount, status and full payment requisites.
        // categoryId defaults to 0 when not supplied.
        @Parcelize
        data class Accruals(
            val categoryId: Int = 0,
            val uin: String,
            val payeeId: Long,
            val internalId: Long,
            val subscriptionId: Long,
            override val title: TextData,
            val createDate: TextData,
            val payeeName: TextData,
            override val image: ImageData,
            override val defaultImage: String?,
            override val backgroundColor: String? = null,
            override val hideImage: Boolean = false,
            val amount: ProductBalance?,
            val discountInfo: DiscountInfoModel? = null,
            val status: AccrualsStatusEnum,
            val paymentTypeEnum: PaymentType? = null,
            val type: AccrualTypeEnum,
            val descriptionMB: TextData,
            val receiverName: TextData?,
            val receiverAccountNumber: TextData?,
            val receiverInn: TextData?,
            val receiverKpp: TextData?,
            val receiverBankName: TextData?,
            val receiverBankBik: TextData?,
            val receiverBankCorrespondentAccount: TextData?,
            val kbk: String?,
            val oktmo: String?,
            val paymentReason: String?,
            val taxPeriod: String?,
            val paymentPurpose: String?,
            val documentTypeCode: String?,
            val documentNumber: String?,
            val documentDate: String?,
            val actualPayerInn: String?,
        ) : Item()

        // dynamic defaults to false, and actionType uses the TransferTypeEnum rather than a
        // string.
        @Parcelize
        data class Templates(
            val id: Int,
            override val title: TextData,
            override val image: ImageData,
            override val defaultImage: String?,
            override val backgroundColor: String? = null,
            val dynamic: Boolean = false,
            val actionType: TransferTypeEnum,
            val targetType: TargetType,
            val receiverId: Int,
            val categoryId: Int
        ) : Item()

        // Unlike Templates, actionType here is a plain String; limitAmount is null unless given.
        @Parcelize
        data class RegularPay(
            val id: Int,
            override val title: TextData,
            override val image: ImageData,
            override val defaultImage: String?,
            override val backgroundColor: String? = null,
            val description: TextData,
            val payAmount: TextData,
            val limitAmount: TextData? = null,
            val actionType: String,
        ) : Item()

        // Has the same fields as RegularPay except actionType.
        @Parcelize
        data class AutoPay(
            val id: Int,
            override val title: TextData,
            override val image: ImageData,
            override val defaultImage: String?,
            override val backgroundColor: String? = null,
            val description: TextData,
            val payAmount: TextData,
            val limitAmount: TextData? = null,
        ) : Item()

        // Carries the subscription token and QR payload string along with the display fields.
        @Parcelize
        data class SubscriptionSbp(
            val id: Int,
            val subscriptionToken: String,
            val payloadQrc: String,
            override val title: TextData,
            override val image: ImageData,
            override val defaultImage: String?,
            override val backgroundColor: String? = null,
            val description: TextData,
        ) : Item()

    }

}
