/*
 * Holds the data of a passport change entry.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import java.util.Date

class PassportChangeDocument : NonTransactionalDocument() {
    /**
     * Every field starts as null and can only be set inside the class.
     */
    var maskedFullNumber: String? = null
        private set
    var lastName: String? = null
        private set
    var firstName: String? = null
        private set
    var patronymic: String? = null
        private set
    var issuedBy: String? = null
        private set
    var departmentCode: String? = null
        private set
    var issuedDate: Date? = null
        private set
}
