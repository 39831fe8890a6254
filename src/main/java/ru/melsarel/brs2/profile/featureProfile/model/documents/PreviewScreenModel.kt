package ru.melsarel.brs2.profile.featureProfile.model.documents

import java.io.Serializable
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentProductType

/*
* Модель для отображения превью экрана для документов на подпись
*
* */
data class PreviewScreenModel(
    val cardType: Int,
    val productType: DocumentProductType,
    val image: ImageModel?,
    val params: List<PreviewScreenResponseParamModel>,
    val links: List<PreviewScreenResponseParamModel>
): Serializable
