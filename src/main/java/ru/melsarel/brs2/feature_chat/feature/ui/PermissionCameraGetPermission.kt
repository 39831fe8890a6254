/*
 * Wraps the fragment's camera-permission request as a no-argument callback.
 */
package ru.melsarel.brs2.feature_chat.feature.ui

internal class PermissionCameraGetPermission(
    private val fragment: ChatFragment
) : () -> Unit {

    override fun invoke() {
        fragment.getPermissionCamera()
    }
}
