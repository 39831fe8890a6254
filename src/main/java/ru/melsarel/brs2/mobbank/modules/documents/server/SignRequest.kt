/*
 * Holds one sign request's fields, all nullable except status, which is SignRequestStatus.NULL
 * unless otherwise set.
 */
package ru.melsarel.brs2.mobbank.modules.documents.server

import java.util.Date

class SignRequest {

    val caption: String? = null

    var created: Date? = null
        private set

    val id: String? = null

    val imageUrl: String? = null

    val regNumber: String? = null

    val status: SignRequestStatus = SignRequestStatus.NULL

}
