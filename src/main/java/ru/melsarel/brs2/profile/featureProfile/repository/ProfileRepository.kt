package ru.melsarel.brs2.profile.featureProfile.repository

import ru.melsarel.brs2.profile.featureProfile.model.personalData.PersonalData
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.ServiceBlockSubscription
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.Subscription
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.data.SubscriptionShort
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.rest_api.model.sign.ResponseLogin
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel

/**
 * Репозиторий для работы с данными профиля пользователя.
 *
 * Интерфейс предоставляет методы для получения, обновления
 * и управления данными профиля пользователя.
 */
interface ProfileRepository {
    /**
     * Получает сохранённую информацию о пользователе.
     *
     * @return Объект [PersonalData] с данными пользователя
     */
    suspend fun getUserInfo(): PersonalData

    /**
     * Получает информацию о пользователе с сервера.
     *
     * @return [RequestResult] с [PersonalData]
     */
    suspend fun loadUserInfo(): RequestResult<PersonalData>

    /**
     * Сохраняет информацию о пользователе.
     *
     * @param data Данные пользователя для сохранения
     */
    suspend fun saveUserInfo(data: PersonalData)

    /**
     * Получает список подписок пользователя.
     *
     * @return [RequestResult] со списком [Subscription]
     */
    suspend fun fetchSubscriptions(): RequestResult<out List<Subscription>>

    /**
     * Получает список блоков подписок.
     *
     * @return [RequestResult] со списком [ServiceBlockSubscription]
     */
    suspend fun fetchServiceSubscriptions(): RequestResult<out List<ServiceBlockSubscription>>

    /**
     * Получает краткий список подписок указанной категории.
     *
     * @param categoryId Идентификатор категории
     *
     * @return [RequestResult] со списком [SubscriptionShort]
     */
    suspend fun fetchServiceSubscriptionsShort(categoryId: Int): RequestResult<out List<SubscriptionShort>>

    /**
     * Выполняет вход пользователя.
     *
     * @return [RequestResult] с [ResponseLogin]
     */
    suspend fun login(): RequestResult<ResponseLogin>

    /**
     * Отправляет запрос на подписку пользователя на услугу.
     *
     * @param request Данные для подписки
     * @return [RequestResult] с данными о новой подписке
     */
    suspend fun subscribe(request: RequestSubscribe): RequestResult<Subscription>

    /**
     * Получает информацию об email пользователя.
     *
     * @return [RequestResult] типа [EmailInfoModel]
     */
    suspend fun getUserPersonalEmail(): RequestResult<EmailInfoModel>
}
