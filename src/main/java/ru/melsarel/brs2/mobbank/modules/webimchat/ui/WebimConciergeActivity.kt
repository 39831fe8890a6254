/*
 * Hosts the concierge chat on a screen that requires login. It uses the same layout and up-arrow
 * handling as the main chat activity, but titles the toolbar "Консьерж" and places a new
 * WebimConciergeChatFragment into the placeholder.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.ui

import android.os.Bundle
import android.view.MenuItem
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.WebimConciergeChatFragment

class WebimConciergeActivity : BaseActivity() {
    override fun isLoginRequired(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webim_support)
        setSupportActionBar(findViewById(R.id.toolbar_default))
        supportActionBar?.title = "Консьерж"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frame_place_holder, WebimConciergeChatFragment())
            .commit()
    }

    /**
     * The item is nullable here, so the safe call sends a null item on to the superclass handler
     * instead of failing.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item?.itemId == android.R.id.home) {
            exit()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
