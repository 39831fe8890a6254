/*
 * Serves a sorted quick-action list per product and keeps it in an in-memory map that both the
 * bulk preload and run fill. run checks that map first, then returns a fixed hide-only list for
 * offers, and only then asks the repository. clearActionsForProduct drops one entry, so the next
 * run fetches it again.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject
import ru.melsarel.brs2.featureMain.di.MainScope
import ru.melsarel.brs2.featureMain.model.data.ActionTypeQuick
import ru.melsarel.brs2.featureMain.model.data.QuickOperationModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

@MainScope
class QuickActionsUseCase @Inject constructor(
    private val repository: QuickActionsRepository,
) : UseCaseRequestResultV2<QuickActionsUseCase.Params, List<QuickOperationModel>>() {

    data class Params(
        val productId: ProductId,
        val isProductOffer: Boolean,
    )

    /**
     * Entries are written only from successful repository results; offer lists are never stored.
     */
    private val cashedActions = mutableMapOf<ProductId, List<QuickOperationModel>>()

    // Порядок сортировки быстрых действий
    private val listForSorted = ActionTypeQuick.sortedFirstList + ActionTypeQuick.sortedSecondList

    fun clearActionsForProduct(productId: ProductId) {
        cashedActions.remove(productId)
    }

    /**
     * Each returned product's entry is overwritten, and products missing from the response keep
     * their entry.
     */
    suspend fun loadQuickActionsForProductList(productIds: List<ProductId>) {
        repository.getProductQuickActions(productIds)
            .isSuccess { list ->
                list.forEach { model ->
                    cashedActions[model.productId] = model.operations.sortedBy {
                        // indexOf gives -1 for actions missing from listForSorted, so they sort
                        // first, and stable sortedBy keeps ties in order: list [A, B] with
                        // operations [B, X, A] gives keys 1, -1, 0, so the result is [X, A, B].
                        listForSorted.indexOf(it.actionType)
                    }
                }
            }
    }

    override suspend fun run(params: Params): RequestResult<List<QuickOperationModel>> {
        val cache = cashedActions[params.productId]

        // This check runs first, so a cached list wins even when isProductOffer is true.
        if (cache != null) {
            return RequestResult.Success(cache)
        }

        // Для предложения продукта доступно только скрытие
        if (params.isProductOffer) {
            // Built on every call without the repository and never cached.
            val openProductForFreeList: List<QuickOperationModel> = listOf(
                QuickOperationModel(
                    actionType = ActionTypeQuick.HIDE_PRODUCT,
                    linkText = TextData.empty
                )
            )
            return RequestResult.Success(openProductForFreeList)
        }

        return repository.getProductQuickActions(params.productId)
            .map { list ->
                list.sortedBy {
                    listForSorted.indexOf(it.actionType)
                }
            }
            .isSuccess { loaded ->
                cashedActions[params.productId] = loaded
            }
    }
}
