package ru.melsarel.brs2.utils.general_models.models.documents

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Описание моделей данных для работы с документами
 */
@Parcelize
data class SignedDocumentsModel(

    val id: Long,

    val topic: String,

    val createDate: String,

    val saveDate: String,

    val productType: DocumentProductType,

    val isForViewOnly: Boolean,

    val isNew: Boolean

) : Parcelable
