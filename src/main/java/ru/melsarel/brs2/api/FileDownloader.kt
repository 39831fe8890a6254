/*
 * Turns base64 strings or OkHttp response bodies into local files, and an avatar into a Uri; every
 * result type is nullable.
 */
package ru.melsarel.brs2.api

import android.net.Uri

import java.io.File

import okhttp3.ResponseBody

interface FileDownloader {

    fun saveAvatar(base64: String): Uri?

    fun saveFile(base64: String?, name: String? = null): File?

    fun saveFile(
        body: ResponseBody?
    ): File?

    fun saveFileWithName(
        body: ResponseBody?,
        name: String
    ): File?


}
