package ru.melsarel.brs2.rest_api.model.general_DTO.user

/**
 * @description DTO для ответа на запрос через api для проверки номера телефона пользователя на нахождение в списке пользователей
 * @property isValid - признак валидности номера телефона (согласия)
 */
data class ResponseCheckPhone(val isValid: Boolean)
