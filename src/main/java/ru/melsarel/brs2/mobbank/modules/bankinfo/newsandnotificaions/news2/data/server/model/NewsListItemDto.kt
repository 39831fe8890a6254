/*
 * Raw server news item whose fields may be absent. isValid reports whether id, date and text are
 * all present. A missing isNotification is not checked and becomes false in the domain mapping.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.data.server.model

import ru.melsarel.brs2.commons.utils.FieldValuesValidator
import java.util.Date

class NewsListItemDto {

    var id: String? = null
        private set
    var date: Date? = null
        private set
    var text: String? = null
        private set

    var isNotification: Boolean? = null
        private set


    fun isValid(): Boolean {

        val validator = FieldValuesValidator("NewsListItemDto")

        validator.checkNotNull(id, "id")
        validator.checkNotNull(date, "date")
        validator.checkNotNull(text, "text")

        return validator.isValid()
    }
}
