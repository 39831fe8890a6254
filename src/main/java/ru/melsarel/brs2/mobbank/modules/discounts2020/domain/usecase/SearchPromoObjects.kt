/*
 * Runs a text search over promo objects and returns matches split into a discount/cashback list
 * and an installment list, along with the query. A feature flag picks the path. With the flag on,
 * one request covers all kinds and the result is split locally. With it off, two requests run, one
 * per group, and are zipped into one result.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectListResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.SearchResultData
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams

class SearchPromoObjects(
    private val loadPromoObjects: LoadPromoObjectList
) {

    operator fun invoke(queryText: String, mode: PromoObjectsViewMode?, category: PromoCategory?): Single<SearchResultData> {
        // The flag is read on every call, so the path can change between searches. The mode
        // argument is ignored on this branch.
        return if (AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive) {
            // One request for all kinds; the result is split into discounts and installments locally
            loadPromoObjects(
                PromoObjectsRequestParams(PromoObjectsViewMode.ALL, category, query = queryText), null
            ).map {
                // Every item lands in exactly one list. For example, with items of kinds
                // INSTALLMENT and two other kinds, the installment list gets one item and the
                // discount list gets two.
                SearchResultData(
                    cashbackAndDiscountList = it.items.filter { it.kind != PromoObjectKind.INSTALLMENT },
                    installmentList = it.items.filter { it.kind == PromoObjectKind.INSTALLMENT },
                    query = queryText
                )
            }
        } else {
            val discountsParams = PromoObjectsRequestParams(
                PromoObjectsViewMode.DISCOUNTS_AND_CASHBACK,
                category,
                query = queryText,
            )

            val installmentsParams = PromoObjectsRequestParams(
                PromoObjectsViewMode.INSTALLMENTS,
                category,
                query = queryText,
            )

            // A null mode counts as ALL, so both groups are loaded. A mode of INSTALLMENTS skips
            // the server call here.
            val discounts = if (mode == null || mode == PromoObjectsViewMode.DISCOUNTS_AND_CASHBACK || mode == PromoObjectsViewMode.ALL) {
                loadPromoObjects(discountsParams, null)
            } else {
                // A skipped group gets a ready-made empty result, so the zip below still has two
                // sources to combine.
                Single.just(PromoObjectListResult(discountsParams, null, emptyList(), false, 0))
            }

            val installments = if (mode == null || mode == PromoObjectsViewMode.INSTALLMENTS || mode == PromoObjectsViewMode.ALL) {
                loadPromoObjects(installmentsParams, null)
            } else {
                Single.just(PromoObjectListResult(installmentsParams, null, emptyList(), false, 0))
            }

            // zip emits only after both sources succeed, and if either request fails the whole
            // search fails.
            Single.zip(discounts, installments) { discounts, installments ->
                SearchResultData(
                    cashbackAndDiscountList = discounts.items,
                    installmentList = installments.items,
                    query = queryText
                )
            }
        }
    }

}
