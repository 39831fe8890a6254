/*
 * Pairs a settable dependency set with get(), which returns the component's API.
 */
package ru.melsarel.brs2.module_injector

interface ComponentHolder<A : BaseAPI, D: BaseDependencies> {
    fun get(): A
    var dependencies: D?
}
