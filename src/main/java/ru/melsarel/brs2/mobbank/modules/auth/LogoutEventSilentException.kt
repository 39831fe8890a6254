/*
 * An exception that carries only a message and adds no behaviour.
 */
package ru.melsarel.brs2.mobbank.modules.auth

class LogoutEventSilentException(message: String) : Exception(message)
