/*
 * Stateless singleton Item used as a story placeholder; initialModel lists four of them.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.ui_base.Item

object StoryItemLoaderUIModel : Item
