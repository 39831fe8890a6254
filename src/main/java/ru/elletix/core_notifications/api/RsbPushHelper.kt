/*
 * Declares setup for push messages and getting the push token through a callback.
 */
package ru.elletix.core_notifications.api

interface RsbPushHelper {
    fun init()
    fun getToken(action: (token: String) -> Unit)
}
