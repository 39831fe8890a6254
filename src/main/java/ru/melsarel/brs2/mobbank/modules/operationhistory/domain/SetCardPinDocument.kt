package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Смена PIN-кода
 */
class SetCardPinDocument : NonTransactionalDocument()
