package ru.melsarel.brs2.feature_personal_information.model

/**
 * состояние данных персональных документов.
 */
data class PersonalDocumentState(
    val inn: CoreDataModel,
    val snils: CoreDataModel,
    val passport: CoreDataModel,
    val driving: CoreDataModel?
)
