package ru.melsarel.brs2.commons.modules.regions.domain

// REVIEW: Отдавать наружу только список кодов регионов?
data class RegionsFilter(
    val id: String,
    val regionCodes: List<String>?
)
