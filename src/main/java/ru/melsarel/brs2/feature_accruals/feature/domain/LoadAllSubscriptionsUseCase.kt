/*
 * Builds one flat display list from two repository loads: for each named category, sorted by
 * order, a header model followed by that category's subscriptions sorted by order, or an Empty
 * placeholder carrying the category image, with a TextHint at the end. The subscriptions load is
 * chained onto the categories result.
 */
package ru.melsarel.brs2.feature_accruals.feature.domain

import javax.inject.Inject
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.feature_accruals.feature.model.toModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.suspendFlatMap
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResultV2

class LoadAllSubscriptionsUseCase @Inject constructor(
    private val repository: AccrualsRepository
) : UseCaseRequestResultV2<Unit, List<AccrualsModel>>() {

    /**
     * Appends the item, or, if an equal item is already present, inserts it right after the first
     * equal one, so model equality decides where it goes.
     */
    private fun ArrayList<AccrualsModel>.insertItem(item: AccrualsModel) {
        var index = indexOf(item)
        if (index == -1) {
            add(item)
        } else {
            add(++index, item)
        }
    }

    override suspend fun run(params: Unit): RequestResult<List<AccrualsModel>> {
        return repository.loadCategoriesForSubscriptions().suspendFlatMap { totalCategories ->
            repository.loadAllSubscriptions().map { allSubscriptions ->
                val totalList = arrayListOf<AccrualsModel>()

                // Categories with an empty type name get no header and no subscriptions. For
                // example, named categories with order 2 and 1 come out as the order-1 block
                // first.
                val payees = totalCategories.filter { it.type.name.isNotEmpty() }
                    .sortedBy { it.order }
                payees.forEach { payee ->
                    totalList.insertItem(payee.toModel())

                    // Only the first group with a matching categoryId is used, and a missing group
                    // is treated as empty.
                    val list = allSubscriptions.firstOrNull {
                        it.categoryId == payee.categoryId
                    }?.subscriptions
                        ?: emptyList()
                    if (list.isEmpty()) {
                        totalList.add(AccrualsModel.Empty(payee.image))
                    } else {
                        totalList.addAll(
                            list.sortedBy { it.order }.map {
                                it.toModel(payee.image)
                            }
                        )
                    }
                }
                // Always last, so a result with no named categories is just this hint.
                totalList.add(AccrualsModel.TextHint())
                totalList
            }
        }
    }

}
