/*
 * Holds one DepositSignDocumentDTO under the field name signOperation.
 */
package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.deposit.DepositSignDocumentDTO

data class ResponseOpenDepositCreate(
    val signOperation: DepositSignDocumentDTO
)
