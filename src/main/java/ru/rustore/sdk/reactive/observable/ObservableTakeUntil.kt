/*
 * Adds takeUntil to Observable by wrapping this source together with the given predicate.
 */
package ru.rustore.sdk.reactive.observable

fun <T> Observable<T>.takeUntil(predicate: (T) -> Boolean): Observable<T> {
    return ObservableTakeUntil(source = this, predicate = predicate)
}
