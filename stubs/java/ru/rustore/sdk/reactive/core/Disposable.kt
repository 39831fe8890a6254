// Stand-in for the store SDK's reactive core (ru.rustore.sdk:core, served by no registry here): a handle that cancels a subscription.
package ru.rustore.sdk.reactive.core

interface Disposable {
    fun dispose()
    val isDisposed: Boolean
}
