/*
 * Implements the feature repository on top of BankNetwork: each method makes one network call and
 * returns its RequestResult. Successful card and promo payloads are converted to general models
 * with toData, while registration packs its arguments into one request and returns the network
 * result unchanged.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.repository

import javax.inject.Inject
import ru.elletix.mobbank.feature_bonus_program_promo.domain.BonusProgramPromoRepository
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestRegisterPromotion
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.BonusProgramPromoModel
import ru.melsarel.brs2.utils.general_models.models.CardsFromBonus

class BonusProgramPromoRepositoryImpl
@Inject constructor(
    private val bankNetwork: BankNetwork,
) : BonusProgramPromoRepository {

    override suspend fun getBonusProgramCards(contractId: Int) : RequestResult<List<CardsFromBonus>> {
        // The outer map acts on the RequestResult, and the inner one on the card list, turning
        // each response card into CardsFromBonus.
        return bankNetwork.getBonusProgramCards(contractId).map { data ->
            data.cards.map { it.toData() }
            }
    }

    override suspend fun getBonusProgramPromo(contractId: Int): RequestResult<BonusProgramPromoModel> {
        // Only the payload's response field is converted.
        return bankNetwork.getBonusProgramPromo(contractId).map {
            it.response.toData()
        }
    }

    override suspend fun registerBonusProgramPromo(
        bonusProgramCode: String,
        mainPromoCode: String,
        subPromoCodes: List<String>?,
        contractId: Int?
    ): RequestResult<Unit> {
        // Nullable subPromoCodes and contractId are forwarded as they are.
        return bankNetwork.registerBonusProgramPromo(
            request = RequestRegisterPromotion(
                bonusProgramCode = bonusProgramCode,
                mainPromoCode = mainPromoCode,
                subPromoCodes = subPromoCodes,
                contractId = contractId
            )
        )
    }
}
