/*
 * Wraps the list of MCC code types as MccCodeTypeDTO values.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

data class ResponseMccCodeTypesList(
    val types: List<MccCodeTypeDTO>
)
