/*
 * Realm transaction that forgets one product's insurance data by resetting its insurance-loaded
 * flag and removing every InsuranceProgram stored under the same idBlank.
 */
package ru.melsarel.brs2.commons.modules.bankproducts

import io.realm.Realm
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.bankproducts.domain.InsuranceProgram

/**
 * Удаление данных о страховых программах
 */
internal class ClearInsuranceDataTransaction(
    private val realm: Realm,
    private val idBlank: String
) : Realm.Transaction {

    override fun execute(transactionRealm: Realm) {
        // If no BankProduct has this idBlank, the flag step is skipped, but the insurance programs
        // are still deleted.
        realm.where(BankProduct::class.java).equalTo("idBlank", idBlank).findFirst()?.apply {
            setInsuranceLoaded(false)
            realm.insertOrUpdate(this)
        }
        realm.where(InsuranceProgram::class.java).equalTo("idBlank", idBlank).findAll().apply {
            if (isNotEmpty()) {
                deleteAllFromRealm()
            }
        }
    }
}
