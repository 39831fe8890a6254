package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Модель карты СБП.
 */
@Parcelize
data class CardSbpModel(

    val id: Int,

    val productId: ProductId,

    /**
     * Тип карты (кредитная/дебетовая)
     */
    val cardType: CardType?,

    val caption: String,

    val currency: CurrencyIsoCode,

    /**
     * Номер карты
     */
    val cardNumber: String,

    val accountNumber: String?,

    val image: ImageModel,

    val favourite: Boolean,

    val isAdditionalCard: Boolean,

    /**
     * Платежная система карты.
     */
    val paymentSystem: PaymentSystem?,

    /**
     * Список статусов карты.
     */
    val statusList: List<StatusProduct>?,

    val isAvailableForMe2MeTransfer: Boolean,

    var productBalance: ProductBalance? = null,

    ) : Serializable, Parcelable
