/*
 * Treats a subscription as active only when it exists and has not been unsubscribed.
 */
@file:JvmName("RxUtilsKt")

package ru.melsarel.brs2.commons.utils

import rx.Subscription

/**
 * A null subscription counts as inactive.
 */
fun Subscription?.isActive() = this != null && !isUnsubscribed
