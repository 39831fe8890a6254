/*
 * Wraps the group's own server-validity check as a function object that fits any
 * (ContractorsGroup) -> Boolean parameter.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

internal object ServerObjectValidityCheck : (ContractorsGroup) -> Boolean {

    override fun invoke(p1: ContractorsGroup): Boolean = p1.isServerObjectValid()
}
