/*
 * Models every entry state of a payments favorites list as one sealed hierarchy: a data-less
 * loading placeholder, an accrual entry with a count and default invoice title and image, and a
 * Base family of favorites sharing id, title, image, a fallback image string and an optional
 * background color. Each Base subtype adds only the fields its own action needs.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.rest_api.model.general_DTO.TransferTypeEnum
import ru.melsarel.brs2.utils.general_models.models.TargetType
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Because the hierarchy is sealed, any exhaustive when over it must gain a branch whenever a
 * subtype is added.
 */
sealed class PaymentFavoriteUiModel : PaymentFavoriteNewDesign, Item {

    /**
     * A single shared instance with no fields, so every loading entry compares equal to every
     * other.
     */
    object Loading : PaymentFavoriteUiModel()

    /**
     * With all defaults, Accrual() shows zero count and no loading, using the add-subscription
     * title and invoice icon.
     */
    data class Accrual(
        val isLoading: Boolean = false,
        val count: Int = 0,
        val title: TextData = TextData.set(R.string.payments_favorite_add_subscription),
        val image: ImageData = ImageData.set(R.drawable.ic_payment_invoice_not_empty),
    ) : PaymentFavoriteUiModel()

    sealed class Base : PaymentFavoriteUiModel() {
        abstract val id: Int
        abstract val title: TextData
        abstract val image: ImageData
        /**
         * Only SubscriptionSbpUiModel defaults this to null; every other subtype must pass it
         * explicitly, even if null.
         */
        abstract val defaultImage: String?
        abstract val backgroundColor: String?

        data class Templates(
            override val id: Int,
            override val title: TextData,
            override val image: ImageData,
            override val defaultImage: String?,
            override val backgroundColor: String? = null,

            val dynamic: Boolean = false,
            val actionType: TransferTypeEnum,
            val receiverId: Int,
            val categoryId: Int,
            val targetType: TargetType,
        ) : Base()

        data class AutoPay(
            override val id: Int,
            override val title: TextData,
            override val image: ImageData,
            override val defaultImage: String?,
            override val backgroundColor: String? = null,
        ) : Base()

        data class RegularPay(
            override val id: Int,
            override val title: TextData,
            override val image: ImageData,
            override val defaultImage: String?,
            override val backgroundColor: String? = null,

            val actionType: String,
        ) : Base()

        /**
         * Its own fields come before the inherited ones, so positional construction differs from
         * its siblings; named arguments avoid mixing them up.
         */
        data class SubscriptionSbpUiModel(
            override val id: Int,
            val subscriptionToken: String,
            val description: TextData,
            val payloadQrc: String,
            override val title: TextData,
            override val image: ImageData,
            override val defaultImage: String? = null,
            override val backgroundColor: String? = null,
        ) : Base()
    }
}
