/*
 * Keeps at most one ProductPermissionsList in Realm and serves it through Rx Singles. Each call
 * opens its own Realm from the provider, works inside the callable and closes the instance before
 * returning, so mapping to domain objects must happen inside that block. Saving clears all three
 * tables before inserting, which lets every reader treat findFirst as the one stored list. The two
 * loads and isStored read that same row and differ only in how they filter it.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao

import io.realm.Realm

import javax.inject.Provider

import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model.ProductPermissionsListData
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model.toData
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.model.toDomain
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.utils.log.Logger

import rx.Single

internal class ProductPermissionsDaoImpl(
    private val realmProvider: Provider<Realm>,
) : ProductPermissionsDao {

    private val logger = Logger(5, "PERMISSIONS_DAO")

    override fun save(permissionsList: ProductPermissionsList): Single<ProductPermissionsList> = Single
        .fromCallable {
            realmProvider.get().use { realm ->
                realm.executeTransaction {
                    // Runs in the same transaction as the insert, so a failed insert also rolls
                    // back the wipe and readers never see an empty or doubled store.
                    delete(realm)
                    realm.insert(permissionsList.toData())
                }
            }
            // Emits the caller's own object, not one read back from Realm.
            permissionsList
        }.doOnSubscribe { logger.d("save permissionsList") }

    override fun load(): Single<ProductPermissionsList> = Single
        .fromCallable {
            logger.d("load stored permissionsList")
            // An empty store yields ProductPermissionsList.NULL rather than an error, and expiry
            // is not checked here.
            realmProvider.get().use { realm ->
                realm.where(ProductPermissionsListData::class.java)
                    .findFirst()
                    ?.toDomain()
                    ?: ProductPermissionsList.NULL
            }
        }

    override fun load(hash: String): Single<ProductPermissionsList> = Single
        .fromCallable {
            // Falls back to NULL when the hash differs or the list is expired: a stored hash "a"
            // with a request for "b" yields NULL even if the list is fresh.
            realmProvider.get().use { realm ->
                realm.where(ProductPermissionsListData::class.java)
                    .findFirst()
                    ?.toDomain()
                    ?.takeIf { it.hash == hash && !it.isExpired }
                    ?: ProductPermissionsList.NULL
            }
        }
        .doOnSubscribe { logger.d("load stored permissionsList for hash $hash") }

    override fun isStored(): Single<Boolean> = Single
        .fromCallable {
            // True only when a row exists and is not expired; the hash is not compared, so this
            // can be true while load(hash) returns NULL.
            realmProvider.get().use { realm ->
                realm.where(ProductPermissionsListData::class.java)
                    .findFirst()
                    ?.toDomain()
                    ?.let { permissionsList -> !permissionsList.isExpired }
                    ?: false
            }
        }
        .doOnSubscribe { logger.d("check permissionsList is stored") }

    private fun delete(realm: Realm) {
        ProductPermissionsDaoHelper.deleteAll(realm)
    }
}
