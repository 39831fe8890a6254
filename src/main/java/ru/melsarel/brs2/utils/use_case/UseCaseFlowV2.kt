/*
 * Runs the subclass's flow-producing step on the IO dispatcher and hands the flow to onResult,
 * cancelling any earlier launch first.
 */
package ru.melsarel.brs2.utils.use_case

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import ru.melsarel.brs2.rest_api.utils.ApiException

abstract class UseCaseFlowV2<Params, Type> : UseCaseV2<Params, Flow<Type>>() {
	override fun invoke(params: Params, onResult: suspend (Flow<Type>) -> Unit) {
		job.cancelChildren()
		job.cancel()
		job = scope.launch(Dispatchers.IO) {
			val flow = run(params).catch {
				// When the flow is collected, cancellation, including an ApiException caused by
				// one, ends it quietly, while any other error reaches the collector.
				if (it is CancellationException || (it is ApiException && it.cause is CancellationException)) {
					//swallow
				} else {
					throw it
				}
			}
			onResult(flow)
		}
	}
}
