package ru.melsarel.brs2.feature_settings.model.ui.total_balance

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Модель для представления на фрагменте расчета [ProductBalance]
 * @property totalBalance рассчитанный баланс
 * @property isLoading статус на loading (по умолчанию true)
 * @property isUpdate триггер на обновление расчета (по умолчанию false)
 * @property currency валюта расчета (по умолчанию [RUB] )
 * @property currencyList список доступных вариантов валют (по умолчанию [RUB])
 * @property isDebitCardActive необходимо ли считать по дебетовым картам (по умолчанию true)
 * @property isCreditCardActive необходимо ли считать по кредитным картам (по умолчанию true)
 * @property isVirtualCardActive необходимо ли считать по виртуальным картам (по умолчанию true)
 * @property isDepositActive необходимо ли считать по депозитным продуктам (по умолчанию true)
 * @property isAccountActive необходимо ли считать по расчетным счетам (по умолчанию true)
 * @property isPositiveOnly учитывать только положительные продукты (по умолчанию true)
 */
data class TotalBalanceUiModel(
    val totalBalance: ProductBalance? = null,
    val isLoading: Boolean = true,
    val isUpdate: Boolean = false,
    val currency: CurrencyIsoCode = CurrencyIsoCode.RUB,
    val currencyList: List<CurrencyIsoCode> = listOf(CurrencyIsoCode.RUB),
    val isDebitCardActive: Boolean = true,
    val isCreditCardActive: Boolean = true,
    val isVirtualCardActive: Boolean = true,
    val isDepositActive: Boolean = true,
    val isAccountActive: Boolean = true,
    val isPositiveOnly: Boolean = true
)
