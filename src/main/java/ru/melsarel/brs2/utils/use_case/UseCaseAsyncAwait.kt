/*
 * Runs a subclass's suspending work on the IO dispatcher and returns its result. Each invoke
 * cancels the previous call's job, so an earlier call still running ends cancelled and only the
 * latest completes.
 */
package ru.melsarel.brs2.utils.use_case

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

abstract class UseCaseAsyncAwait<out Type, in Params> {

    protected var parentJob: Job = Job()
    /**
     * Replaced by init. The callback and the await run in this context; only run itself moves to
     * IO.
     */
    protected var coroutineContext: CoroutineContext = Dispatchers.Main


    fun init(scope: CoroutineScope) {
        coroutineContext = scope.coroutineContext
    }

    abstract suspend fun run(params: Params): Type

    suspend operator fun invoke(params: Params,
                                onResult: (suspend (Type) -> Unit)? = null): Type {
        unsubscribe()
        parentJob = Job()

        return withContext(coroutineContext + parentJob) {
            val asyncResult = async {
                withContext(Dispatchers.IO) {
                    run(params)
                }.also {
                    onResult?.invoke(it)
                }
            }
            asyncResult.await()
        }
    }

    /**
     * Can also be called directly to abort an in-flight call, which the waiting caller sees as
     * cancellation.
     */
    open fun unsubscribe() {
        parentJob.cancelChildren()
        parentJob.cancel()
    }
}
