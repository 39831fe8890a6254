/*
 * A deprecated variant whose run builds a Flow. invoke cancels the previous job, starts a fresh
 * one and hands the Flow to onResult without collecting it.
 */
package ru.melsarel.brs2.utils.use_case

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Deprecated("Use UseCaseFlowV2 instead")
abstract class UseCaseFlow<out Type, in Params> : UseCase<Flow<Type>, Params>() {

    override operator fun invoke(params: Params, onResult: (suspend (Flow<Type>) -> Unit)) {
        unsubscribe()
        parentJob = Job()
        CoroutineScope(coroutineContext + (parentJob)).launch {
            withContext(Dispatchers.IO) {
                // Both run and onResult execute on IO.
                onResult(run(params))
            }
        }
    }
}
