/*
 * Turns certificate bytes in PEM or DER form into a SHA-256 pin string. PEM is tried first; if the
 * bytes lack the PEM markers or their body is empty, the same raw bytes are parsed as DER. Each
 * stage catches its own exceptions, logs them and returns null, so a caller only ever gets a pin
 * or null.
 */
package ru.melsarel.brs2.rest_api.pinning

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import timber.log.Timber

class CertificateHashExtractor {

    companion object {
        private const val TYPE_X509 = "X.509"
        private const val PEM_HEADER = "-----BEGIN CERTIFICATE-----"
        private const val PEM_FOOTER = "-----END CERTIFICATE-----"
    }

    /**
     * Извлекает SHA256 пин из сертификата
     * @param certificateData Массив байт с данными сертификата
     * @return SHA256 пин сертификата или null при ошибке
     */
    fun getCertificateSha256(certificateData: ByteArray): String? {
        return try {
            // When parsing gives null, the let block is skipped and the result is null.
            parseCertificate(certificateData)?.let { certificate ->
                certificate.sha256Pin()
            }
        } catch (e: Exception) {
            Timber.e("Error extracting certificate SHA256: ${e.message}", e)
            null
        }
    }

    /**
     * Парсит сертификат из массива байт
     */
    private fun parseCertificate(data: ByteArray): X509Certificate? {
        // A null from the PEM step covers missing markers, an empty body or a failed decode; in
        // every such case DER parsing is then tried on the original bytes.
        return try {
            // Пытаемся парсить как PEM
            parsePemCertificate(data) ?: parseDerCertificate(data)
        } catch (e: Exception) {
            Timber.e("Failed to parse certificate: ${e.message}")
            null
        }
    }

    /**
     * Парсит сертификат в DER формате
     */
    private fun parseDerCertificate(data: ByteArray): X509Certificate? {
        return try {
            val certificateFactory = CertificateFactory.getInstance(TYPE_X509)
            val inputStream: InputStream = ByteArrayInputStream(data)
            val certificate = certificateFactory.generateCertificate(inputStream)
            // generateCertificate returns the general Certificate type, so a certificate that is
            // not X.509 is turned into null here.
            if (certificate is X509Certificate) {
                certificate
            } else {
                Timber.w("Certificate is not X509 format")
                null
            }
        } catch (e: CertificateException) {
            Timber.e("DER parsing failed: ${e.message}")
            null
        } catch (e: Exception) {
            Timber.e("Unexpected error during DER parsing: ${e.message}")
            null
        }
    }

    /**
     * Парсит сертификат в PEM формате
     */
    private fun parsePemCertificate(data: ByteArray): X509Certificate? {
        return try {
            // The UTF-8 text is only used to look for the markers; binary DER input normally lacks
            // them and returns null at once.
            val pemString = String(data, Charsets.UTF_8)

            // Проверяем, является ли строка сертификатом в PEM формате
            if (!pemString.contains(PEM_HEADER) || !pemString.contains(PEM_FOOTER)) {
                return null
            }

            // Удаляем PEM заголовки и пробельные символы
            val base64Certificate = extractBase64FromPem(pemString)

            // Markers with nothing between them give an empty string, and null here makes
            // parseCertificate fall back to DER.
            if (base64Certificate.isEmpty()) {
                return null
            }

            // Invalid Base64 makes decode throw IllegalArgumentException, which the catch below
            // turns into null.
            val decodedBytes = Base64.decode(base64Certificate, Base64.NO_WRAP)
            parseDerCertificate(decodedBytes)

        } catch (e: Exception) {
            Timber.e("PEM parsing failed: ${e.message}")
            null
        }
    }

    /**
     * Извлекает Base64 контент из PEM строки
     */
    private fun extractBase64FromPem(pemString: String): String {
        // Every whitespace character is removed, including the line breaks inside the body, so the
        // NO_WRAP decode gets one unbroken string. For example, a header line, then lines MIIB and
        // Q2x, then a footer line become MIIBQ2x.
        return pemString
            .replace(PEM_HEADER, "")
            .replace(PEM_FOOTER, "")
            .replace("\\s".toRegex(), "")
            .trim()
    }
}
