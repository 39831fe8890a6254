package ru.melsarel.brs2.profile.featureProfile.repository

import java.io.File
import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.profile.featureProfile.domain.documents.DocumentsRepository
import ru.melsarel.brs2.profile.featureProfile.model.toData
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.documents.PreviewScreenModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel

/**
 * Реализация репозитория для работы с документами через REST API.
 *
 * Класс является адаптером между доменным слоем и внешним REST API, обеспечивая:
 * - Получение и обработку документов из API
 * - Преобразование данных между сетевыми и доменными моделями
 *
 * @param restApi Интерфейс для выполнения сетевых запросов к API банка
 */
class DocumentsRepositoryImpl @Inject constructor(
    private val restApi: BankNetwork
) : DocumentsRepository {
    /**
     * Получает список заявок пользователя.
     *
     * Выполняет сетевой запрос к API для получения заявок
     * и преобразует данные в доменные модели.
     *
     * @return [RequestResult] со списком [Claim]
     */
    override suspend fun getClaims(): RequestResult<out List<Claim>> {
        // Each network claim is converted to a Claim one by one, so the list keeps the server's
        // order and an empty response gives an empty list.
        return restApi.getClaims().map {
            it.claims.map { claim -> claim.toData() }
        }
    }

    /**
     * Получает документ с информацией о заявках.
     *
     * Запрашивает у API документ по указанным заявкам.
     *
     * @param ids Список идентификаторов заявок, для которых нужно получить документ
     * @return [RequestResult] с [File] документа
     */
    override suspend fun getClaimsDocument(
        ids: List<Long>
    ): RequestResult<File?> {
        // All ids go out in one request, and the file is taken from the claimDocument field of the
        // response.
        return restApi.getClaimsDocument(
            ids = ids
        ).map { it.claimDocument }
    }

    /**
     * Получает PDF-документ с сервера по идентификатору.
     *
     * Запрашивает у API PDF-документ, соответствующий указанному идентификатору,
     * и возвращает его в виде файла.
     *
     * @param id Идентификатор документа
     * @return [RequestResult] с [File] запрошенного документа
     */
    override suspend fun getDocumentPdf(id: Long): RequestResult<File?> {
        // Only the document field of the response is passed on to callers, as a File.
        return restApi.getDocumentPdf(
            id = id
        ).map { it.document }
    }

    /**
     * Получает данные для предварительного просмотра документа.
     *
     * Запрашивает у API данные экрана предпросмотра документа
     * и преобразует их в доменную модель.
     *
     * @param id Идентификатор документа для просмотра
     * @return [RequestResult] с [PreviewScreenModel]
     */
    override suspend fun getDocumentPreviewScreen(id: Int): RequestResult<PreviewScreenModel> {
        // The id here is an Int, while the other document calls take a Long. Any change to this
        // signature has to match the preview endpoint, not the other calls.
        return restApi.getDocumentPreviewScreen(
            id = id
        ).map { it.toData() }
    }

    /**
     * Получает список документов пользователя.
     *
     * Выполняет сетевой запрос к API для получения списка документов
     * и преобразует данные в доменную модель.
     *
     * @return [RequestResult] с [DocumentsListModel]
     */
    override suspend fun getDocumentsList(): RequestResult<DocumentsListModel> {
        // The mapping is applied to the nested response field, not to the top-level response
        // object.
        return restApi.getDocumentsList().map { it.response.toData() }
    }

    /**
     * Отклоняет подпись документа.
     *
     * Отправляет запрос на сервер для отклонения подписи документа
     * по указанному идентификатору.
     *
     * @param id Идентификатор документа, подпись которого нужно отклонить
     * @return [RequestResult] с [Unit]
     */
    override suspend fun rejectSignDocument(id: Long): RequestResult<Unit> {
        // The API result is returned directly without a map, because its type already matches
        // RequestResult<Unit>.
        return restApi.rejectSignDocument(
            id = id
        )
    }
}
