/*
 * Exposes only a read-only flag saying whether certificates are loaded.
 */
package ru.melsarel.brs2.api

interface CertManager {
    val isLoaded: Boolean
}
