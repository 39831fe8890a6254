package ru.melsarel.brs2.feature_sign.domain.reset_password

import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitModel
import ru.melsarel.brs2.feature_sign.model.response.OtpModel
import ru.melsarel.brs2.rest_api.RequestResult

/**
 * Интерфейс репозитория для сброса пароля
 */
interface ResetPasswordRepository {
    /***
     * Подтверждение сброса пароля
     * @param otpId - Id ОТП
     * @param otpValue - значение ОТПы
     * @return результат запроса
     */
    suspend fun resetPasswordConfirm(
        otpId: Int,
        otpValue: String
    ): RequestResult<ResetPasswordInitModel>

    /*
     * Использование логина для сброса пароля
     * @param login - логин для сброса пароля
     * @param phoneNumber - номер телефона для сброса пароля
     * @return результат запроса
     */
    suspend fun resetPasswordInitLogin(
        login: String,
        phoneNumber: String
    ): RequestResult<OtpModel>

    /*
     * Использование номера договора для сброса пароля
     * @param contractNumber - номер договора
     * @param phoneNumber - номер телефона для сброса пароля
     * @return результат запроса
     */
    suspend fun resetPasswordInitContract(
        contractNumber: String,
        phoneNumber: String
    ): RequestResult<OtpModel>

    /*
     * Использование номера карты для сброса пароля
     * @param cardNumber - номер карты
     * @param phoneNumber - номер телефона для сброса пароля
     * @return результат запроса
     */
    suspend fun resetPasswordInitCard(
        cardNumber: String,
        phoneNumber: String
    ): RequestResult<OtpModel>

    /***
     * Сброс/установка пароля
     * @param password - новый пароль
     * @param actionId - Id операции сброса
     * @param uuid - идентификатор операции
     * @return результат запроса
     */
    suspend fun resetPasswordChange(
        password: String,
        actionId: Int,
        uuid: String
    ): RequestResult<String>

    /***
     * Отмена процедуры сброса
     * @param actionId - Id операции сброса
     * @return результат запроса
     */
    suspend fun resetPasswordCancel(
        actionId: Int,
    ): RequestResult<Unit>
}
