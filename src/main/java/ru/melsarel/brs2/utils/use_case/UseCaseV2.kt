/*
 * Runs a subclass's suspend task one job at a time: invoke launches run on the IO dispatcher in
 * the current scope and hands its value to onResult.
 */
package ru.melsarel.brs2.utils.use_case

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

abstract class UseCaseV2<Params, Type> {
    protected var scope = CoroutineScope(Dispatchers.Default)
    protected var job: Job = Job()

    fun cancelJob() {
        job.cancelChildren()
        job.cancel()
    }

    /**
     * Only invoke calls made after this use the new scope.
     */
    open fun init(scope: CoroutineScope) {
        this.scope = scope
    }

    abstract suspend fun run(params: Params): Type

    open operator fun invoke(params: Params, onResult: suspend (Type) -> Unit = {}) {
        // Cancelling first lets a new call supersede any run still in flight.
        job.cancelChildren()
        job.cancel()
        job = scope.launch(Dispatchers.IO) {
            val result: Type = run(params)
            onResult(result)
        }
    }
}
