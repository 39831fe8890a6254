package ru.melsarel.brs2.commons.modules.insurance.domain.model

/**
 * Страна гражданства страхователя или застрахованного
 */
data class CitizenshipCountry(
    val nameRus: String,
    val nameEng: String
) {

    companion object {
        val NULL = CitizenshipCountry("", "")

        // Marker returned by the store when its data has expired (compared by identity)
        val NULL_LIST: List<CitizenshipCountry> = ArrayList()
    }
}
