/*
 * Reacts to each data event from the contractors subject while a sync Single waits, deciding
 * whether to start a server sync or finish the Single. States that call for fresh data, and loaded
 * data that has expired, trigger syncServerAndLocalData and keep listening; fresh loaded data
 * resolves the Single with the event's groups, and an error stamped at or after the subscription
 * moment fails it.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import kotlin.jvm.internal.Ref

import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.SingleSubscriber
import rx.Subscription
import rx.functions.Action1

class SyncContractorsEventAction(val owner: SyncContractorsOnSubscribe, val subscription: Ref.ObjectRef<Subscription?>, val subscriber: SingleSubscriber<in List<ContractorsGroup>>, val syncMoment: Long) : Action1<DataEvent<out List<ContractorsGroup>>> {
    override fun call(event: DataEvent<out List<ContractorsGroup>>) {
        when (event.dataState) {
            DataState.UNKNOWN, DataState.LOCAL_MODIFIED, DataState.INVALIDATED -> {//запускаем синх данных с сервера
                owner.manager.syncServerAndLocalData()
            }
            DataState.LOADED -> { // данные загружены -- если протухли, то запускаем синх
                if (owner.manager.contractorsDao.isExpired()) {
                    owner.manager.syncServerAndLocalData()//сихн данных
                } else {
                    subscription.element?.unsubscribe()
                    if (!subscriber.isUnsubscribed) {
                        subscriber.onSuccess(event.data)
                    }
                }
            }
            DataState.ERROR -> {
                // Example: with syncMoment 1000, an error event stamped 900 predates this request,
                // so a new sync is tried; stamped 1000 or later, the error is passed on.
                if (event.moment < syncMoment) { // если процесс загрузки с сервера еще не запускался после нашего события, то запускаем
                    owner.manager.syncServerAndLocalData()
                } else {
                    subscription.element?.unsubscribe()
                    if (!subscriber.isUnsubscribed) {
                        subscriber.onError(event.error)
                    }
                }
            }
            else -> {}
        }
    }

}
