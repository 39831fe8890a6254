/*
 * Single.OnSubscribe that persists the new and updated server groups from a sync result, then
 * emits that same sync data. Groups are converted to DTOs, saved on the realm scheduler, and the
 * Realm instance is refreshed once saving completes; completion or failure is reported from the io
 * scheduler.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager.ContractorsGroupSynchData
import rx.Observable
import rx.Scheduler
import rx.Single
import rx.SingleSubscriber
import rx.schedulers.Schedulers
import timber.log.Timber

class SaveNewAndUpdatedOnSubscribe(val manager: ContractorsDataManager, val synchData: ContractorsGroupSynchData, val realmScheduler: Scheduler, val realm: Realm) : Single.OnSubscribe<ContractorsGroupSynchData> {
    override fun call(subscriber: SingleSubscriber<in ContractorsGroupSynchData>) {
        // maxConcurrent 2 limits conversions in flight; observeOn(realmScheduler) moves saving
        // onto that scheduler, and the later observeOn hands callbacks to io.
        Observable.from(synchData.newAndUpdatesServerGroups)
                .flatMap(manager::convertServerContractorsGroupsToDto, 2)
                .observeOn(realmScheduler)
                .flatMap(manager::saveDtoContractorsGroups)
                .doOnCompleted { realm.refresh() }
                .observeOn(Schedulers.io())
                .subscribe({ Timber.d("... CONTRACTORS: onNext") }, {
                    // Any conversion or save error fails the Single; emitted items are only
                    // logged.
                    Timber.e(it, "... ERR при сохраннеии нового и обновленных клиентских данных с сервера")
                    subscriber.onError(it)
                }, {
                    // Success carries the input synchData unchanged, not what was saved.
                    Timber.d("... CONTRACTORS:  сохранение нового и обновленных клиентских данных с сервера ЗАВЕРШЕНО")
                    subscriber.onSuccess(synchData)
                })

    }

}
