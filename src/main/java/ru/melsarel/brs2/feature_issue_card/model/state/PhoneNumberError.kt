/*
 * Lists the phone number errors: an empty number, or MatchesWithMain with an EventData-wrapped
 * TextData.
 */
package ru.melsarel.brs2.feature_issue_card.model.state

import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class PhoneNumberError {
    object EmptyPhoneNumber : PhoneNumberError()
    data class MatchesWithMain(val error: EventData<TextData>) : PhoneNumberError()
}
