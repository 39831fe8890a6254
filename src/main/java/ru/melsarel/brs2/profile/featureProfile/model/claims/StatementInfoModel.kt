package ru.melsarel.brs2.profile.featureProfile.model.claims

/**
 * ДМ для списков типов выписки и доступных номиналов по валюте.
 * @property statementType Список типов выписки.
 * @property denominations Список доступных номиналов по валюте.
 */
data class StatementInfoModel(
    val statementType: List<StatementType>,
    val denominations: List<Denominations>
)
