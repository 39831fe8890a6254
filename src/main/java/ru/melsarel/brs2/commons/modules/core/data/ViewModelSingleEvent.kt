/*
 * Wraps a value that getContentIfNotHandled hands out only on its first call.
 */
package ru.melsarel.brs2.commons.modules.core.data

open class ViewModelSingleEvent<T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * If T is nullable and content is null, the first call looks the same as an already handled
     * event.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
