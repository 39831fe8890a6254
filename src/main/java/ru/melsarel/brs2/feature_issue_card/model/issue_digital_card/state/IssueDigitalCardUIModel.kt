/*
 * Holds the digital card issue screen state: form data, card image, and the switch and loading
 * flags.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_digital_card.state

import ru.melsarel.brs2.feature_issue_card.model.IssueCardFormModel
import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class IssueDigitalCardUIModel(
    val information: IssueCardFormModel?,
    val imageModel: ImageModel?,
    val switchIsChecked: Boolean = false,
    val isLoading: Boolean = false
) {
    val enableButton: Boolean get() = switchIsChecked
    fun isNotNull() = information != null

    companion object {
        /**
         * Because this is a getter, each read builds a new instance with null form data and image,
         * and both flags false.
         */
        val EMPTY: IssueDigitalCardUIModel
            get() = IssueDigitalCardUIModel(null, null)
    }
}
