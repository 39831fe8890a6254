/*
 * Takes no parameters and passes the repository's invite-friend history result through unchanged,
 * so the caller handles success and failure of the RequestResult.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.model.InviteHistoryModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class InviteFriendPromotionHistoryUseCase @Inject constructor(
    private val repository: PromotionsRepository
) : UseCaseRequestResultV2<Unit, List<InviteHistoryModel>>() {

    override suspend fun run(params: Unit): RequestResult<List<InviteHistoryModel>> {
        return repository.getInviteFriendPromotionHistory()
    }
}
