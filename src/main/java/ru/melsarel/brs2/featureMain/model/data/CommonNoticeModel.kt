/*
 * Pairs a Long id with TextData notice text, resolved later for display.
 */
package ru.melsarel.brs2.featureMain.model.data

import ru.melsarel.brs2.utils.help_data.TextData

data class CommonNoticeModel(val id: Long, val text: TextData)
