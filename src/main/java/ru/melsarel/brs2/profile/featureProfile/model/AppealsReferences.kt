/*
 * Pairs the appeals list with reference groups; appeals defaults to empty, so only references must
 * be supplied.
 */
package ru.melsarel.brs2.profile.featureProfile.model

import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceGroupsModel

data class AppealsReferences(
    val appeals: List<AppealModel> = emptyList(),
    val references: ReferenceGroupsModel
)
