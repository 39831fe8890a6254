/*
 * Drives StoriesViewModel with a repository that records each story it is asked to mark as viewed,
 * and a navigator that sets closed when a Back command arrives. The test opens three stories that
 * differ in tracking and in whether they were already seen, marks and pages through them, and
 * waits with settle for the view model's background coroutines before each check.
 */
package ru.melsarel.brs2.featureMain

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.melsarel.brs2.featureMain.domain.ContextUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryRepository
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.featureMain.presenter.StoriesViewModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ImageModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesTest {

    /**
     * Synchronized because marking happens on the view model's background coroutines.
     */
    private val viewed = Collections.synchronizedList(mutableListOf<Int>())
    private var closed = false

    private val repository = object : StoryRepository {
        override suspend fun loadStories(fromNetwork: Boolean) = RequestResult.Success(listOf<StoryModel>())
        override suspend fun markStoryAsViewed(id: Int): RequestResult<Unit> {
            viewed += id
            return RequestResult.Success(Unit)
        }
    }

    private val cicerone = Cicerone.create().apply {
        getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                if (commands.any { it is Back }) closed = true
            }
        })
    }

    /**
     * Only getGlobalRouter is answered; any other navigation call throws and fails the test.
     */
    private val navigation = Proxy.newProxyInstance(
        MainNavDependencies::class.java.classLoader, arrayOf(MainNavDependencies::class.java)
    ) { _, method, _ ->
        if (method.name == "getGlobalRouter") cicerone.router else throw UnsupportedOperationException(method.name)
    } as MainNavDependencies

    /**
     * tracked sets isViewTrackingEnabled and seen sets isViewed; the id also serves as orderNum.
     */
    private fun story(id: Int, tracked: Boolean, seen: Boolean) = StoryModel(
        isDarkEnable = true, isLightEnable = true, isFixedOrder = false, isViewTrackingEnabled = tracked,
        isViewed = seen, name = "story $id", storyType = "INFO", orderNum = id, storyId = id,
        lightTheme = ImageModel.NULL, darkTheme = ImageModel.NULL, isSlidesEnabled = true,
    )

    // Marking runs on background coroutines of the view model; waits until all of them are over.
    private fun StoriesViewModel.settle() {
        val deadline = System.currentTimeMillis() + 20_000
        do {
            ShadowLooper.idleMainLooper()
            // No child jobs left means every coroutine the view model launched has finished.
            if (viewModelScope.coroutineContext.job.children.none()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < deadline)
        // Unlike the other waits, this one fails the test when time runs out.
        throw AssertionError("the stories were still being marked")
    }

    @Test
    fun onlyUnseenTrackedStoriesAreMarkedAndPagingPastTheLastCloses() {
        val viewModel = StoriesViewModel(
            ContextUseCase(ApplicationProvider.getApplicationContext()), navigation, repository
        )
        // Story 1 is unseen and tracked, story 2 was already seen, and story 3 is untracked.
        viewModel.init(listOf(story(1, true, false), story(2, true, true), story(3, false, false)), 1)
        viewModel.markCurrentStoryAsRead()
        viewModel.nextStory()
        viewModel.nextStory()
        viewModel.settle()
        assertEquals(3, viewModel.selectStoryId.value)
        // Of the three, only story 1 reached markStoryAsViewed.
        assertEquals(listOf(1), viewed.toList())

        // Paging past the last story issues Back, which closes the screen.
        viewModel.nextStory()
        viewModel.settle()
        assertTrue(closed)
    }
}
