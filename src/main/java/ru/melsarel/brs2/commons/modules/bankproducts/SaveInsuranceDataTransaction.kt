/*
 * Upserts the insurance programs, then marks the BankProduct whose idBlank matches bankProductInfo
 * as having insurance loaded. When no product matches, the programs are still written but no flag
 * is set.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram

internal class SaveInsuranceDataTransaction(
    private val capturedRealm: Realm,
    private val items: List<InsuranceProgram>?,
    private val bankProductInfo: BankProductInfo
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        capturedRealm.copyToRealmOrUpdate(items)
        capturedRealm
            .where(BankProduct::class.java)
            .equalTo("idBlank", bankProductInfo.idBlank)
            .findFirst()
            ?.setInsuranceLoaded(true)
    }
}
