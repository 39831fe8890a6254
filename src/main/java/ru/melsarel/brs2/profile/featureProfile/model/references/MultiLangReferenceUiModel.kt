/*
 * Holds reference lists per language; either list may be null.
 */
package ru.melsarel.brs2.profile.featureProfile.model.references

data class MultiLangReferenceUiModel(
    val rus: List<ReferencesUiModel>?,
    val eng: List<ReferencesUiModel>?
)
