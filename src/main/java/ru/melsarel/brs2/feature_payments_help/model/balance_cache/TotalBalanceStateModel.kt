/*
 * Immutable snapshot of total-balance state; the defaults describe an empty, idle, uninitialized
 * state with no error or update time.
 */
package ru.melsarel.brs2.feature_payments_help.model.balance_cache

import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.EventData

/**
 * Map keys allow at most one balance per currency code.
 */
data class TotalBalanceStateModel(
    val totalBalances: Map<CurrencyIsoCode, ProductBalance> = emptyMap(),
    val isLoading: Boolean = false,
    val isInitialized: Boolean = false,
    val error: EventData<ApiException>? = null,
    val updateTime: Long? = null,
)
