/*
 * Hosts the main support chat on a screen that requires login. It sets a toolbar titled "Чат" with
 * an up arrow and places a new WebimChatFragment into the frame placeholder.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui

import android.os.Bundle
import android.view.MenuItem
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.WebimChatFragment

class WebimChatActivity : BaseActivity() {

    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webim_support)
        setSupportActionBar(findViewById(R.id.toolbar_default))
        supportActionBar?.title = "Чат"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This runs on every onCreate, including recreation, so a fresh fragment replaces any
        // fragment the FragmentManager restored.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame_place_holder, WebimChatFragment())
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the screen through exit() rather than onBackPressed().
        return if (item.itemId == android.R.id.home) {
            exit()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
