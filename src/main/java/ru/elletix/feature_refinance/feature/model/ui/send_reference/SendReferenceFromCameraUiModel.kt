/*
 * Holds only the loading flag for the camera send screen; startLoading and stopLoading return
 * changed copies instead of mutating.
 */
package ru.elletix.feature_refinance.feature.model.ui.send_reference

data class SendReferenceFromCameraUiModel(
    val isLoading: Boolean,
) {

    fun startLoading(): SendReferenceFromCameraUiModel {
        return copy(isLoading = true)
    }

    fun stopLoading(): SendReferenceFromCameraUiModel {
        return copy(isLoading = false)
    }

    companion object {
        /**
         * A getter, so every access builds a new idle instance.
         */
        val default: SendReferenceFromCameraUiModel get() {
            return SendReferenceFromCameraUiModel(
                isLoading = false,
            )
        }
    }
}
