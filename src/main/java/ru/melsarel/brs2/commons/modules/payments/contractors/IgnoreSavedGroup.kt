package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

import rx.functions.Action1

// Saved groups need no handling; completion is reported separately
internal object IgnoreSavedGroup : Action1<ContractorsGroup> {
    /**
     * Leaving this empty is deliberate: emitted groups are dropped, and only completion or error
     * reaches the subscriber.
     */
    override fun call(group: ContractorsGroup) {}
}
