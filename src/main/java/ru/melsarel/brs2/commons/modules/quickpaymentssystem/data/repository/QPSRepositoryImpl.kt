package ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.repository

import ru.melsarel.brs2.commons.modules.core.ExecuteOperationParams
import ru.melsarel.brs2.commons.modules.core.constants.isServerResultException
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDao
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSService
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join.QPSState
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.QPSRepository
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.model.SetQPSStatePrepareParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.QPSJoinDocumentModel
import rx.Completable
import rx.Observable
import rx.Single
import timber.log.Timber

/**
 * Dao-first reads stop at the first value that is not QPSState.NULL, compared by identity, so a
 * cached state skips the server request entirely; when dao gives NULL the server result is emitted
 * and saved.
 */
class QPSRepositoryImpl(
    private val qpsService: QPSService,
    private val qpsDao: QPSDao
) : QPSRepository {
    /**
     * Основаная задача - возвращать объект с состоянием [QPSState].
     * Объект может быть получен:
     * 1. С сервера [qpsService]
     * 2. Из dao [qpsDao]
     *
     * Обобщенное поведение:
     * 1. Значение из dao возвращается предпочтительней, если оно есть.
     *
     * Работа с dao:
     * При загрузке с сервера состояния, присвоение его dao - в любом случае.
     *
     * Обработка ошибок при загрузке:
     * 1. Если нет ошибки - продолжать обычное поведение.
     * 2. Если при загрузке в фоне прилетело серверное исключение ([isServerResultException]):
     * а. Логировать ошибку
     * b. Вставить [QPSState.ERROR]
     */
    override fun loadCurrentQPSState(fromServer: Boolean): Observable<QPSState> {
        // если загружаем с сервера - возвращаем сразу его результат
        return if (fromServer) {
            // With fromServer set, every load failure, server result errors included, reaches the
            // subscriber as an error and nothing is taken from dao first.
            loadStateFromServerAndSave(false).toObservable()
        }
        // если из dao, после его пробуем искать с сервера
        else {
            // первый !== QPSState.NULL
            Single.concat(qpsDao.loadState(), loadStateFromServerAndSave(true))
                .takeFirst { it !== QPSState.NULL }
        }
    }

    /**
     * Загрузить состояние с сервера и сохранить
     *
     * @param mapExceptionToObject Мы загружаем в фоне и нам нужно просто обновить данные. В этом случае
     * мы обрабатываем обычным образом, а если прилетела серверная ошибка, то вставляем [QPSState.ERROR].
     * Если false, ошибка вернется как ошибка
     *
     * При загрузке с сервера состояния, присвоение его dao - в любом случае.
     */
    private fun loadStateFromServerAndSave(mapExceptionToObject: Boolean): Single<QPSState> {
        // The error mapping sits before flatMap, so a converted QPSState.ERROR is also written to
        // dao; a later dao-first load then gets ERROR back, which is not QPSState.NULL, until
        // invalidateQPSState clears it.
        return qpsService.loadQPSState()
            .onErrorResumeNext { e: Throwable ->
                if (mapExceptionToObject && e.isServerResultException()) {
                    // Only the background path swallows the error, so it is logged here or it
                    // would be lost.
                    Timber.e(e)
                    Timber.d("... convert exception to ERROR object")
                    Single.just(QPSState.ERROR)
                } else {
                    // Non-server errors, such as network failures, always propagate, even in
                    // background mode, and nothing is saved.
                    Single.error(e)
                }
            }
            .flatMap { state ->
                return@flatMap qpsDao.saveState(state)
            }
    }

    /**
     * Clearing dao makes the next dao-first load fall through to the server.
     */
    override fun invalidateQPSState(): Completable {
        return qpsDao.clear()
    }

    override fun setServiceStatePrepare(params: SetQPSStatePrepareParams): Single<QPSJoinDocumentModel> {
        return qpsService.setServiceStatePrepare(params)
    }

    override fun setServiceStateExecute(params: ExecuteOperationParams): Single<QPSJoinDocumentModel> {
        return qpsService.setServiceStateExecute(params)
    }
}
