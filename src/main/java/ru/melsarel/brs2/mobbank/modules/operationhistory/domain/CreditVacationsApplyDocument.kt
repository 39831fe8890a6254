package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Документ подачи заявления на Кредитные каникулы Не транзакционный
 */
class CreditVacationsApplyDocument : NonTransactionalDocument()
