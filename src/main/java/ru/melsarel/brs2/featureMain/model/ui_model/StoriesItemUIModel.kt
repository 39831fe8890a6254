/*
 * Holds the stories row state as a loading flag plus the Item list to show. A companion factory
 * supplies a placeholder starting state.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.ui_base.Item

data class StoriesItemUIModel(
    val isLoading: Boolean = false,
    val stories: List<Item> = listOf()
) : MainItemsUIModel() {

    companion object {
        /**
         * The starting content is the QR and SBP buttons item followed by four loader
         * placeholders, with isLoading left false.
         */
        fun initialModel() = StoriesItemUIModel(
            isLoading = false,
            listOf(
                QrAndSbpButtonsUIModel,
                StoryItemLoaderUIModel,
                StoryItemLoaderUIModel,
                StoryItemLoaderUIModel,
                StoryItemLoaderUIModel,
            )
        )
    }
}
