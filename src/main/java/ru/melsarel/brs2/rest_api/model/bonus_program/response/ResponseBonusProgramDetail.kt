/*
 * Wraps the single detail object for a bonus program.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program.response

import ru.melsarel.brs2.rest_api.model.bonus_program.BonusDetailDTO

data class ResponseBonusProgramDetail(val detail : BonusDetailDTO)
