/*
 * Fetches a list of encrypted certificate pins once, in a coroutine started from init, and
 * registers each usable pin with the dynamic certificate pinner. Each pin string goes through
 * three steps: it is Base64-decoded, then decrypted with AES-GCM, then turned into a SHA-256 pin
 * by CertificateHashExtractor. If at least one pin comes out, the set is saved to sessionDb. If
 * none comes out, or the request fails, the pins stored earlier in sessionDb are registered
 * instead. Construction returns before this work finishes, so callers must check isLoaded to know
 * when the pinner is filled.
 */
package ru.melsarel.brs2.rest_api.pinning

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melsarel.brs2.api.CertManager
import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import timber.log.Timber

class CertManagerImpl @Inject constructor(
    private val certNetwork: CertNetwork,
    private val dynamicCertificatePinnerManager: DynamicCertificatePinnerManager,
    private val sessionDb: SessionDb
) : CertManager {
    /**
     * Volatile because the IO coroutine writes this flag while other threads read it.
     */
    @Volatile
    override var isLoaded: Boolean = false

    // AES-256 key for decrypting the received pins
    private val key = ByteArray(32)


    init {
        // The scope is created here and not kept, so nothing cancels this job; isLoaded is the
        // only signal that it has finished.
        CoroutineScope(Dispatchers.IO).launch {
//            Оно основано на AES (Advanced Encryption Standard) в режиме Galois/Counter Mode (GCM),
//                который обеспечивает как конфиденциальность, так и аутентификацию данных.
            val pinsResult = certNetwork.getUserPersonalData()
            pinsResult.isSuccess { pinsDTO ->
                val hashList = mutableSetOf<String>()
                // If pins is null the loop is skipped and hashList stays empty, which leads to the
                // stored-pin fallback below.
                pinsDTO.pins?.forEach { pin ->
                    try {
                        // The decoded bytes must have the IV, ciphertext and tag layout that
                        // decryptAESGCM expects.
                        val binaryData = Base64.decode(pin, Base64.NO_WRAP)
                        val decryptedBytes = decryptAESGCM(
                            encryptedData = binaryData,
                            keyData = key
                        )
                        // Null means decryption or the tag check failed, and the pin is skipped
                        // without a log entry here.
                        if (decryptedBytes != null) {
                            val sha256 = CertificateHashExtractor()
                                .getCertificateSha256(decryptedBytes)
                            if (sha256 != null) {
                                dynamicCertificatePinnerManager.addCertificatePin(
                                    sha256Pin = sha256
                                )
                                hashList.add(sha256)
                            }
                        }

                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                // The fresh set is saved only when at least one pin survived, so a response whose
                // pins all fail keeps the earlier stored set in use.
                if (hashList.isNotEmpty()) {
                    sessionDb.savePinSet(hashList)
                    isLoaded = true
                } else {
                    sessionDb.getPinSet().forEach { pin ->
                        dynamicCertificatePinnerManager.addCertificatePin(
                            sha256Pin = pin
                        )
                    }
                    isLoaded = true
                }


            }.isFailure { exception ->
                sessionDb.getPinSet().forEach { pin ->
                    dynamicCertificatePinnerManager.addCertificatePin(
                        sha256Pin = pin
                    )
                }
                isLoaded = true
            }

        }
    }

    /**
     * Returns null for a key that is not 32 bytes and for any failure while decrypting. For a
     * 60-byte input, bytes 0 to 11 become the IV and the other 48 go to doFinal, which treats the
     * last 16 as the tag and returns 32 bytes of plaintext. An input shorter than 12 bytes makes
     * copyOfRange throw, which is caught and gives null.
     */
    private fun decryptAESGCM(
        encryptedData: ByteArray,  // IV (12 bytes) + encrypted data + authentication tag (16 bytes)
        keyData: ByteArray

    ): ByteArray? {
        if (keyData.size != 32) return null // AES-256 requires 32-byte key

        try {
            val iv = encryptedData.copyOfRange(0, 12) // First 12 bytes as IV
            val ciphertext = encryptedData.copyOfRange(12, encryptedData.size)

            val secretKey = SecretKeySpec(keyData, "AES")
            val gcmSpec = GCMParameterSpec(128, iv) // 128-bit authentication tag

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmSpec)

            // In decrypt mode GCM checks the tag before returning plaintext; a changed byte raises
            // AEADBadTagException, which is caught below.
            return cipher.doFinal(ciphertext) // Decrypt and verify integrity
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }



}
