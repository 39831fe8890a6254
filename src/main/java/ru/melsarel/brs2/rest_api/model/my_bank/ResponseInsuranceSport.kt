/*
 * Wraps the list of sport insurance entries returned in one response.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

data class ResponseInsuranceSport(
    val list: List<InsuranceSportDTO>
)
