/*
 * Counts one rate-us event, then persists the user params straight away.
 */
@file:JvmName("CurrentUserParamsKt")

package ru.melsarel.brs2.commons.modules.prefs

fun increaseRateUs(userParamsStorage: CurrentUserParamsStorage) {
    userParamsStorage.userParams.incRateUsEventCount()
    userParamsStorage.save()
}
