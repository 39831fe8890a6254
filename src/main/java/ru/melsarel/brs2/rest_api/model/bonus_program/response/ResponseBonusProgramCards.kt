/*
 * Wraps the list of cards returned for a bonus program.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program.response

import ru.melsarel.brs2.rest_api.model.bonus_program.CardsFromBonusDTO

data class ResponseBonusProgramCards(val cards : List<CardsFromBonusDTO>)
