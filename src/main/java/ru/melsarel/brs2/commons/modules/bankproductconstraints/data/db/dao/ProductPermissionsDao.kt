/*
 * Declares Rx-returning storage for a ProductPermissionsList: save one, load it with or without a
 * hash check, and ask whether one is stored.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.data.db.dao

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList

import rx.Single

interface ProductPermissionsDao {
    fun save(permissionsList: ProductPermissionsList): Single<ProductPermissionsList>
    fun load(): Single<ProductPermissionsList>
    fun load(hash: String): Single<ProductPermissionsList>
    fun isStored(): Single<Boolean>
}
