/*
 * Declares a closed set of two document type constants.
 */
package ru.melsarel.brs2.rest_api.model.credit.request

enum class RequestScreenshotDocumentType {
    PERSONAL_DATA_AGREEMENT,
    CLIENT_CONFIRM_AGREEMENT
}
