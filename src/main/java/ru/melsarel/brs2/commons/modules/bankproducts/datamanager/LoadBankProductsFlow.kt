/*
 * Loads a user's bank products from the database first and from the server second. It then pairs
 * the chosen list with stored product permissions into one BankProductsInfo. The helper classes it
 * passes in log progress, check installments and broadcast the loaded event.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager.LoadBankProductsParams
import ru.melsarel.brs2.commons.modules.bankproducts.domain.model.BankProductsInfo

import rx.Observable
import rx.Single
import rx.functions.Func1

internal class LoadBankProductsFlow(
        val manager: BankProductsDataManager
) : Func1<LoadBankProductsParams, Observable<out BankProductsInfo?>?> {

    /**
     * Single.concat subscribes to the server Single only after the database Single has finished.
     * takeFirst unsubscribes at the first list that is not the null marker, so a usable stored
     * list never reaches the server. If both lists are null markers, nothing is emitted and the
     * Observable just completes.
     */
    override fun call(params: LoadBankProductsParams): Observable<out BankProductsInfo?> {
        // Stored products are used when present; the server is only queried when the stored result is the null marker
        return Single.concat(
                manager.doLoadBankProductsInfoFromDb(params.login)
                        .doOnSubscribe(LoadFromDbSubscribeLog(this))
                        .doOnSuccess(LoadFromDbSuccessCheck(this)),
                manager.doLoadBankProductsInfoFromServerAndSave(params.login)
                        .doOnSubscribe(LoadFromServerSubscribeLog(this))
                        .doOnSuccess(LoadFromServerSuccessLog(this))
                        .doOnEach(BroadcastLoadedEvent(this))
        )
                .takeFirst(NonNullResultFilter)
                .flatMap(PermissionsFlatMap(this))
    }
}
