/*
 * Converts the DTO to the domain SentAt, passing millis through unchanged.
 */
package com.elvevan.android.push_lite.repo.push.remote.model.common.dto

import com.elvevan.android.push_lite.repo.push.remote.model.domain.SentAt

internal fun SentAtDto.toSentAt() = SentAt(millis)
