/*
 * Screen state for Vanta; the defaults describe a loading screen with no title, no url and no
 * pending agreement.
 */
package ru.melsarel.brs2.feature_vanta.feature.model.state

import ru.melsarel.brs2.utils.help_data.TextData

data class VantaUiModel(
    val isLoading: Boolean = true,
    val title: TextData = TextData.empty,
    val isWaitingForAgreement: Boolean = false,
    val isWebViewLoading: Boolean = false,
    val url: String = "",
)
