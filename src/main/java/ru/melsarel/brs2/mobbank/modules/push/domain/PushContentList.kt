/*
 * Wraps the list of push content kinds, and the only membership checked is OTP. NULL stands for an
 * empty list, so its OTP check returns false.
 */
package ru.melsarel.brs2.mobbank.modules.push.domain

data class PushContentList(
    val contentList: List<PushContentValue>
) {
    private fun hasContent(value: PushContentValue): Boolean {
        return contentList.contains(value)
    }

    fun hasOtpPushSubscription() = hasContent(PushContentValue.OTP)

    companion object {
        val NULL = PushContentList(emptyList())
    }
}
