package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Установка кодового слова Колл-центра
 */
class SetCallCenterCodeDocument : NonTransactionalDocument()
