package ru.melsarel.brs2.feature_transfer_by_phone.feature.model.states

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Состояния для отображения комиссии
 */
data class FeeState(
    val isLoading: Boolean = false,
    val fee: ProductBalance? = ProductBalance.ZERO,
    val commissionText: TextData? = null,
    val tariff: TariffModel? = null
)
