/*
 * Checks that a phone lookup which starts while the contractor sync is loading ends with an error
 * value when the sync then fails. The manager's dependencies never answer, so only events pushed
 * into contractorsSubject drive the lookup.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import java.lang.reflect.Proxy
import java.net.UnknownHostException
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.domain.DataEvent
import ru.melsarel.brs2.commons.modules.core.domain.DataState
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors.FindContractorByPhoneNumber
import ru.melsarel.brs2.mobbank.unbuilt
import rx.Observable

/** Looking a phone number up among the contractors. */
class FindContractorByPhoneNumberTest {

    /**
     * Every method of the proxy returns a Single that never emits, so any call the manager makes
     * waits forever instead of answering.
     */
    private inline fun <reified T> never(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> Observable.never<Any>().toSingle() } as T

    @Test
    fun aFailedGroupSyncGivesAnErrorResult() {
        // The lambda throws if it is ever invoked, so reaching it would fail the test.
        val manager = ContractorsDataManager(never<SessionManager>(), unbuilt<android.content.ContextWrapper>(), unbuilt(),
            never<ContractorsApi>(), { throw IllegalStateException() }, unbuilt(), unbuilt())
        // a sync is running; it then fails for want of a network
        manager.contractorsSubject.onNext(DataEvent(DataState.LOADING, 0L))
        // The lookup subscribes while the state is LOADING, so it has to wait for a later event.
        val result = FindContractorByPhoneNumber(manager).invoke("+7 900 000-00-00").test()
        // The ERROR event carries a network failure, and it arrives only after the subscription.
        manager.contractorsSubject.onNext(DataEvent(DataState.ERROR, 0L, error = UnknownHostException("bank")))

        result.assertNoErrors()
        // The failure arrives as one TheResult.Error value rather than through onError.
        assertTrue(result.values().single() is TheResult.Error)
    }
}
