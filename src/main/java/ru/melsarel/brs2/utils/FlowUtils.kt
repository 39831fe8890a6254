/*
 * Flow helpers: the first value of a StateFlow is collected at once and later ones are debounced,
 * and a setter keeps retrying compareAndSet until the value is stored.
 */
package ru.melsarel.brs2.utils

import kotlinx.coroutines.flow.*

suspend fun <T> StateFlow<T>.collectFirstAndDebounce(timeoutMillis: Long = 100L, handle: (T) -> Unit) {
    this.withIndex()
        .debounce {
            // Index 0 gets zero delay, so the first state reaches handle right away.
            if (it.index == 0) {
                0
            } else {
                timeoutMillis
            }
        }
        .collect { handle(it.value) }
}

infix fun <T> MutableStateFlow<T>.set(value: T) {
    var success = false
    while (!success) {
        // The swap fails if another writer changed the value after it was read, so the loop reads
        // it again and retries.
        success = this.compareAndSet(this.value, value)
    }
}
