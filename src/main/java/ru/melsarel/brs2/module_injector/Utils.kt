/*
 * Sets dependencies only when none are set yet and leaves any existing ones in place.
 */
package ru.melsarel.brs2.module_injector

fun <A : BaseAPI, D : BaseDependencies> ComponentHolder<A, D>.setDependenciesIsNull(newDependencies: D) {
    if (dependencies == null) {
        dependencies = newDependencies
    }
}
