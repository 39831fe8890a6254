package ru.melsarel.brs2.commons.modules.bankproducts.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

open class MailInfo : RealmObject(), IServerResult {
    /**
     * The JSON key errorStatus fills status, while the JSON key status fills enabledStatus below.
     */
    @SerializedName("errorStatus")
    override val     status           : Int?     = null
    override val     errorText        : String? = null
    override val     errorDescription : String? = null
    override val     suggestion       : String? = null
    @SerializedName("status")
    var              enabledStatus    : Boolean? = null
    var              email            : String?  = null

    companion object {
        val NULL = MailInfo()
    }
}

fun MailInfo.toDomain(): MailInfoModel = MailInfoModel(
    isGreetingAtStartEnabled = enabledStatus ?: false,
    email = email
)
