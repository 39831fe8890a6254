/*
 * Converts a server DTO into the domain ClientMeta, setting missing flags to false, normalizing
 * both phone numbers, and passing apinSetDate and email through unchanged; the IServerResult
 * status fields are not carried over.
 */
package ru.melsarel.brs2.mobbank.modules.clientinfo.server

import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.mobbank.modules.clientinfo.domain.ClientMeta

fun ClientMetaDto.toDomain(): ClientMeta {
    val anotherCitizenship = this.anotherCitizenship ?: false
    val apinSetDate = this.apinSetDate
    val hasConcierge = this.hasConcierge ?: false
    // The prefix and separators are stripped first, and the stripped number is kept only when
    // PhoneNumberHelper accepts it as valid, otherwise it becomes null.
    val phone = this.phone?.let { rawPhone ->
        PhoneNumberHelper.removePrefixAndSeparators(rawPhone).let { formattedPhone ->
            if (PhoneNumberHelper.isPhoneNumberBodyValid(formattedPhone)) formattedPhone else null
        }
    }
    val smsPhone = this.smsPhone?.let { rawPhone ->
        PhoneNumberHelper.removePrefixAndSeparators(rawPhone).let { formattedPhone ->
            if (PhoneNumberHelper.isPhoneNumberBodyValid(formattedPhone)) formattedPhone else null
        }
    }
    val email = this.email

    return ClientMeta(
        anotherCitizenship = anotherCitizenship,
        apinSetDate = apinSetDate,
        hasConcierge = hasConcierge,
        phone = phone,
        smsPhone = smsPhone,
        email = email
    )
}
