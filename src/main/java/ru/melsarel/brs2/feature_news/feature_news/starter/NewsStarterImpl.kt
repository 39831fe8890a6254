package ru.melsarel.brs2.feature_news.feature_news.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_news.feature_news.presentation.navigation.Screen
import ru.melsarel.brs2.feature_news.news_api.NewsStarter

/**
 * Реализация стартовой точки входа в NewsFragment. Если необходимо стартануть без аргументов, можно не пользоваться
 * этим классом, достаточно вызвать `Screen.NewsScreen()`
 */
class NewsStarterImpl @Inject constructor() : NewsStarter {
    /**
     * Same result as calling Screen.NewsScreen() directly, given here for callers outside the
     * module.
     */
    override fun NewsScreen(): FragmentScreen {
        return Screen.NewsScreen()
    }

    /**
     * The id is passed unchanged to the screen; no check is made here that it exists.
     */
    override fun NewsDetailScreen(selectedNews: Int): FragmentScreen {
        return Screen.NewsDetailScreen(selectedNews)
    }
}
