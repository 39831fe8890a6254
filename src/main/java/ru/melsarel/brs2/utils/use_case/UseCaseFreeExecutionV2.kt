/*
 * Runs one block of work at a time: each launch cancels the previous job, runs the block on the IO
 * dispatcher within the current scope, then passes its result to onResult.
 */
package ru.melsarel.brs2.utils.use_case

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class UseCaseFreeExecutionV2 {
	protected var scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
	protected var job: Job = Job()

	/**
	 * Until this is called, work runs in an unowned scope on Dispatchers.Default.
	 */
	open fun init(scope: CoroutineScope) {
		this.scope = scope
	}

	open fun launch(run: suspend Unit.() -> Unit) {
		launch(Unit, run = run)
	}

	open fun <T : Any, P> launch(params: P, onResult: suspend (T) -> Unit = {}, run: suspend P.() -> T) {
		job.cancelChildren()
		job.cancel()
		job = scope.launch {
			val finishedWork = withContext(Dispatchers.IO) {
				run.invoke(params)
			}
			onResult(finishedWork)
		}
	}
}
