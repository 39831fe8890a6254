/*
 * Forwards the stories to updateUiStories and adds no logic of its own.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.data.StoryModel

suspend fun MyBankNewViewModel.updateStoriesWithUi(stories: List<StoryModel>) {
    updateUiStories(stories)
}
