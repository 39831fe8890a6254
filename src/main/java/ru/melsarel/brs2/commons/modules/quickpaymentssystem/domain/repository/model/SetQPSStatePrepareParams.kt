package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.model

/**
 * @param homeBankIsFavorite true - отмечаем домашний банк как быстрый банк, false - снимаем отметку
 */
data class SetQPSStatePrepareParams(
        val homeBankIsFavorite: Boolean?,
        val cardIdBlank: String?
)
