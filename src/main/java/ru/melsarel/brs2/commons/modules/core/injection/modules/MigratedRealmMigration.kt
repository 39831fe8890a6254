/*
 * Upgrades a Realm database's dynamic schema step by step from the version it was opened at to the
 * newest one. The steps are a chain of if-blocks on a local version counter: each matching block
 * applies its schema changes and bumps the counter, so the next block runs too. A file at version
 * 3 therefore runs steps 3, 4, 5 and 6 in that order. Steps 1 and 4 only log. Step 5 adds fields
 * to StoredContactInfo and step 6 then removes that class, so the steps must stay in this order.
 */
package ru.melsarel.brs2.commons.modules.core.injection.modules

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

import timber.log.Timber

class MigratedRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val LOG_TAG = "MigratedRealmMigration"
        // Kotlin parameters are read-only, so this local copy shadows the parameter and serves as
        // the cursor that each step advances.
        var oldVersion = oldVersion
        Timber.d("*** $LOG_TAG, newVersion: $newVersion")
        val schema = realm.schema
        // A file at version 0 is treated like version 1: it becomes 1 here and then falls through
        // every later step.
        if (oldVersion == 0L) oldVersion++
        if (oldVersion == 1L) {
            Timber.d("*** ... version 1")
            Timber.d("*** ... version 1 completed")
            oldVersion++
        }
        if (oldVersion == 2L) {
            Timber.d("*** ... version 2")
            // Добавление нового класса
            if (schema.get("BankProductOrder") == null) {
                Timber.d("*** ... ... add BankProductOrder definition")
                schema.create("BankProductOrder")
                    .addField("idBlank", String::class.java, FieldAttribute.PRIMARY_KEY)
                    .addField("itemOrder", Int::class.javaPrimitiveType)
            }
            Timber.d("*** ... version 2 completed")
            oldVersion++
        }
        if (oldVersion == 3L) {
            Timber.d("*** ... version 3")
            Timber.d("*** ... ... add MfmsPushMessage")
            // No existence check here, so this step expects MfmsPushMessage to be absent; Realm's
            // create throws if the class already exists.
            schema.create("MfmsPushMessage")
                .addField("messageId", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("sentAt", Long::class.java)
                .addField("shortMessage", String::class.java)
                .addField("fullMessage", String::class.java)
                .addField("isRead", Boolean::class.java)
            Timber.d("*** ... version 3 completed")
            oldVersion++
        }
        if (oldVersion == 4L) {
            Timber.d("*** ... version 4")
            Timber.d("*** ... version 4 completed")
            oldVersion++
        }
        if (oldVersion == 5L) {
            Timber.d("*** ... version 5")
            Timber.d("*** ... ... add FrequentContractorInfo")
            // REQUIRED makes these String fields non-nullable, unlike the optional strings added
            // in step 3.
            schema.create("FrequentContractorInfo")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("login", String::class.java, FieldAttribute.REQUIRED)
                .addField("contractorId", String::class.java, FieldAttribute.REQUIRED)
                .addField("groupId", String::class.java, FieldAttribute.REQUIRED)
                .addField("timesUsed", Int::class.java, FieldAttribute.REQUIRED)

            // The safe calls skip adding email and emailTitle when StoredContactInfo is not in the
            // schema, instead of failing.
            schema.get("StoredContactInfo")
                ?.addField("email", String::class.java)
                ?.addField("emailTitle", String::class.java)
            Timber.d("*** ... version 5 completed")
            oldVersion++
        }
        if (oldVersion == 6L) {
            Timber.d("*** ... version 6")
            Timber.d("*** ... ... add LruContactItemInfoDb")
            schema.create("LruContactItemDb")
                .addField("pk", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("order", Int::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                .addField("contactId", Long::class.java, FieldAttribute.REQUIRED)
                .addField("contactLookupKey", String::class.java, FieldAttribute.REQUIRED)
                .addField("contactName", String::class.java, FieldAttribute.REQUIRED)
                .addField("contactType", String::class.java, FieldAttribute.REQUIRED)
                .addField("serverValue", String::class.java, FieldAttribute.REQUIRED)
                .addField("login", String::class.java, FieldAttribute.REQUIRED)
            // Guarded so removal is skipped when an earlier run or schema never had
            // StoredContactInfo.
            if (schema.get("StoredContactInfo") != null) schema.remove("StoredContactInfo")
            Timber.d("*** ... version 6 completed")
        }
    }
}
