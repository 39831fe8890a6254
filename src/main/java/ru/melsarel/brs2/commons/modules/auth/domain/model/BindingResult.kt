/*
 * Holds a server reply to device binding: the IServerResult status and error fields plus a token,
 * all nullable.
 */
package ru.melsarel.brs2.commons.modules.auth.domain.model

import androidx.annotation.Keep
import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

@Keep
class BindingResult: IServerResult {

    /**
     * With private setters, these fields stay null unless set from inside the class or by
     * reflection.
     */
    override var status: Int? = null
        private set
    override var errorText: String? = null
        private set
    override var errorDescription: String? = null
        private set
    override var suggestion: String? = null
        private set

    var token: String? = null
        private set
}
