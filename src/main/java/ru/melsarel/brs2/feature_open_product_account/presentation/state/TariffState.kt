/*
 * Tariff screen state: a loading flag and an optional EventData-wrapped dialog, idle by default.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.state

import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData

data class TariffState(
    val isLoading: Boolean = false,
    val dialog: EventData<DialogData>? = null
)
