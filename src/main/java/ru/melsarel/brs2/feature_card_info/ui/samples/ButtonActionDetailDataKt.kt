/*
 * Declares preset action buttons as extension properties on ButtonActionDetailData's companion.
 * Each one pairs a string resource title with a drawable and keeps the default empty action, and
 * callers read a preset and attach its behavior with setAction.
 */
@file:JvmName("ButtonActionDetailDataKt")

package ru.melsarel.brs2.feature_card_info.ui.samples

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Computed on every read, so each access builds a new instance; an action attached with setAction
 * to one read is never seen by the next read, so keep the configured instance instead of reading
 * the preset again.
 */
val ButtonActionDetailData.Companion.lockButton: ButtonActionDetailData
    get() = ButtonActionDetailData(
        TextData.ResourceText(R.string.lock),
        R.drawable.ic_lock
    )
val ButtonActionDetailData.Companion.unlockButton: ButtonActionDetailData
    get() = ButtonActionDetailData(
        TextData.ResourceText(R.string.action_unlock),
        R.drawable.ic_unlock
    )
val ButtonActionDetailData.Companion.limitsButton: ButtonActionDetailData
    get() = ButtonActionDetailData(
        TextData.ResourceText(R.string.limits),
        R.drawable.ic_baseline_speed_24
    )
val ButtonActionDetailData.Companion.pinButton: ButtonActionDetailData
    get() = ButtonActionDetailData(
        TextData.ResourceText(R.string.pin_code),
        R.drawable.ic_baseline_password_24
    )
val ButtonActionDetailData.Companion.reissueButton: ButtonActionDetailData
    get() = ButtonActionDetailData(
        TextData.ResourceText(R.string.reissue),
        R.drawable.ic_card
    )
val ButtonActionDetailData.Companion.settingButton: ButtonActionDetailData
    get() = ButtonActionDetailData(
        TextData.ResourceText(R.string.setting),
        R.drawable.ic_baseline_settings_24
    )
val ButtonActionDetailData.Companion.topUpButton: ButtonActionDetailData
    get() = ButtonActionDetailData(
        TextData.ResourceText(R.string.top_up),
        R.drawable.ic_plus_add
    )
val ButtonActionDetailData.Companion.payButton: ButtonActionDetailData
    get() = ButtonActionDetailData(
        TextData.ResourceText(R.string.pay),
        R.drawable.ic_arrow_up
    )
