/*
 * Exercises the news view model under Robolectric against a stub repository that hands back one
 * fixed NewsResult. Each test wraps the stub in GetNewsUseCase, builds the view model with a
 * Cicerone router, calls loadNews and polls newsList with await until a settled state appears. The
 * first test then opens an item and checks both the read flags and the navigator's commands. The
 * second checks that an error result keeps its cached list next to the message.
 */
package ru.melsarel.brs2.feature_news

import android.app.Application
import android.os.Looper
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Cicerone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_news.feature_news.domain.GetNewsUseCase
import ru.melsarel.brs2.feature_news.feature_news.domain.NewsRepository
import ru.melsarel.brs2.feature_news.feature_news.domain.model.News
import ru.melsarel.brs2.feature_news.feature_news.domain.model.NewsResult
import ru.melsarel.brs2.feature_news.feature_news.presentation.model.NewsState
import ru.melsarel.brs2.feature_news.feature_news.presentation.viewmodel.NewsFragmentViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFragmentViewModelTest {

    private val first = News("Новый тариф", "Описание", "1 января 2026", isRead = false)
    private val second = News("Обновление", "Описание", "2 января 2026", isRead = false)

    /**
     * Both fetch methods return the same result, so the outcome does not depend on which one the
     * use case calls. markAsRead does nothing, so any change to isRead must come from the view
     * model itself.
     */
    private fun repository(result: NewsResult) = object : NewsRepository {
        override suspend fun getNews() = result
        override suspend fun getUnreadNews() = result
        override suspend fun markAsRead(news: News) {}
    }

    /**
     * Polls every 10 ms for up to 20 s. At the deadline it returns whatever state is current, even
     * Loading, so a stalled load fails the following assertEquals instead of hanging the run.
     */
    private fun NewsFragmentViewModel.await(): NewsState {
        val deadline = System.currentTimeMillis() + 20_000
        var state = newsList.value
        // One read a round: the IO coroutine moves Empty to Loading between two reads.
        while ((state is NewsState.Loading || state is NewsState.Empty) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            state = newsList.value
        }
        return state
    }

    @Test
    fun openingANewsItemMarksItReadAndOpensTheDetailOnIt() {
        val cicerone = Cicerone.create(Router())
        val applied = mutableListOf<Command>()
        // The navigator is set before any navigation, so every command the router issues is
        // recorded in applied.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                applied.addAll(commands)
            }
        })
        val viewModel = NewsFragmentViewModel(GetNewsUseCase(repository(NewsResult.Success(listOf(first, second)))), cicerone.router)
        viewModel.loadNews()
        assertEquals(NewsState.Success(listOf(first, second)), viewModel.await())

        viewModel.showOneNews(1)
        // Runs work that showOneNews posted to the main looper, so the state and the commands are
        // final before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // Index 1 is second, so only the second flag flips, giving [false, true]; first stays
        // unread.
        assertEquals(listOf(false, true), (viewModel.newsList.value as NewsState.Success).news.map { it.isRead })
        // Exactly one Forward is expected; other command types in applied are ignored by the
        // filter.
        assertEquals(1, applied.filterIsInstance<Forward>().size)
    }

    @Test
    fun aFailedLoadKeepsTheCachedNewsWithTheMessage() {
        val viewModel = NewsFragmentViewModel(GetNewsUseCase(repository(NewsResult.Error("нет сети", listOf(first)))), Router())
        viewModel.loadNews()
        assertEquals(NewsState.Error("нет сети", listOf(first)), viewModel.await())
    }
}
