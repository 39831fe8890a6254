/*
 * Wraps one bonus program promo object under the response property.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program.response

import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramPromoDTO

data class ResponseBonusProgramPromo(val response : BonusProgramPromoDTO)
