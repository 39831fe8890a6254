package ru.melsarel.brs2.commons.modules.core.usecase

import rx.Single

/**
 * A use case without params that answers with one value (or an error).
 */
abstract class UseCaseNoParamsSingle<out R> : AbstractUseCase() {
    abstract fun execute(): Single<out R>
}
