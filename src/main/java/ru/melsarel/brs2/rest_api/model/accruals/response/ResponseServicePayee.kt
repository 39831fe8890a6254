/*
 * Wraps a list of ServicePayeeDTO entries under the property services.
 */
package ru.melsarel.brs2.rest_api.model.accruals.response

class ResponseServicePayee(
    val services: List<ServicePayeeDTO>
)
