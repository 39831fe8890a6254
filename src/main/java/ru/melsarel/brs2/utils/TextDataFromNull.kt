package ru.melsarel.brs2.utils

import ru.melsarel.brs2.utils.help_data.TextData

/**
 * A missing string becomes empty text.
 */
fun String?.toTextDataFromNull(): TextData = toTextData()
