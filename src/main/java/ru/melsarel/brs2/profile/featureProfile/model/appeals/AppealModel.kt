/*
 * Holds one appeal's date, number, theme, status, texts, flags and documents; it is Serializable,
 * as is DocumentModel, so its documents can be serialized along with it.
 */
package ru.melsarel.brs2.profile.featureProfile.model.appeals

import java.io.Serializable

data class AppealModel(
    val isFirstVisible: Boolean,
    val saveDate: String,
    val regNumber: String,
    val theme: String,
    val status: String,
    val requestText: String,
    val bankSolution: String,
    val isReviewed: Boolean,
    val documents: List<DocumentModel>
) : Serializable
