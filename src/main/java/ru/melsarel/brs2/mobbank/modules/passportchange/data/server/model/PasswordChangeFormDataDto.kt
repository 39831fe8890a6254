/*
 * Server response for the form data. Private setters keep each field read-only to other code, and
 * each stays null until set.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class PasswordChangeFormDataDto : ServerResult() {
    var caption: String? = null
        private set
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    var patronymic: String? = null
        private set
}
