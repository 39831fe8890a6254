/*
 * Builds the data for a main screen by requesting two promo object lists, discounts with cashback
 * and installments, each cut to its first page, and combining them into one MainFragmentData. Both
 * requests are created on every invoke call and joined with Single.zip, so the result emits only
 * when both succeed and fails if either fails.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.agregates.MainFragmentData
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams

class LoadMainFragmentData(
    private val loadPromoObjectList: LoadPromoObjectList
) {
    /**
     * First page of three items, shared by both requests so the two lists are limited to the same
     * size.
     */
    private val paginationParams = PaginationParams(
        startIndex = 0,
        count = 3
    )

    operator fun invoke(): Single<MainFragmentData> {
        val discountsParams = PromoObjectsRequestParams(
            viewMode = PromoObjectsViewMode.DISCOUNTS_AND_CASHBACK
        )
        val installmentsParams = PromoObjectsRequestParams(
            viewMode = PromoObjectsViewMode.INSTALLMENTS
        )
        val discountsSingle = loadPromoObjectList(
            objectsRequestParams = discountsParams,
            paginationParams = paginationParams
        )
        val installmentsSingle = loadPromoObjectList(
            objectsRequestParams = installmentsParams,
            paginationParams = paginationParams
        )

        // t1 is the discounts result and t2 the installments one, matching the order the Singles
        // are passed to zip.
        return Single.zip(
            discountsSingle,
            installmentsSingle,
            BiFunction { t1, t2 ->
                MainFragmentData(
                    cashbackAndDiscountList = t1,
                    installmentList = t2
                )
            }
        )
    }
}
