/*
 * Raw notification record from the server, exposing read-only getters and a validity check that is
 * used before mapping to the domain model.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.servicenotify.data.server.model

import java.util.Date

import ru.melsarel.brs2.commons.utils.FieldValuesValidator

class NotificationListItemDto {

    private var id: String? = null

    fun getId() = id

    private var content: String? = null

    fun getContent() = content

    private var startDate: Date? = null

    fun getStartDate() = startDate

    private var endDate: Date? = null

    fun getEndDate() = endDate

    /**
     * Requires a non-empty id, non-empty content and a present start date, while endDate may be
     * null. It returns the validator's combined verdict.
     */
    fun isValid(): Boolean {
        val validator = FieldValuesValidator("NotificationListItemDto")
        validator.checkNotNullOrEmpty(id, "id")
        validator.checkNotNullOrEmpty(content, "content")
        validator.checkNotNull(startDate, "startDate")
        return validator.isValid()
    }

}
