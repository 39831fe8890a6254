/*
 * Adds a SharedFlow of non-null values that each flow use case subclass must expose.
 */
package ru.melsarel.brs2.utils.use_case

import kotlinx.coroutines.flow.SharedFlow

abstract class UseCaseFlowWithState<Params, Type : Any> : UseCaseFlowV2<Params, Type>() {
	abstract val state: SharedFlow<Type>
}
