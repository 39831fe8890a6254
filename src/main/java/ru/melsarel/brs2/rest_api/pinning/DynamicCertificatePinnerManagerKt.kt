@file:JvmName("DynamicCertificatePinnerManagerKt")

package ru.melsarel.brs2.rest_api.pinning

import android.util.Base64

import java.security.MessageDigest
import java.security.cert.X509Certificate

/**
 * Вычисление пина сертификата: SHA-256 от закодированного открытого ключа
 * @return строка в формате base64 с пином, имеющим префикс "sha256/"
 */
fun X509Certificate.sha256Pin(): String {
    val publicKey = publicKey
    val encoded = publicKey.encoded
    // The digest covers the DER-encoded SubjectPublicKeyInfo, so the pin survives certificate
    // reissue with the same key.
    val digest = MessageDigest.getInstance("SHA-256")
    val messageDigest = digest.digest(encoded)
    // NO_WRAP leaves out line breaks, so the string compares equal to stored "sha256/..." pins.
    return "sha256/" + Base64.encodeToString(messageDigest, Base64.NO_WRAP)
}
