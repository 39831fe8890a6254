/*
 * Models the client details shown for confirmation as a closed set of six kinds of row, each
 * carrying a title and a value as TextData.
 */
package ru.melsarel.brs2.feature_cash_credit.model.client_info_confirmation

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch, and
 * data-class equality also compares the subclass, so two kinds with equal title and value are not
 * equal.
 */
sealed class ClientInfoBlockModel {
    abstract val title: TextData
    abstract val value: TextData

    data class HomeAddress(
        override val title: TextData,
        override val value: TextData
    ) : ClientInfoBlockModel()

    data class RegistrationAddress(
        override val title: TextData,
        override val value: TextData
    ) : ClientInfoBlockModel()

    data class SocialStatus(
        override val title: TextData,
        override val value: TextData
    ) : ClientInfoBlockModel()

    data class WorkPlace(
        override val title: TextData,
        override val value: TextData
    ) : ClientInfoBlockModel()

    data class PhoneNumber(
        override val title: TextData,
        override val value: TextData
    ) : ClientInfoBlockModel()

    data class AddPhoneNumber(
        override val title: TextData,
        override val value: TextData
    ) : ClientInfoBlockModel()
}
