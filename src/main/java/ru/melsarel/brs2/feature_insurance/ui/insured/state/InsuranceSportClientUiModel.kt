/*
 * Bundles a client with its header text and an adult flag, which defaults to null when not given.
 */
package ru.melsarel.brs2.feature_insurance.ui.insured.state

import ru.melsarel.brs2.feature_insurance.model.InsuranceSportClient
import ru.melsarel.brs2.utils.help_data.TextData

data class InsuranceSportClientUiModel(
    val headerText: TextData,
    val isAdult: Boolean? = null,
    val client: InsuranceSportClient,
)
