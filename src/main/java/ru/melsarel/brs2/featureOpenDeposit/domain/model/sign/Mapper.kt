/*
 * Maps a deposit sign document DTO to OpenDepositCreate, copying documentId and actionId
 * unchanged.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.sign

import ru.melsarel.brs2.rest_api.model.deposit.DepositSignDocumentDTO

fun DepositSignDocumentDTO.toData(): OpenDepositCreate =
    OpenDepositCreate(
        documentId = documentId,
        actionId = actionId
    )
