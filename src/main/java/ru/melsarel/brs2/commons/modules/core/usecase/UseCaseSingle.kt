package ru.melsarel.brs2.commons.modules.core.usecase

/**
 * Generic marker base; P and R are not used in its own body.
 */
abstract class UseCaseSingle<in P, out R> : AbstractUseCase()
