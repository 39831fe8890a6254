/*
 * Declares what the host must supply to build the utils component.
 */
package ru.melsarel.brs2.utils.di

import android.content.Context
import java.io.File
import javax.inject.Named
import ru.melsarel.brs2.api.BankNetwork

interface UtilsDependencies {
    fun context(): Context

    @Named("tempDataDir")
    fun tempDataDir(): File

    fun bankNetwork(): BankNetwork
}
