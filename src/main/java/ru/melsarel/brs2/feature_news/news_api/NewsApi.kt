package ru.melsarel.brs2.feature_news.news_api

import ru.melsarel.brs2.module_injector.BaseAPI

/**
 * NewsApi. Предоставляет внешним зависимостям фичи интерфейсы, через которые можно взаимодействовать с newsfeature
 */
interface NewsApi : BaseAPI {
    /**
     * Interactor the feature exposes to other modules.
     */
    val interactor: NewsInteractor

    /**
     * Entry points for opening the feature's screens.
     */
    fun starter(): NewsStarter
}
