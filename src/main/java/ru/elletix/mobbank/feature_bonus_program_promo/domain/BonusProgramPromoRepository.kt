/*
 * Declares the feature's suspending data calls, each returning a RequestResult: loading the promo
 * or card list for a contract, and registering a program.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.domain

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus

interface BonusProgramPromoRepository {
    suspend fun getBonusProgramPromo(contractId: Int): RequestResult<BonusProgramPromoModel>
    suspend fun getBonusProgramCards(contractId: Int): RequestResult<List<CardsFromBonus>>
    /**
     * Only the two codes are required, and subPromoCodes and contractId default to null when they
     * are left out.
     */
    suspend fun registerBonusProgramPromo(
        bonusProgramCode: String,
        mainPromoCode: String,
        subPromoCodes: List<String>? = null,
        contractId: Int? = null,
    ): RequestResult<Unit>
}
