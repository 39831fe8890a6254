/*
 * Contract pairing encryptText with decryptText; @Throws declares the javax.crypto exceptions so
 * Java callers see them as checked.
 */
package ru.elletix.core_log_file.logger.crypt

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

public interface TextCrypt {

    @Throws(
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    public fun decryptText(text: String): String

    @Throws(
        BadPaddingException::class,
        IllegalBlockSizeException::class
    )
    public fun encryptText(text: String): String
}
