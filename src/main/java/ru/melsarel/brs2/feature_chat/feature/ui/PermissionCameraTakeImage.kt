/*
 * Wraps the fragment's image-taking call as a no-argument callback.
 */
package ru.melsarel.brs2.feature_chat.feature.ui

internal class PermissionCameraTakeImage(
    private val fragment: ChatFragment
) : () -> Unit {

    override fun invoke() {
        fragment.takeImage()
    }
}
