/*
 * Runs caller-supplied suspend blocks on Dispatchers.IO and then passes each result to its
 * onResult callback. There are three modes, each with its own parent job. launch calls the base
 * unsubscribe before starting under a fresh parentJob, launchLock runs tasks one at a time through
 * a shared mutex, and launchParallel lets tasks overlap. unsubscribe tears down all three groups.
 */
package ru.melsarel.brs2.utils.use_case

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Deprecated("Use UseCaseFreeExecutionV2 instead")
abstract class UseCaseFreeExecution: UseCase<Unit, None>() {

    protected var parentJobLock: Job = Job()
    protected var parentJobParallel: Job = Job()
    /**
     * Shared by every launchLock call on this instance, and onResult runs while it is held.
     */
    private val lockMutex = Mutex()

    override operator fun invoke(params: None, onResult: suspend (Unit) -> Unit) = Unit

    open fun <T, P> launch(
        params: P, onResult: suspend (T) -> Unit = {}, run: suspend (P) -> T,
    ) {
        unsubscribeMainJob()
        parentJob = Job()
        CoroutineScope(coroutineContext + parentJob).launch {
            // The block runs on IO, and onResult then continues in the scope's own context.
            val result = withContext(Dispatchers.IO) { run(params) }
            onResult(result)
        }
    }

    // Runs one task at a time: each launch waits for the previous one to release the mutex.
    open fun <T, P> launchLock(
        params: P, onResult: suspend (T) -> Unit = {}, run: suspend (P) -> T,
    ) {
        // A cancelled Job cancels any child launched under it, so a task started after
        // unsubscribeLock would never run without this replacement.
        if (parentJobLock.isCancelled) parentJobLock = Job()
        CoroutineScope(coroutineContext + parentJobLock).launch {
            lockMutex.withLock {
                val result = withContext(Dispatchers.IO) { run(params) }
                onResult(result)
            }
        }
    }

    open fun <T, P> launchParallel(
        params: P, onResult: suspend (T) -> Unit = {}, run: suspend (P) -> T,
    ) {
        if (parentJobParallel.isCancelled) parentJobParallel = Job()
        CoroutineScope(coroutineContext + parentJobParallel).launch {
            val result = withContext(Dispatchers.IO) { run(params) }
            onResult(result)
        }
    }

    override suspend fun run(params: None) = Unit

    override fun unsubscribe() {
        unsubscribeMainJob()
        unsubscribeLock()
        unsubscribeParallel()
    }

    /**
     * Leaves parentJobLock cancelled, so the next launchLock installs a new Job.
     */
    open fun unsubscribeLock() = with(parentJobLock) {
        cancelChildren()
        cancel()
    }

    open fun unsubscribeMainJob() = super.unsubscribe()

    open fun unsubscribeParallel() = with(parentJobParallel) {
        cancelChildren()
        cancel()
    }

    /**
     * Overloads for Unit-parameter blocks that have no result callback.
     */
    open fun launchLock(run: suspend (Unit) -> Unit) = launchLock(Unit, run = run)

    open fun launchParallel(run: suspend (Unit) -> Unit) = launchParallel(Unit, run = run)

    open fun launch(run: suspend (Unit) -> Unit) = launch(Unit, run = run)

}
