/*
 * Defines the row types of a payment search list as one sealed hierarchy, so a `when` over
 * PaymentSearchUiModel must cover every case. Payment and the Base subtypes also implement
 * PaymentSearchPagingUiModel, which lets them appear in paged results, while Loader,
 * Recommendation, EmptyList and Header are plain list rows. The five Base subtypes carry identical
 * fields, so code can tell them apart only by their type.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class PaymentSearchUiModel {
    /**
     * Unlike the Base subtypes, Payment has no favorite item but carries supportDynamicRequest,
     * and backgroundColor is its only field with a default, null.
     */
    data class Payment(
        val name: TextData,
        val description: TextData?,
        val image: ImageData,
        val backgroundColor: String? = null,
        val code: String,
        val id: Int,
        val categoryId: Int?,
        val supportDynamicRequest: Boolean
    ) : PaymentSearchUiModel(), PaymentSearchPagingUiModel

    /**
     * As an object, Loader has a single instance, so any two loader rows compare equal.
     */
    object Loader : PaymentSearchUiModel()

    data class Recommendation(
        val name: TextData,
        val image: ImageModel,
        val order: Int,
        val deepLink: String
    ) : PaymentSearchUiModel()

    /**
     * Base's constructor stores the values it is given, and each subtype overrides those
     * properties with its own, so reading a field through a Base reference returns the subtype's
     * value.
     */
    sealed class Base(
        open val name: TextData,
        open val description: TextData?,
        open val image: ImageData,
        open val backgroundColor: String? = null,
        open val code: String,
        open val id: Int,
        open val categoryId: Int?
    ) : PaymentSearchUiModel(), PaymentSearchPagingUiModel {
        /**
         * Every Base subtype must supply a favorite item, which Payment, outside Base, does not
         * have.
         */
        abstract val favorite: FavoriteUiModel.Item

        /**
         * RegularPayment, SubscriptionSbp, AutoPay, Accrual and Template differ only in type, and
         * data class equality checks the class, so two rows with equal fields but different
         * subtypes are not equal.
         */
        data class RegularPayment(
            override val name: TextData,
            override val description: TextData?,
            override val image: ImageData,
            override val backgroundColor: String? = null,
            override val code: String,
            override val id: Int,
            override val categoryId: Int?,
            override val favorite: FavoriteUiModel.Item
        ) : Base(name, description, image, backgroundColor, code, id, categoryId)

        data class SubscriptionSbp(
            override val name: TextData,
            override val description: TextData?,
            override val image: ImageData,
            override val backgroundColor: String? = null,
            override val code: String,
            override val id: Int,
            override val categoryId: Int?,
            override val favorite: FavoriteUiModel.Item
        ) : Base(name, description, image, backgroundColor, code, id, categoryId)

        data class AutoPay(
            override val name: TextData,
            override val description: TextData?,
            override val image: ImageData,
            override val backgroundColor: String? = null,
            override val code: String,
            override val id: Int,
            override val categoryId: Int?,
            override val favorite: FavoriteUiModel.Item
        ) : Base(name, description, image, backgroundColor, code, id, categoryId)

        data class Accrual(
            override val name: TextData,
            override val description: TextData?,
            override val image: ImageData,
            override val backgroundColor: String? = null,
            override val code: String,
            override val id: Int,
            override val categoryId: Int?,
            override val favorite: FavoriteUiModel.Item
        ) : Base(name, description, image, backgroundColor, code, id, categoryId)

        data class Template(
            override val name: TextData,
            override val description: TextData?,
            override val image: ImageData,
            override val backgroundColor: String? = null,
            override val code: String,
            override val id: Int,
            override val categoryId: Int?,
            override val favorite: FavoriteUiModel.Item
        ) : Base(name, description, image, backgroundColor, code, id, categoryId)
    }

    /**
     * Built without an argument, the row shows the app_search_no_results string resource.
     */
    data class EmptyList(
        val text: TextData = TextData.set(R.string.app_search_no_results)
    ) : PaymentSearchUiModel()

    /**
     * With only a title given, allButtonVisibility defaults to false and code to an empty string.
     */
    data class Header(
        val title: TextData,
        val code: String = "",
        val allButtonVisibility: Boolean = false,
    ) : PaymentSearchUiModel()
}
