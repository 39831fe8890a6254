package ru.melsarel.brs2.commons.modules.core.usecase

/**
 * Generic marker base; R is not used in its own body.
 */
abstract class UseCaseNoParamsSingle<out R> : AbstractUseCase()
