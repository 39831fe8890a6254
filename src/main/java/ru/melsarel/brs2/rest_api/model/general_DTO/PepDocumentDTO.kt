/*
 * Holds one nullable string that Moshi reads from and writes to the JSON key pdfData.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

 data class PepDocumentDTO(
    @Json(name="pdfData")val dpfData: String?,
)
