/*
 * Runs a story viewer over a replaceable list of stories, tracking the shown story by its storyId
 * rather than its position. init loads the list and initial id; nextStory, prevStory and
 * changeDisplayedStory all go through changeShowStory, which turns the current index into a target
 * index and either selects that story and marks it viewed or closes the screen. The UI observes
 * selectStoryId and isExit and builds pages from getStoryListForUI.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureMain.domain.ContextUseCase
import ru.melsarel.brs2.featureMain.domain.my_bank.StoryRepository
import ru.melsarel.brs2.featureMain.model.data.StoryModel
import ru.melsarel.brs2.featureMain.model.ui_model.stories.StorySlideUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.stories.toSlidesUiData
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies
import ru.melsarel.brs2.utils.set

class StoriesViewModel @Inject constructor(
    private val contextUseCase: ContextUseCase,
    private val navigation: MainNavDependencies,
    private val storyRepository: StoryRepository
) : ViewModel() {
    private val stories = mutableListOf<StoryModel>()
    private val _selectStoryId = MutableStateFlow(0)
    private val _isExit = MutableStateFlow<Unit?>(null)


    /**
     * Example with ids [10, 20, 30] and 30 selected: the index is 2, nextStory asks for 3, which
     * is outside the indices, so the viewer closes. If the selected id is not in the list, the
     * index is -1 and any change closes. The default lambda returns the same index and does
     * nothing.
     */
    private fun changeShowStory(newStoryId: (Int) -> Int = { selectStoryIndex -> selectStoryIndex }) {
        val nowShowIndex = indexCurrentStory
        val nextShowIndex = newStoryId.invoke(nowShowIndex)
        if (nowShowIndex == nextShowIndex) return
        if (nowShowIndex == -1 || nextShowIndex !in stories.indices) {
            close()
        } else {
            val nextShowStoryId = stories[nextShowIndex].storyId
            _selectStoryId.value = nextShowStoryId
            markStoryAsViewed(nextShowStoryId)
        }
    }

    /**
     * The repository is called only for stories with view tracking on that are not already flagged
     * viewed; the local StoryModel is not updated here.
     */
    private fun markStoryAsViewed(storyId: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                val story = stories.firstOrNull { it.storyId == storyId } ?: return@withContext
                if (story.isViewTrackingEnabled && !story.isViewed) {
                    storyRepository.markStoryAsViewed(storyId)
                }
            }
        }
    }

    fun changeDisplayedStory(newStoryIndex: Int) {
        changeShowStory { newStoryIndex }
    }

    fun close() {
        _isExit.set(Unit)
        navigation.globalRouter.exit()
    }

    /**
     * Returns -1 when no story carries the selected id, which changeShowStory treats as a reason
     * to close.
     */
    val indexCurrentStory
        get() = stories.indexOfFirst { it.storyId == selectStoryId.value }


    val selectStoryId: StateFlow<Int>
        get() = _selectStoryId.asStateFlow()

    /**
     * The dark theme is read on each call, so each story becomes its own list of slides styled for
     * the current theme.
     */
    fun getStoryListForUI(): List<List<StorySlideUIModel>> {
        return stories.map { it.toSlidesUiData(contextUseCase.isDarkThemeOn()) }
    }


    /**
     * Replaces rather than appends, so calling this twice keeps only the latest stories. Clearing
     * the exit flag lets a reused instance show again.
     */
    fun init(stories: List<StoryModel>, selectId: Int) {
        this.stories.clear()
        this.stories.addAll(stories)
        // Selection is given as a story id, and the initial story is not marked viewed here;
        // markCurrentStoryAsRead does that.
        _selectStoryId.set(selectId)
        _isExit.set(null)
    }

    val isExit: StateFlow<Unit?>
        get() = _isExit.asStateFlow()

    fun markCurrentStoryAsRead() {
        // getOrNull turns an index of -1 into no action.
        val story = stories.getOrNull(indexCurrentStory) ?: return
        markStoryAsViewed(story.storyId)
    }

    fun nextStory() {
        changeShowStory { it + 1 }
    }

    fun prevStory() {
        changeShowStory { it - 1 }
    }
}
