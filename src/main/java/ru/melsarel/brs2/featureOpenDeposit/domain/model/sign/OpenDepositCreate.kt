/*
 * Pairs the document and action ids produced by the sign-document mapper.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain.model.sign

data class OpenDepositCreate(val documentId: Long, val actionId: Long)
