/*
 * Decides whether currency rates come from the Realm cache or from the API. Network results are
 * written back through the DAO. loadCurrencyRates uses the cache unless the stored data is
 * expired. reload clears the cache first. loadCurrencyPairs always calls the API and never writes
 * to the cache.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.currency

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyPair
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.CurrencyRate
import ru.melsarel.brs2.commons.modules.bankinfo.currency.domain.toCurrencyPairs
import ru.melsarel.brs2.commons.modules.bankinfo.currency.server.CurrencyRatesApi
import rx.Single

class CurrencyRatesDataManager(private var api: CurrencyRatesApi,
                               private var dao: CurrencyRatesDao) {

    fun loadCurrencyRates(): Single<List<CurrencyRate>> {
        // The expiry check runs when this method is called, not when the Single is subscribed.
        return if (isStoredDataExpired()) {
            loadAndSaveRates()
        } else {
            dao.load()
        }
    }

    fun reload(): Single<List<CurrencyRate>> {
        // The fetch starts only after deleteAll completes. If the API then fails, the cache stays
        // empty.
        return dao.deleteAll()
                .andThen(loadAndSaveRates())
    }

    fun isCachedDataExpired(cachedDateTime: Long) = dao.isCachedDataExpired(cachedDateTime)

    private fun isStoredDataExpired() = dao.isStoredDataExpired()

    private fun loadAndSaveRates(): Single<List<CurrencyRate>> {
        return api.loadCurrencyRate()
                .map { result -> result.checkForServerResultError() }
                .map { result -> result.items ?: emptyList() }
                .flatMap { dao.save(it) }
    }

    private fun loadPreciseRates(): Single<List<CurrencyRate>> {
        // These rates are not saved, so each call goes to the API.
        return api.loadCurrencyRate(4, true)
                .map { result -> result.checkForServerResultError() }
                .map { result -> result.items ?: emptyList() }
    }

    fun loadCurrencyPairs(): Single<List<CurrencyPair>> {
        return loadPreciseRates()
                .map { it.toCurrencyPairs() }
    }
}
