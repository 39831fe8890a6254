/*
 * Reversibly Base64-encodes text through UTF-8 bytes; there is no key or secret involved.
 */
package ru.elletix.core_log_file.logger.crypt

class Base64TextCrypt : TextCrypt {

    override fun decryptText(text: String): String {
        // Malformed Base64 input makes Base64.decode throw IllegalArgumentException.
        return text
            .convertToBytes()
            .decodeBase64()
            .convertToString()
    }

    override fun encryptText(text: String): String {
        return text
            .convertToBytes()
            .encodeBase64()
            .convertToString()
    }
}
