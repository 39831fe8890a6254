/*
 * Runs the app's biometric login prompt and keeps the keystore key that backs the strong mode.
 * Callers create the key with generateStrongBiometricAuthenticationKey before showDialog. Whenever
 * the device reports strong biometrics as usable, showDialog encrypts with a cipher on that key,
 * so the prompt needs a strong biometric. Otherwise it shows a plain prompt with no crypto object.
 * Every prompt callback and every authenticate call in the strong path run on the main executor of
 * the injected context, then go on to the caller's lambdas.
 */
package ru.melsarel.brs2.utils.biometric

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.security.KeyStore
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import ru.melsarel.brs2.utils.R
import timber.log.Timber

class BiometricAuthManager @Inject constructor(private val context: Context) {
    /**
     * Passed to BiometricPrompt so callbacks arrive on the main thread; the strong path also posts
     * authenticate through it.
     */
    private val executor: Executor = ContextCompat.getMainExecutor(context)

    /**
     * Built anew on each read. It is only read while a new key is generated, and that key can then
     * only be used after user authentication. A new biometric enrollment invalidates it.
     */
    private val biometricKeyGenParameterSpec: KeyGenParameterSpec
        get() = KeyGenParameterSpec.Builder(
            BIOMETRIC_KEY_STORE_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true).also {
                // From API 30, duration 0 with BIOMETRIC_STRONG requires a strong biometric for
                // every use of the key. Older releases use validity -1 for the same per-use rule.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    it.setUserAuthenticationParameters(
                        0 /* duration */,
                        KeyProperties.AUTH_BIOMETRIC_STRONG
                    )
                } else {
                    it.setUserAuthenticationValidityDurationSeconds(-1)
                }
            }
            .build()

    /**
     * Must match the block mode and padding in the key spec, or cipher init with the stored key
     * fails.
     */
    private fun getCipher(): Cipher = Cipher.getInstance(
        KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7
    )

    /**
     * When isStrong is false, no authenticators are set, so the prompt uses the library default.
     */
    private fun getPromptInfo(isStrong: Boolean): BiometricPrompt.PromptInfo {
        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()

        if (isStrong) {
            promptInfoBuilder.setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
        }

        return promptInfoBuilder
            .setTitle(context.getString(R.string.log_in_to_rsb))
            .setNegativeButtonText(context.getString(R.string.cancel))
            .setConfirmationRequired(true)
            .build()
    }

    /**
     * Returns null if no entry exists under the alias or the entry is not a secret key.
     */
    private fun getStrongBiometricAuthenticationKey(): SecretKey? {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE_NAME)
        keyStore.load(null)
        return keyStore.getKey(BIOMETRIC_KEY_STORE_ALIAS, null) as? SecretKey
    }

    /**
     * Does nothing unless strong biometrics are usable. Generating again under the same alias
     * replaces the old key. Errors are only logged, so callers get no failure signal.
     */
    fun generateStrongBiometricAuthenticationKey() {
        if (isStrongBiometricEnabled()) {
            try {
                KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES,
                    ANDROID_KEYSTORE_NAME
                ).apply {
                    init(biometricKeyGenParameterSpec)
                    generateKey()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Counts weak biometrics or a device credential as usable. Any status other than
     * BIOMETRIC_SUCCESS, such as none enrolled, gives false.
     */
    fun isCanUseBiometric(): Boolean {
        val biometricManager = BiometricManager.from(context)
        when (biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )) {
            BiometricManager.BIOMETRIC_SUCCESS -> return true
        }

        return false
    }

    /**
     * showDialog reads this again at each step, so the result decides both the prompt mode and the
     * success check.
     */
    fun isStrongBiometricEnabled(): Boolean {
        val biometricManager = BiometricManager.from(context)
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> return true
        }
        return false
    }

    fun showDialog(
        fragment: Fragment,
        actionFailed: () -> Unit = {},
        actionError: (errorCode: Int, errString: CharSequence) -> Unit = { i: Int, cs: CharSequence -> },
        actionSuccess: (BiometricPrompt.AuthenticationResult) -> Unit = {}
    ) {
        val biometricPrompt =
            BiometricPrompt(
                fragment,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        Timber.w("onAuthenticationError: $errString")
                        actionError(errorCode, errString)
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        Timber.w("Failed biometric authorization")
                        actionFailed()
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        // In strong mode, a success without a cipher is dropped: actionSuccess is
                        // not called and no other callback runs.
                        if (result.cryptoObject?.cipher == null && isStrongBiometricEnabled()) {
                            Timber.w("Invalid CryptoObject or Cipher!")
                            return
                        }
                        super.onAuthenticationSucceeded(result)
                        actionSuccess(result)
                    }
                })

        // A missing key, or one invalidated by a new enrollment, makes cipher init throw. The
        // catch turns that into actionFailed, and no prompt is shown.
        try {
            if (isStrongBiometricEnabled()) {
                val cipher = getCipher()
                cipher.init(Cipher.ENCRYPT_MODE, getStrongBiometricAuthenticationKey())
                executor.execute {
                    biometricPrompt.authenticate(
                        getPromptInfo(true),
                        BiometricPrompt.CryptoObject(cipher)
                    )
                }
            } else {
                biometricPrompt.authenticate(getPromptInfo(false))
            }
        } catch (e: Exception) {
            actionFailed()
        }
    }

    companion object {
        /**
         * Provider name for the Android keystore, used both to load stored keys and to generate
         * new ones.
         */
        private const val ANDROID_KEYSTORE_NAME = "AndroidKeyStore"
        private const val BIOMETRIC_KEY_STORE_ALIAS = "rsbBiometricKeyStoreAlias"
    }
}
