package ru.melsarel.brs2.feature_abroad_transfer.feature.model

import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel

/**
 * countries holds the full list; filteredCountries is what is shown for the current query.
 */
data class CountriesListUiModel(
    val query: String = "",
    val countries: List<CountrySendOperationModel> = listOf(),
    val filteredCountries: List<CountrySendOperationModel> = listOf()
)
