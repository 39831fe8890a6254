/*
 * Use case returning the permissions list held in the repository's storage; unlike
 * LoadPermissionsList it takes no hash.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissionsList
import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository
import ru.melsarel.brs2.commons.utils.log.Logger

import rx.Single

/**
 * Загрузка списка разрешений для работы с банковскими продуктами из хранилища
 */
class LoadStoredPermissionsList(
    private val repository: ProductPermissionsRepository
) {
    private val logger = Logger(5, "PERMISSIONS_UC_LOAD_STORED")

    operator fun invoke(): Single<ProductPermissionsList> {
        // doOnSubscribe runs at subscription, so the logger call happens once per subscription,
        // even if loading later fails.
        return repository.loadStored()
            .doOnSubscribe {
                logger.d("LoadStoredPermissionsList()")
            }
    }
}
