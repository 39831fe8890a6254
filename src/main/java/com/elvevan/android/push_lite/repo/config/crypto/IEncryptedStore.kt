/*
 * Contract for storing, reading and removing strings by alias, where reading and writing need API
 * 23.
 */
package com.elvevan.android.push_lite.repo.config.crypto

import android.os.Build

import androidx.annotation.RequiresApi

interface IEncryptedStore {

    @RequiresApi(Build.VERSION_CODES.M)
    fun getString(alias: String): String?
    @RequiresApi(Build.VERSION_CODES.M)
    fun putString(string: String, alias: String)
    fun removeString(alias: String)
}
