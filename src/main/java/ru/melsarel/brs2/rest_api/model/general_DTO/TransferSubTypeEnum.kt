package ru.melsarel.brs2.rest_api.model.general_DTO

/**
 * Values are matched by name, so renaming an entry changes what it binds to.
 */
enum class TransferSubTypeEnum {
    SELF,       // на мой другой счет
    OTHER,      // на чужой счет
    JURIDICAL   // на предприятие
}
