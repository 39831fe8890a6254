package ru.melsarel.brs2.commons.modules.insurance.domain.model

/**
 * Страна поездки для страхования путешественников
 */
data class TravelInsuranceCountry(
    val nameRus: String,
    val nameEng: String,
    val minInsuranceCoverage: Long,
    val possibleCurrencies: List<String>,
    val inSchengen: Boolean
) {

    companion object {
        // Marker returned by the store when its data has expired (compared by identity)
        val NULL_LIST: List<TravelInsuranceCountry> = ArrayList()
    }
}
