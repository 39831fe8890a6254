/*
 * Bundles an optional image, the client's phone and the list of virtual card types to choose from.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel

data class InformationForVirtualCardIssueModel(
    val image: ImageModel?,
    val clientPhone: String,
    val virtualCardTypeList: List<VirtualCardTypeModel>,
)
