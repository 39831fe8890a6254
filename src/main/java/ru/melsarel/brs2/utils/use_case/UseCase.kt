/*
 * Each invoke cancels the previous run, then executes run(params) on the IO dispatcher and passes
 * its value to onResult. Calling init first takes a caller scope's context.
 */
package ru.melsarel.brs2.utils.use_case

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@Deprecated("Use UseCaseV2 instead")
abstract class UseCase<out Type, in Params> {

    protected var coroutineContext: CoroutineContext = Dispatchers.Default
    protected var parentJob: Job = Job()

    /**
     * По умолчанию используется дефолтный котекст. Если вы находитесь в [CoroutineScope],
     * то следует вызвать этот метод с указанием этого контекста.
     */
    open fun init(scope: CoroutineScope) {
        coroutineContext = scope.coroutineContext
    }

    abstract suspend fun run(params: Params): Type

    open operator fun invoke(
        params: Params,
        onResult: suspend (Type) -> Unit = {}
    ) {
        // Cancelling the earlier job first leaves each instance with at most one active job.
        unsubscribe()
        parentJob = Job()
        // The fresh Job replaces any Job in the scope's context, so the scope's own cancellation
        // does not reach this work. IO replaces the context's dispatcher.
        CoroutineScope(coroutineContext + parentJob).launch(Dispatchers.IO) {
            onResult(run(params))
        }
    }

    open fun unsubscribe() {
        parentJob.cancelChildren()
        parentJob.cancel()
    }
}
