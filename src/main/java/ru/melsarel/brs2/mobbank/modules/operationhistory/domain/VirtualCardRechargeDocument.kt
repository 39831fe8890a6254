/*
 * Adds nothing to OperationDocument, so it keeps all inherited behaviour.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

class VirtualCardRechargeDocument: OperationDocument()
