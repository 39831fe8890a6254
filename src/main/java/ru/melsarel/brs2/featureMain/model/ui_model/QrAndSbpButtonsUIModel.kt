/*
 * Stateless singleton Item that StoriesItemUIModel.initialModel puts first in the stories row.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.utils.ui_base.Item

object QrAndSbpButtonsUIModel : Item
