/*
 * Wraps the list of bonus statement entries returned as operations.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program.response

import ru.melsarel.brs2.rest_api.model.bonus_program.BonusStatementDTO

data class ResponseBonusProgramOperations(val operations : List<BonusStatementDTO>)
