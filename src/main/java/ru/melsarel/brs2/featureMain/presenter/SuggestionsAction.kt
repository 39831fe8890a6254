/*
 * Callbacks for the suggestions block: QR, SBP and story taps.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.ui_model.StoryItemUIModel

interface SuggestionsAction {
    fun clickQR()
    fun clickSBP()
    fun clickStory(story: StoryItemUIModel)
}
