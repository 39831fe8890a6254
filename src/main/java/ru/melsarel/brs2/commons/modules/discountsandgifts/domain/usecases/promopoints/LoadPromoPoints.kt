/*
 * Loads the promo point list from the repository and wraps the outcome in ListRequestResult, so
 * callers branch on Success or Failure rather than on Rx errors. Any error is logged with Timber
 * and then turned into Failure.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints

import ru.melsarel.brs2.commons.modules.core.ListRequestResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoPoint
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository

import rx.Single

import timber.log.Timber

class LoadPromoPoints(
    private val repository: DiscountsAndGiftsRepository,
){
    operator fun invoke(params: Params): Single<ListRequestResult<PromoPoint>> {
        // The second argument is fixed at 10_000_000 for every call. The explicit type argument on
        // map widens Success to ListRequestResult, which lets onErrorReturn emit Failure into the
        // same stream.
        return repository.loadPointList(params, 10_000_000).map<ListRequestResult<PromoPoint>> {
            ListRequestResult.Success(it)
        }.doOnError { Timber.e(it) }.onErrorReturn { ListRequestResult.Failure(it) }
    }

    data class Params(
        val objectId: String,
        val latitude: Double,
        val longitude: Double,
    )

    companion object
}
