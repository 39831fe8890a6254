/*
 * Wraps a no-argument callback so that it can be passed around as a value.
 */
package ru.melsarel.brs2.commons.modules.core

data class SimpleAction(
    val action: () -> Unit
)
