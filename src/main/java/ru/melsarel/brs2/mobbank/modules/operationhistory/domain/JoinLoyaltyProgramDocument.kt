package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

/**
 * Операция подключения к программе лояльности
 */
class JoinLoyaltyProgramDocument : NonTransactionalDocument()
