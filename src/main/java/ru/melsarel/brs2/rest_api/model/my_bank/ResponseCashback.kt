/*
 * Holds the cashback response as a list of bonus program entries.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramDTO

data class ResponseCashback(
    val list: List<BonusProgramDTO>
)
