package ru.melsarel.brs2.profile.featureProfile.model.claims

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * ДМ заявки на выписку инкассации.
 *
 * @property productId Идентификатор продукта кассет.
 * @property cashMethodEnum Метод выдачи (колчан/отвязанные кассеты)
 * @property date Дата операции.
 * @property atmNumber Терминальный номер банкомата.
 * @property type Вид выписки (внесение/выдача).
 * @property currencyIsoCode ISO-код валюты.
 * @property denominations Список номиналов.
 */
data class Statement(
    val productId: ProductId,
    val cashMethodEnum: CashMethodEnum,
    val date: Date,
    val atmNumber: String,
    val type: String,
    val currencyIsoCode: CurrencyIsoCode,
    val denominations: List<Denomination>
)
