/*
 * Wrapper around a list of insurance programs; its JSON key is the property name, list.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

data class ResponseInsuranceProgramList(
    val list: List<InsuranceProgramDTO>
)
