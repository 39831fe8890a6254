/*
 * One preview-screen parameter or link entry, serializable so that it can travel inside
 * PreviewScreenModel.
 */
package ru.melsarel.brs2.profile.featureProfile.model.documents

import java.io.Serializable

data class PreviewScreenResponseParamModel(
    val priority: Int,
    val teg: String,
    val name: String,
    val value: String,
    val promptText: String?
): Serializable
