/*
 * Hosts a graphic key entry fragment for registering a new key, without requiring login, and hands
 * the entered hash back to the calling screen. onCreate clears the shared graph key params, reuses
 * the fragment already in the container or adds a new one with a title, then wraps that fragment
 * in a register presenter and subscribes to its subject. Key entries from the fragment reach the
 * presenter through graphKeyEntered. A success event finishes with RESULT_OK and the hash, while
 * an error, back or the up button all go to exitCanceled.
 */
package ru.melsarel.brs2.mobbank.modules.auth.graphkey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.appbar.MaterialToolbar
import ru.melsarel.brs2.commons.modules.core.utils.withArguments
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class RegisterGraphkeyActivity : BaseActivity(), GraphkeyFragment.OnGraphKeyListener {

    override fun isLoginRequired(): Boolean = false

    private lateinit var presenter: GraphKeyPresenter
    private var fragment: GraphkeyFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_graphkey)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.title = "Регистрация ключа"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This runs on every creation, including after a rotation, so the stored graph key params
        // are cleared each time the screen is built.
        brsApplication.appComponent.graphKeyParams().reset()

        val title = getString(R.string.pattern_enter_message)
        // After a configuration change the fragment manager has already restored the fragment, so
        // looking it up first avoids adding a second copy on top.
        fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? GraphkeyFragment
        if (fragment == null) {
            fragment = GraphkeyFragment().withArguments(GraphkeyFragment.KEY_TITLE to title)
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment!!).commit()
        }

        // The presenter is built on the fragment instance that is shown, restored or just added,
        // so its events reach this screen.
        presenter = GraphkeyKeyRegisterPresenter(fragment!!)
        presenter.subject.subscribe({
            exitSuccess((it as GraphKeyEnteredEvent).hash)
        }, {
            exitCanceled()
        })
    }

    private fun exitSuccess(hash: String?) {
        val intent = Intent()
        // Callers must read the result under this exact extra key, and the value may be null.
        intent.putExtra("key: hash", hash)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Back goes down the same cancel path as the up button instead of the default finish.
     */
    override fun onBackPressed() {
        exitCanceled()
    }

    override fun showBiometricPrompt() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                exitCanceled()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun graphKeyEntered(mode: Int, hash: String) {
        presenter.graphKeyEntered(mode, hash)
    }

    companion object
}
