/*
 * Wraps the repository's clearDB as a use case taking and returning Unit.
 */
package ru.melsarel.brs2.feature_sign.domain

import javax.inject.Inject
import ru.melsarel.brs2.utils.use_case.UseCase

class ClearDBUseCase @Inject constructor(
    private val repository: AuthRepository
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        repository.clearDB()
    }
}
