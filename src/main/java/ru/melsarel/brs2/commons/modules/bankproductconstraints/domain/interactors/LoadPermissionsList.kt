/*
 * Use case that loads the permissions list for a hash, rejecting a missing hash before reaching
 * the repository.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository
import ru.melsarel.brs2.commons.modules.core.exceptions.AppException

import rx.Single

/**
 * Загрузка списка разрешений для работы с банковскими продуктами
 */
class LoadPermissionsList(private val repository: ProductPermissionsRepository) {

    operator fun invoke(hash: String?): Single<ProductPermissionsList> {
        // A null or empty hash comes back as an error Single and is not thrown.
        if (hash.isNullOrEmpty()) {
            return Single.error(AppException("Ошибка загрузки банковских продуктов (hash)"))
        }
        // Smart cast: hash is non-null here.
        return repository.load(hash)
    }
}
