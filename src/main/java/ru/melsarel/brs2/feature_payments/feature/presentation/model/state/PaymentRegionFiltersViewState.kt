/*
 * Holds the region filter screen state, in which availableRegions is recomputed from allRegions
 * and searchSequence on each read.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.feature_payments.feature.domain.model.RegionRefModel
import ru.melsarel.brs2.utils.help_data.TextData

data class PaymentRegionFiltersViewState(
    val selectedRegion: RegionRefModel = RegionRefModel.allRegions,
    val allRegions: List<RegionRefModel> = emptyList(),
    val searchSequence: String = "",
    val isLoading: Boolean = true,
) {
    val availableRegions: List<RegionRefModel>
        get() = if (searchSequence.isNotEmpty()) {
            // Keeps regions whose StringText name starts with the trimmed query, ignoring case, so
            // "mos" keeps "Moscow"; names of other TextData kinds never match, and a blank query
            // of spaces keeps every StringText name.
            allRegions.filter {
                (it.name as? TextData.StringText)?.text
                    ?.startsWith(
                        searchSequence.trim(),
                        ignoreCase = true
                    ) == true
            }
        } else {
            allRegions
        }

    // A query of one or two characters is still being typed
    val isSearchProcess: Boolean
        get() = searchSequence.isNotEmpty() && searchSequence.length < 3
}
