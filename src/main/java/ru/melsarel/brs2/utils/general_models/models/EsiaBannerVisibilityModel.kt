package ru.melsarel.brs2.utils.general_models.models

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Only esiaAutoUpdateDocuments has a default (false) and isEsiaStickerVisible (false), so every other field must be passed
 * explicitly.
 */
data class EsiaBannerVisibilityModel(
    val isEsiaBannerShow: Boolean,
    val isEsiaAgreement: Boolean,
    val esiaBannerTitle: TextData,
    val esiaBannerText: TextData,
    val esiaAutoUpdateDocuments: Boolean = false,
    val esiaWithoutAgreementText: TextData,
    val isEsiaAgreementMandatory: Boolean,
    val isEsiaStickerVisible: Boolean = false,
)
