/*
 * Stores payment templates in Realm. Each operation is deferred with fromCallable, gets a Realm
 * from the provider when it runs, and closes it through use. A save replaces the whole set and
 * records a load moment in StoredDataInfoDao. Loading the full list and the expiry check both
 * compare against that moment. Save and clear both go through TemplatesDaoHelper, so they wipe the
 * same data.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.data.database.dao

import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.dao.StoredDataInfoDao
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.model.TemplateThroughData
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.model.toData
import ru.melsarel.brs2.commons.modules.payments.templates2.data.database.model.toDomain
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

import rx.Completable
import rx.Single

class TemplatesDaoImpl(
    private val realmProvider: Provider<Realm>,
    private val storedDataInfoDao: StoredDataInfoDao
) : TemplatesDao {

    /**
     * StoredDataInfoDao decides expiry from the load moment stored for TemplateThroughData, with
     * 60 passed as the limit.
     */
    private fun isExpired(realm: Realm) = storedDataInfoDao.isStoredDataExpired(realm, TemplateThroughData::class.java, 60)

    override fun loadTemplates(): Single<List<TemplateThrough>> = Single.fromCallable {
        var result: List<TemplateThrough> = emptyList()
        // Rows are mapped to domain objects inside the block, so the result stays usable after the
        // Realm is closed.
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                // Expired data is reported as NULL_LIST instead of the stored templates
                result = if (isExpired(realm)) TemplateThrough.NULL_LIST
                else realm.where(TemplateThroughData::class.java).sort("viewOrder").findAll().map { it.toDomain() }
            }
        }
        result
    }

    override fun loadTemplate(templateId: String): Single<TemplateThrough?> = Single.fromCallable {
        // This read runs outside a transaction and yields null when no row matches templateId.
        realmProvider.get().use { realm ->
            realm.where(TemplateThroughData::class.java).equalTo("id", templateId)
                .findFirst()?.toDomain()
        }
    }

    override fun saveTemplates(templates: List<TemplateThrough>) = Single.fromCallable {
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                // Wiping first makes the save a full replacement. Because the wipe, insert and
                // timestamp share one transaction, a failure rolls back to the previous set.
                TemplatesDaoHelper.clear(realm, storedDataInfoDao)
                realm.insert(templates.map { it.toData() })
                storedDataInfoDao.saveLoadMomentInTransaction(realm, TemplateThroughData::class.java, now())
            }
        }
        // The Single emits the list that was passed in, not one read back from Realm.
        templates
    }

    override fun isDataExpired(): Single<Boolean> = Single.fromCallable {
        var result = false
        realmProvider.get().use { realm ->
            realm.executeTransaction {
                result = isExpired(realm)
            }
        }
        result
    }

    override fun clear() = Completable.fromCallable {
        realmProvider.get().use {
            it.executeTransaction {
                TemplatesDaoHelper.clear(it, storedDataInfoDao)
            }
        }
    }
}
