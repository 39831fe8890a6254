/*
 * Repository for product permissions keyed by a hash, with the database tried first and the server
 * as fallback. load chains loadFromDb and loadFromServer, takes the first result that is not the
 * NULL sentinel, and turns that into a Single. A server result is checked, converted with the
 * hash, saved through the DAO, and the DAO's save result is what callers receive. loadStored and
 * isPermissionsListStored go straight to the DAO.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao.ProductPermissionsDao
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.api.ProductPermissionsApi
import ru.melsarel.brs2.commons.modules.bankproductconstraints.data.server.model.toDomain
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository
import ru.melsarel.brs2.commons.utils.log.Logger

import rx.Single

internal class ProductPermissionsRepositoryImpl(
    private val api: ProductPermissionsApi,
    private val dao: ProductPermissionsDao
) : ProductPermissionsRepository {

    private val logger = Logger(5, "PERMISSIONS_REP")

    /**
     * Single.concat subscribes to its sources in order, and takeFirst unsubscribes after the first
     * match, so the server is contacted only if the database yields NULL. The !== check compares
     * identity, so only the sentinel instance itself is skipped. If both sources yield NULL, no
     * item passes and toSingle signals an error.
     */
    override fun load(hash: String): Single<ProductPermissionsList> =
        Single
            .concat(
                loadFromDb(hash),
                loadFromServer(hash)
            )
            .takeFirst { it !== ProductPermissionsList.NULL }
            .doOnSubscribe { logger.d("load($hash)") }
            .toSingle()

    private fun loadFromDb(hash: String): Single<ProductPermissionsList> =
        dao
            .load(hash)
            .doOnSubscribe { logger.d("... load from db for $hash") }

    /**
     * Saving happens inside flatMap, so a failed save fails the load as well.
     */
    private fun loadFromServer(hash: String): Single<ProductPermissionsList> =
        api.loadPermissions()
            .map { it.checkForServerResultError() }
            .map { it.toDomain(hash) }
            .flatMap { dao.save(it) }
            .doOnSubscribe { logger.d("... load from server for $hash") }

    override fun loadStored(): Single<ProductPermissionsList> =
        dao
            .load()
            .doOnSubscribe { logger.d("load stored") }

    override fun isPermissionsListStored(): Single<Boolean> =
        dao
            .isStored()
            .doOnSubscribe { logger.d("check is stored") }
}
