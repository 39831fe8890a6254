/*
 * Rx step that stamps each insurance program with the product info's idBlank and recomputes its
 * calculated fields. The items are changed in place, and the same list instance is returned, so an
 * empty list passes through untouched.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram

import rx.functions.Func1

class InsuranceListItemsPreparer(private val bankProductInfo: BankProductInfo) : Func1<List<InsuranceProgram>, List<InsuranceProgram>> {
    override fun call(list: List<InsuranceProgram>): List<InsuranceProgram> {
        for (program in list) {
            program.setIdBlank(bankProductInfo.idBlank)
            program.updateCalculatedFields()
        }
        return list
    }
}
