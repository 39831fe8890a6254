package ru.melsarel.brs2.commons.modules.core.usecase

import rx.Single

/**
 * A use case that answers its params with one value (or an error).
 */
abstract class UseCaseSingle<in P, out R> : AbstractUseCase() {
    abstract fun execute(params: P): Single<out R>
}
