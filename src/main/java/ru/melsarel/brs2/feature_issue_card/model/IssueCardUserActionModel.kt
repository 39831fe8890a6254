/*
 * Immutable pairing of an ImageModel with a caption string.
 */
package ru.melsarel.brs2.feature_issue_card.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class IssueCardUserActionModel(
    val image: ImageModel,
    val caption: String
)
