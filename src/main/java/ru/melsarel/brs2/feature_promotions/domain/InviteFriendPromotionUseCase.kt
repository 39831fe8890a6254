/*
 * Loads the invite-friend promotion from the repository and fills in the balance of every target
 * product from the balance cache. The model is rebuilt from the inside out with copy: targets
 * first, then products, then the promotion.
 */
package ru.melsarel.brs2.feature_promotions.domain

import javax.inject.Inject

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache
import ru.melsarel.brs2.feature_promotions.data.PromotionsRepository
import ru.melsarel.brs2.feature_promotions.domain.model.InviteFriendModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.suspendMap
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class InviteFriendPromotionUseCase @Inject constructor(
    private val repository: PromotionsRepository,
    private val balanceCache: BalanceCache
) : UseCaseRequestResultV2<Unit, InviteFriendModel>() {
    override suspend fun run(params: Unit): RequestResult<InviteFriendModel> {
        return repository.getInviteFriendPromotion()
            .suspendMap { inviteFriendModel ->
                val products = inviteFriendModel.productList.map { productModel ->
                    val targetList = productModel.targetList.map { target ->
                        val balance =
                            balanceCache.getBalanceByProductIdCache(target.productId)?.balance
                                ?: ProductBalance.NaN
                        // A target whose product has no cached balance gets ProductBalance.NaN
                        // instead of null, so every target carries a balance value.
                        target.copy(productBalance = balance)
                    }
                    productModel.copy(targetList = targetList)
                }
                // Only the product list is replaced. All other promotion fields stay as the
                // repository returned them.
                inviteFriendModel.copy(productList = products)
            }
    }
}
