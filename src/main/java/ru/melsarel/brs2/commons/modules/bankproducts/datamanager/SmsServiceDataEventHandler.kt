/*
 * Reacts to each DataEvent from the manager's SMS service subject on behalf of one waiting
 * SingleSubscriber. States without usable data, expired data and errors older than the
 * subscription each trigger a new sync and leave the subscriber waiting for the next event. Fresh
 * data or a current error ends the wait: the handler first unsubscribes the subject subscription
 * held in the shared SmsServiceDataOnSubscribe, so no further events arrive, then delivers to the
 * subscriber if it is still subscribed.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.SMSServiceInfo
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState

import rx.SingleSubscriber
import rx.functions.Action1

class SmsServiceDataEventHandler(
        private val onSubscribe: SmsServiceDataOnSubscribe,
        private val subscriber: SingleSubscriber<in SMSServiceInfo>
) : Action1<DataEvent<out SMSServiceInfo>> {
    override fun call(dataEvent: DataEvent<out SMSServiceInfo>) {
        onSubscribe.manager.logger.d("... SMSServiceInfo dataEvent: ${dataEvent.dataState}")
        when (dataEvent.dataState) {
            // None of these states carry data to hand out, so a sync is requested and the result
            // comes as a later event.
            DataState.LOCAL_MODIFIED,
            DataState.INVALIDATED,
            DataState.UNKNOWN -> {
                onSubscribe.manager.syncSmsServiceData()
            }
            DataState.LOADING -> {
                onSubscribe.manager.logger.d("... SMSServiceInfo is loading}")
            }
            DataState.LOADED -> {
                // 15L is the age limit passed to isCachedDataExpired; expired data is not
                // delivered, its load moment is cleared and a sync is started instead.
                if (onSubscribe.manager.storedDataInfoDao.isCachedDataExpired(SMSServiceInfo::class.java, dataEvent.moment, 15L)) {
                    onSubscribe.manager.storedDataInfoDao.clearLoadMoment(SMSServiceInfo::class.java)
                    onSubscribe.manager.syncSmsServiceData()
                } else {
                    onSubscribe.subscription.element?.unsubscribe()
                    if (!subscriber.isUnsubscribed) {
                        subscriber.onSuccess(dataEvent.data!!)
                    }
                }
            }
            DataState.ERROR -> {
                // An error stamped before this subscription's moment predates the request, so a
                // sync is retried rather than failing the subscriber; a newer error is passed on.
                if (dataEvent.moment < onSubscribe.moment) {
                    onSubscribe.manager.syncSmsServiceData()
                } else {
                    onSubscribe.subscription.element?.unsubscribe()
                    if (!subscriber.isUnsubscribed) {
                        subscriber.onError(dataEvent.error!!)
                    }
                }
            }
            else -> {
            }
        }
    }
}
