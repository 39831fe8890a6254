/*
 * Push device record whose fields all default. isActiveValue reads a null isActive as false, and
 * NULL is an all-default instance.
 */
package ru.melsarel.brs2.mobbank.modules.push.domain

data class PushDevice(
    var name: String? = "",
    var uid: String? = "",
    var address: String? = "",
    var app: String? = "",
    var os: String? = "",
    var isActive: Boolean? = false
) {
    val isActiveValue get() = isActive ?: false

    companion object {
        val NULL = PushDevice()
    }
}
