/*
 * Callbacks from a story's slide fragment to its host: change story, report slides, recolor close,
 * exit.
 */
package ru.melsarel.brs2.mobbank.modules.stories.viewstory

import androidx.annotation.ColorInt

interface StoryListener {

    fun showNextStory()

    fun showPreviousStory()

    fun onSlideSelected(slideIndex: Int)

    fun setCloseButtonColor(@ColorInt color: Int)

    fun onExitRequested()

    fun isStoryActive(id: String?): Boolean

}
