/*
 * Deprecated base that runs a request on the IO dispatcher and passes its RequestResult to a
 * callback.
 */
package ru.melsarel.brs2.utils.use_case

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.melsarel.brs2.rest_api.RequestResult

@Deprecated("Use UseCaseRequestResultV2 instead")
abstract class UseCaseRequestResult<Type, in Params> :
	UseCase<RequestResult<Type>, Params>() {
	override operator fun invoke(
		params: Params,
		onResult: suspend (RequestResult<Type>) -> Unit
	) {
		unsubscribe()
		// A fresh Job is added to coroutineContext, so this request can be cancelled through
		// parentJob.
		parentJob = Job()
		CoroutineScope(coroutineContext + parentJob).launch(Dispatchers.IO) {
			val result = run(params)
			onResult(result)
		}
	}

}
