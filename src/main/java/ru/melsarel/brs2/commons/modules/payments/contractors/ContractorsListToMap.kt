/*
 * RxJava mapping step that indexes a list of contractors by id in a new HashMap; an empty list
 * gives an empty map.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import java.util.HashMap

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

import rx.functions.Func1

internal object ContractorsListToMap : Func1<List<Contractor>, Map<String, Contractor>> {
    override fun call(contractors: List<Contractor>): Map<String, Contractor> {
        val resultMap = HashMap<String, Contractor>()
        // For duplicate keys, including several contractors without an id, the last contractor in
        // the list wins.
        for (contractor in contractors) {
            // Contractors without an id are keyed by an empty string
            resultMap[contractor.id ?: ""] = contractor
        }
        return resultMap
    }
}
