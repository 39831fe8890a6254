/*
 * Defines an Exception subclass that is constructed from a TextData value.
 */
package ru.elletix.feature_sip.feature.model

import ru.melsarel.brs2.utils.help_data.TextData

class CallManagerException(
    message: TextData,
) : java.lang.Exception()
