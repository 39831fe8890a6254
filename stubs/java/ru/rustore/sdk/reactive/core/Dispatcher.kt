// Stand-in for the store SDK's reactive core (ru.rustore.sdk:core, served by no registry here): runs blocks on some thread.
package ru.rustore.sdk.reactive.core

fun interface Dispatcher {
    fun execute(block: () -> Unit)
}
