/*
 * Wraps the credit history report; the JSON key reportPdf is read into the property report, which
 * may be null.
 */
package ru.melsarel.brs2.rest_api.model.credit.response

import com.squareup.moshi.Json

data class CreditHistoryReportDTO(
    @Json(name = "reportPdf") val report: String?
)
