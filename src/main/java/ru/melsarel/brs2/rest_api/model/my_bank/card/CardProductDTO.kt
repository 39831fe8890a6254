package ru.melsarel.brs2.rest_api.model.my_bank.card

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

/**
 * Информация о карточном продукте
 */
data class CardProductDTO(
    /**
     * Идентификатор (основной)
     */
    @Json(name = "productId") val productId: ProductIdDTO,
    /**
     * Текстовое описание / заголовок карточного продукта
     */
    @Json(name = "label") val label: String,
    /**
     * Графическое представление (логотип) карты
     */
    @Json(name = "image") val image: ImageDTO,
    /**
     * Маскированный номер карты
     */
    @Json(name = "productNumber") val productNumber: String?,
    /**
     * Тип карты
     */
    @Json(name = "cardType") val cardType: String?,
    /**
     * Дополнительная (привязанная к другой) карта или нет
     */
    @Json(name = "isAdditionalCard") val isAdditionalCard: Boolean,
    /**
     * Является ли карта одноименкой при двух- / мультивалютном текущем счете
     */
    @Json(name = "isMultiCurrency") val isMultiCurrency: Boolean?,
    /**
     * Идентификатор базового карточного продукта, к которому в ADD-CARD привязывается текущий продукт
     */
    @Json(name = "basicCardProductId") val basicCardProductId: BasicCardProductIdDTO?,
    @Json(name = "sortOrder") val sortOrder: Int?,
    /**
     * Платежная (клиринговая) система
     */
    @Json(name = "paymentSystem") val paymentSystem: String?,
    /**
     * Дата, до которой значение срока действия на карте маскировано
     */
    @Json(name = "hideDate") val hideDate: Long?,
    /**
     * Дата окончания
     */
    @Json(name = "endDate") val endDate: Long?,
    /**
     * Валюта счета карты
     */
    @Json(name = "currencyIsoCode") val currencyIsoCode: String?,
    /**
     * Internal identifier
     */
    @Json(name = "cardProductId") val cardProductId: Int?,
    /**
     * Вид карты
     */
    @Json(name = "cardProductName") val cardProductName: String?,
    /**
     * Признак находится ли карта в списке арестованных карт
     */
    @Json(name = "isArrested") val isArrested: Boolean,
    /**
     * Избранность продукта
     */
    @Json(name = "favourite") val favourite: Boolean
)
