/*
 * Wraps a list of InsuranceStatus entries, each carrying its own programs and callback.
 */
package ru.melsarel.brs2.feature_card_info.model.detail_info

data class InsurancesModel(
    val insurances: List<InsuranceStatus>,
)
