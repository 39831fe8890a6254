/*
 * Unchecked exception that carries only a detail message for configuration errors.
 */
package com.elvevan.android.push_lite.exception

class MetaConfigurationException(detailMessage: String?) : RuntimeException(detailMessage)
