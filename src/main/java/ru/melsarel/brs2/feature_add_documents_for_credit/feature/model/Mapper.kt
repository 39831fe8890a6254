/*
 * Converts a DocumentConfigDTO into a DocumentConfigModel by copying its three fields one to one,
 * unchanged.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.model

import ru.melsarel.brs2.rest_api.model.general_DTO.credit.DocumentConfigDTO

fun DocumentConfigDTO.toData() = DocumentConfigModel(
    allFilesMaxSizeMB = allFilesMaxSizeMB,
    compressLimitMB = compressLimitMB,
    maxResolution = maxResolution
)
