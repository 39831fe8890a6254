package ru.melsarel.brs2.commons.modules.core.stateengine

import ru.melsarel.brs2.commons.modules.core.Action

/**
 * Error shown to the user with the close action and, when given, the retry action; the concrete
 * state decides in enter() how the view shows them.
 */
abstract class ErrorState(
    val message: String,
    val closeAction: Action? = null,
    val retryAction: Action? = null
) : ViewStateAdapter()
