package ru.melsarel.brs2.commons.modules.insurance.domain.model

/**
 * Программа страхования путешественников: содержимое предложения (InsuranceOffer.content),
 * читается через Gson
 */
data class TravelInsurance(
    val id: String = "",
    val title: String = "",
    val minAge: Int = 0,
    val maxAge: Int = 0,
    val insuranceOptions: List<TravelInsuranceOption> = emptyList(),
    // Policy terms in days offered for the multi-trip plan; none means the plan is not offered
    val tripDurations: List<Int> = emptyList(),
    val rulesUrl: String? = null,
    val personalDataUrl: String? = null
) {

    companion object {
        val NULL = TravelInsurance()
    }
}
