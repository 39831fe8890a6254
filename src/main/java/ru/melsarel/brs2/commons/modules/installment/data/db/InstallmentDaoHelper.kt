/*
 * Wipes installment data stored in Realm, using a Realm that the caller already has inside a write
 * transaction, since Realm deletes only work there. clear removes the registry and installment
 * records, then hands off to clearPartners. clearPartners removes the partner, contact, group,
 * amount condition and address tables, and can also be called alone to reset partner data while
 * keeping installments.
 */
package ru.melsarel.brs2.commons.modules.installment.data.db

import io.realm.Realm

import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentAmountConditionData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentPartnerAddressData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentPartnerAddressListData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentPartnerContactData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentPartnerData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentPartnerGroupData
import ru.melsarel.brs2.commons.modules.installment.data.db.model.InstallmentsLoadedRegistry

object InstallmentDaoHelper {
    /**
     * Nothing is committed here; the caller's transaction commits or cancels all of these
     * deletions together.
     */
    fun clear(realmInTransaction: Realm) {
        realmInTransaction.delete(InstallmentsLoadedRegistry::class.java)
        realmInTransaction.delete(InstallmentData::class.java)
        clearPartners(realmInTransaction)
    }

    fun clearPartners(realmInTransaction: Realm) {
        realmInTransaction.delete(InstallmentPartnerContactData::class.java)
        realmInTransaction.delete(InstallmentPartnerData::class.java)
        realmInTransaction.delete(InstallmentPartnerGroupData::class.java)
        realmInTransaction.delete(InstallmentAmountConditionData::class.java)
        realmInTransaction.delete(InstallmentPartnerAddressListData::class.java)
        realmInTransaction.delete(InstallmentPartnerAddressData::class.java)
    }
}
