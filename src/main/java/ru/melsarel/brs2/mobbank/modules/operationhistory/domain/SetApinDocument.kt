package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Установка пинкода для APIN
 */
class SetApinDocument : NonTransactionalDocument()
