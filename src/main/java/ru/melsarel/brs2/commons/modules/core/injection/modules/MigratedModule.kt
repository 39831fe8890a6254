/*
 * Defines a Realm module limited to four model classes. A Realm configuration that uses it handles
 * only BankProductOrder, MfmsPushMessage, FrequentContractorInfo and LruContactItemDb.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules

import io.realm.annotations.RealmModule
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductOrder
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.FrequentContractorInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.data.db.model.LruContactItemDb
import ru.melsarel.brs2.mobbank.modules.push.domain.MfmsPushMessage

@RealmModule(classes = [BankProductOrder::class, MfmsPushMessage::class, FrequentContractorInfo::class, LruContactItemDb::class]) class MigratedModule
