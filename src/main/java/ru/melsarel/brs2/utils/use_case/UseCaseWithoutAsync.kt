/*
 * Runs the task synchronously on the caller's thread and passes the result to the optional
 * callback before returning it.
 */
package ru.melsarel.brs2.utils.use_case

abstract class UseCaseWithoutAsync<Type, in Params> {
    abstract fun run(params: Params): Type

    operator fun invoke(params: Params, onResult: ((Type) -> Unit)? = null): Type {
        val result = run(params)
        onResult?.invoke(result)
        return result
    }
}
