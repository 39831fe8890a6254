package ru.melsarel.brs2.commons.modules.core.usecase

/**
 * Generic marker base; P is not used in its own body.
 */
abstract class UseCaseCompletable<P> : AbstractUseCase()
