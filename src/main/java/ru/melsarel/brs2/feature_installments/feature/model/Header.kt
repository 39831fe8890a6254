/*
 * An Item holding one TextData title; equal titles make equal headers.
 */
package ru.melsarel.brs2.feature_installments.feature.model

import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

data class Header(
    val title: TextData
) : Item
