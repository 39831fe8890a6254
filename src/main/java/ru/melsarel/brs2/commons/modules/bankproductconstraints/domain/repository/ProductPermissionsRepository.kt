package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList

import rx.Single

/**
 * Source of product permissions. Use isPermissionsListStored before loadStored so the stored copy
 * is only read when one exists.
 */
interface ProductPermissionsRepository {

    /**
     * Загрузить разрешения для продукта [idBlank]
     */
    fun load(idBlank: String): Single<ProductPermissionsList>

    /**
     * Загрузить сохраненные разрешения
     */
    fun loadStored(): Single<ProductPermissionsList>

    /**
     * Проверить, есть ли сохраненные разрешения
     */
    fun isPermissionsListStored(): Single<Boolean>
}
