/*
 * Review states of an appeal; Appeal uses NULL as its default.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

enum class AppealStatus {
    ON_REVIEW,
    REVIEWED,
    NULL,
}
