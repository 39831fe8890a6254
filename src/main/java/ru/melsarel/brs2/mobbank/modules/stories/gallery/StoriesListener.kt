package ru.melsarel.brs2.mobbank.modules.stories.gallery

import ru.melsarel.brs2.commons.modules.storries.Story

/**
 * Receives a tapped story together with the list it was shown in.
 */
interface StoriesListener {

    fun onStorySelected(stories: List<Story>, story: Story)

}
