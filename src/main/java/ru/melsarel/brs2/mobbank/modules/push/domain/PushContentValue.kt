/*
 * The three kinds of push content that PushContentList can hold.
 */
package ru.melsarel.brs2.mobbank.modules.push.domain

enum class PushContentValue {
    OTP,
    OPEN,
    UNKNOWN;
}
