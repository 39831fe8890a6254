/*
 * Wraps a list of sport insurance showcase entries into one response object.
 */
package ru.melsarel.brs2.rest_api.model.insurance.response

import ru.melsarel.brs2.rest_api.model.insurance.InsuranceSportShowcaseDTO

data class ResponseInsuranceSportShowcase(
    val showcases: List<InsuranceSportShowcaseDTO>
)
