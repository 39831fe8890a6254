/*
 * Wraps the courier addresses of one response; with no @Json name, the JSON key is the property
 * name.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.address

data class ResponseCourierAddresses(
    val addresses: List<CourierAddressDTO>
)
