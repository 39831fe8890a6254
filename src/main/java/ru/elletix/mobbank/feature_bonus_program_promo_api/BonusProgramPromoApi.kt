/*
 * Gives other modules one accessor for the promo feature's screen starter.
 */
package ru.elletix.mobbank.feature_bonus_program_promo_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface BonusProgramPromoApi: BaseAPI {
    fun starter(): BonusProgramPromoStarter
}
