/*
 * Returns the wrapped value from getValue once, and null on every later call.
 */
package ru.melsarel.brs2.utils.help_data

open class EventData<out T>(private val content: T) {

    private var handled = false

    fun getValue(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
