/*
 * Two independent boolean flags in one immutable value; either, both or neither may be true.
 */
package ru.melsarel.brs2.feature_issue_card.model

data class IndividualDesignParamsModel(
    val galleryDesign: Boolean,
    val individualDesign: Boolean
)
