/*
 * Use case that reports whether the repository holds a stored permissions list, passing the result
 * to the logger.
 */
package ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.interactors

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.repository.ProductPermissionsRepository
import ru.melsarel.brs2.commons.utils.log.Logger

import rx.Single

/**
 * Юзкейс для проверки того, что список правил был успешно загружен.
 */
class CheckHasLoadedPermissions(
    private val repository: ProductPermissionsRepository
) {
    private val logger = Logger(5, "PERMISSIONS_CHECK")

    operator fun invoke(): Single<Boolean> {
        // The doOnSuccess side effect leaves the emitted Boolean unchanged, and errors pass
        // through without reaching it.
        return repository.isPermissionsListStored()
            .doOnSuccess {
                logger.d("check has loaded permissions: $it")
            }
    }
}
