/*
 * Starts run(params) in a background scope without waiting for or returning its outcome.
 */
package ru.melsarel.brs2.utils.use_case

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class UseCaseFireAndForget<in Params> {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    protected var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun initDispatcher(dispatcher: CoroutineContext) {
        // Earlier launches stay on the old scope.
        scope = CoroutineScope(SupervisorJob() + dispatcher)
    }

    abstract suspend fun run(params: Params)

    open operator fun invoke(params: Params) {
        scope.launch {
            run(params)
        }
    }
}
