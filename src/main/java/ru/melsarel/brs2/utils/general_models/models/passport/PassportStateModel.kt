package ru.melsarel.brs2.utils.general_models.models.passport

/**
 * A null message means there is nothing to show the user.
 */
data class PassportStateModel(
    val status: PassportStateEnum, // Статус паспорта.
    val message: String? // Сообщение, которое можно отобразить пользователю.
)
