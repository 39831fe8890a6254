package ru.melsarel.brs2.profile.featureProfile.model.claims

/**
 * Count is mutable and defaults to zero, so entries are edited in place.
 */
data class Denomination(
    val value: Int, // номинал
    var count: Int = 0 // количество купюр
)
