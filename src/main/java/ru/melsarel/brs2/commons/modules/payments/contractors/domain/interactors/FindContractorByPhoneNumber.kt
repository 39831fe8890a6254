/*
 * Looks up a contractor by phone number, normalizing the number first and caching successful
 * lookups in memory so repeat calls skip the data manager. A cache miss syncs contractor groups
 * before the lookup, and errors are logged and emitted as TheResult.Error instead of failing the
 * Single.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import timber.log.Timber

class FindContractorByPhoneNumber(
    private val dataManager: ContractorsDataManager
) {

    /**
     * Keyed by the normalized number; a key mapped to null still misses, because the lookup goes
     * through ?.let.
     */
    private val resultHash = HashMap<String, Contractor?>()

    operator fun invoke(phoneNumber: String): Single<TheResult<Contractor>> {
        val serverValue = PhoneNumberHelper.removePrefixAndSeparators(phoneNumber)

        return resultHash[serverValue]?.let {
            Single.just(TheResult.Success(it))
        } ?: kotlin.run<Single<TheResult<Contractor>>> {
            // andThen subscribes to the phone lookup only after the group sync completes, so the
            // lookup runs against synced groups.
            dataManager.syncContractorGroups()
                    .andThen(
                            dataManager.findContractorInfoByPhone(serverValue)
                                    .doOnSuccess {
                                        // Only successes are cached, so an error result is looked
                                        // up again on the next call.
                                        if (it is TheResult.Success) {
                                            val contractor = it.data
                                            resultHash[serverValue] = contractor
                                        }
                                    }
                    )
                    .doOnError { Timber.e(it) }
                    .onErrorReturn { TheResult.Error(it) }
        }
    }
}
