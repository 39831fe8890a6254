package ru.melsarel.brs2.feature_contacts.model

import android.net.Uri

/**
 * Базовая информация о контакте, полученная из Телефонной книги устройства
 *
 * @property contactId - идентификатор контакта в телефонной книге
 * @property contactLookUpKey - ключ для поиска контакта в телефонной книге
 * @property displayName - полное имя контакта
 * @property imageUri - изображение контакта в формате Uri
 */
data class BaseContactInfo(
    val contactId: Long,
    val contactLookUpKey: String,
    val displayName: String,
    val imageUri: Uri?,
)
