/*
 * Wraps the TransferProductForOperationDTO source products, read under the key list.
 */
package ru.melsarel.brs2.rest_api.model.refinance.response

class ResponseRefinanceSourceList(
    val list : List<TransferProductForOperationDTO>
)
