/*
 * Opens the quest web page for the signed-in client inside WebViewActivity. onCreate reads
 * clientId from the current session and builds the page URL from it. Without a session or a
 * clientId, the activity finishes without opening anything.
 */
package ru.melsarel.brs2.mobbank.modules.quest

import android.os.Bundle

import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.web.WebViewActivity

class QuestLauncherActivity(private var isLoginRequired: Boolean = false) : BaseActivity() {

    override fun isLoginRequired() = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = sessionManager.session
        val clientId = session?.clientId?.toLong()
        if (clientId == null) {
            finish()
            return
        }
        val hardKey = 0x15ee2a5b89d68c7L
        val clientHash = "HASH_PLACEHOLDER"
        // idClient carries the clientId XORed with hardKey rather than the raw id, followed by the
        // fixed hash value.
        val url = "https://www.bank.example/quest_mobilebank/?idClient=${(clientId xor hardKey)}&hash=${clientHash}"
        WebViewActivity.start(
                this,
                -1,
                url = url ,
                // WebViewActivity.Params has no internal/new-window/scheme flags (isInternal,
                // newWindowsEnabled, restrictToSupportedSchemes were asked for here): only the title
                params = WebViewActivity.Params(
                        title = "Квест"
                )
        )
    }

}
