/*
 * Runs the subclass's run on the IO dispatcher and delivers its outcome as a new RequestResult, so
 * each call replaces any request still running.
 */
package ru.melsarel.brs2.utils.use_case

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

abstract class UseCaseRequestResultV2<Params, Type> : UseCaseV2<Params, RequestResult<Type>>() {

    override operator fun invoke(params: Params, onResult: suspend (RequestResult<Type>) -> Unit) {
        job.cancelChildren()
        job.cancel()
        job = scope.launch(Dispatchers.IO) {
            val result = run(params)
            result.isSuccess {
                onResult(RequestResult.Success(it))
            }.isFailure {
                // A failure caused by cancellation is dropped, so a superseded or cancelled
                // request does not report its failure.
                if (it.cause is CancellationException) return@isFailure
                onResult(RequestResult.Failure(it))
            }
        }
    }
}
