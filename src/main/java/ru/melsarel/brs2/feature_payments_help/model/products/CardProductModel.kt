package ru.melsarel.brs2.feature_payments_help.model.products

import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.models.BasicCardProductIdModel
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

/**
 * Продукт карта
 * @param productId Идентификатор продукта
 * @param label Наименование карты
 * @param productNumber Номер карты
 * @param cardType Тип карты
 * @param cardBalance Доступный остаток
 * @param cardBalanceList Баланс карты по валюте
 * @param creditDebt Блок кредита связанного с картой
 * @param isAdditionalCard Признак дополнительной карты
 * @param isMultiCurrency Признак мультивалюта
 * @param multiCurrencyContractIdsList Список с идентификаторами связанных позиций мультивалюты
 * @param sortOrder Порядок сортировки
 * @param paymentSystem Платежная система
 * @param hideDate Дата сокрытия
 * @param endDate Дата закрытия карты
 * @param currencyIsoCode Трехбуквенный код валюты ISO-4217
 * @param cardProductId Вид карты
 * @param cardProductName Название вида карты
 * @param isArrested Признак ареста средств на карте
 * @param favourite Признак избранной карты
 * @param isSbpEnable Доступность карты для перевода через СБП
 * @param isAvailableForMe2MeTransfer Доступность карты для me2me перевода
 * @param coolingOffPeriodModel Период "охлаждения"
 */
data class CardProductModel(
    val productId: ProductId,
    val label: String,
    val image: ImageModel,
    val productNumber: String,
    val cardType: CardType?,
    val cardBalance: ProductBalance? = null,
    val cardBalanceList: MutableList<ProductBalance> = mutableListOf(),
    val creditDebt: CreditDebtModel?,
    val basicCardProductId: BasicCardProductIdModel? = null,
    val isAdditionalCard: Boolean,
    val isMultiCurrency: Boolean?,
    val multiCurrencyContractIdsList: MutableList<Int> = mutableListOf(),
    val sortOrder: Int?,
    val paymentSystem: PaymentSystem?,
    val hideDate: Long?,
    val endDate: Long?,
    val currencyIsoCode: CurrencyIsoCode?,
    val cardProductId: Int?,
    val cardProductName: String?,
    val isArrested: Boolean,
    val favourite: Boolean,

    val isSbpEnable: Boolean = false,
    val isAvailableForMe2MeTransfer: Boolean = false,
    val coolingOffPeriodModel: CoolingOffPeriodModel? = null
)

/**
 * True only when the card carries no balance, no credit debt and an empty balance list.
 */
internal val CardProductModel.isMoneyReceived: Boolean
    get() = cardBalance == null && creditDebt == null && cardBalanceList.isEmpty()

internal fun CardProductModel.addBalance(
    balance: ProductBalance
) {
    cardBalanceList.add(balance)
}
