/*
 * Plain class holding an avatar as raw bytes, compared by identity.
 */
package ru.melsarel.brs2.featureMain.model.data

class UserInfoModel(
    val avatar: ByteArray
)
