package ru.melsarel.brs2.commons.modules.core.usecase

import rx.Completable

/**
 * A use case that completes (or fails) for its params.
 */
abstract class UseCaseCompletable<P> : AbstractUseCase() {
    abstract fun execute(params: P): Completable
}
