package ru.melsarel.brs2.feature_personal_information.model

/**
 * Типы персональных документов.
 */
enum class PersonalDocType {
    /**
     * Only INN and SNILS are listed; passport and driving documents have no type here.
     */
    INN, SNILS
}
