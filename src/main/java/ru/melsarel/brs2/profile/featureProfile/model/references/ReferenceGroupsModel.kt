/*
 * Holds ungrouped references, reference groups and an optional empty-list text.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

data class ReferenceGroupsModel(
    val referencesWithoutGroup: List<ReferenceModel>,
    val groups: List<ReferenceGroup>,
    val emptyListText: String?
)
