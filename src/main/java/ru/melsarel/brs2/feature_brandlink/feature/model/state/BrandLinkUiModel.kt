/*
 * Holds the brand link screen state, starting as loading with an empty title and url.
 */
package ru.melsarel.brs2.feature_brandlink.feature.model.state

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * isWaitingForAgreement and isWebViewLoading both start false.
 */
data class BrandLinkUiModel(
    val isLoading: Boolean = true,

    val title: TextData = TextData.set(""),
    val isWaitingForAgreement: Boolean = false,

    val isWebViewLoading: Boolean = false,

    val url: String = ""
)
