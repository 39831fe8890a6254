/*
 * Screen that asks the user to type a digital code twice and, if both entries match, returns a
 * hash of it as the activity result. Codes from DigitalCodeEnterView drive a small mode machine:
 * ENTER stores the first value, VERIFY stores the second, and then the two are compared, while
 * NULL ignores input as the outcome is shown. Each transition runs after a handler delay, so the
 * entered digits and messages stay on screen until then. A mismatch shows a message and restarts
 * from ENTER.
 */
package ru.melsarel.brs2.mobbank.modules.auth.digitalcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import com.google.android.material.appbar.MaterialToolbar

import ru.melsarel.brs2.internal.security.PasswordHashGenerator
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.keyboard.DigitalCodeEnterView

/**
 * loginRequired defaults to false and is the value isLoginRequired reports to BaseActivity.
 */
class DigitalCodeRegisterActivity(private var loginRequired: Boolean = false) : BaseActivity(),
    DigitalCodeEnterView.DigitalCodeListener {
    enum class Mode {
        NULL, ENTER, VERIFY
    }

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    private var mode: Mode = Mode.NULL

    private var value1: String = ""
    private var value2: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digital_code_register)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.title = "Регистрация кода"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<DigitalCodeEnterView>(R.id.digitalCodeEnterView).listener = this
        setMode(Mode.ENTER)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> exit()
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    private fun setMode(mode: Mode) {
        this.mode = mode
        when (mode) {
            Mode.ENTER -> {
                // Clearing both values here means a retry after a mismatch starts from scratch.
                value1 = ""
                value2 = ""
                findViewById<TextView>(R.id.digitalCodeTitle).setText(getString(R.string.digital_code_register_enter))
                findViewById<DigitalCodeEnterView>(R.id.digitalCodeEnterView).clear()
            }
            Mode.VERIFY -> {
                findViewById<TextView>(R.id.digitalCodeTitle).setText("Повторите ввод")
                findViewById<DigitalCodeEnterView>(R.id.digitalCodeEnterView).clear()
            }
            else -> {
            }
        }
    }

    override fun onCodeEntered(code: String) {
        when (mode) {
            Mode.ENTER -> {
                value1 = code
                // Switches to VERIFY after 300 ms, so the first entry stays visible until the
                // keypad clears.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        setMode(Mode.VERIFY)
                    }
                }, 300)
            }
            Mode.VERIFY -> {
                value2 = code
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        compareValues()
                    }
                }, 300)
            }
            else -> {}
        }
    }

    private fun compareValues() {
        // Mode is set to NULL first, so any code entered while the result shows falls into the
        // empty branch of onCodeEntered.
        setMode(Mode.NULL)
        if (value1 == value2) {
            findViewById<TextView>(R.id.digitalCodeTitle).setText("Спасибо!")
            val intent = Intent()
            // Only the hash from PasswordHashGenerator is returned under KEY_HASH, not the code
            // itself.
            intent.putExtra(KEY_HASH, PasswordHashGenerator.digitalCodeHash(value1))
            exit(Activity.RESULT_OK, intent)
        } else {
            findViewById<TextView>(R.id.digitalCodeTitle).setText("Значения не совпадают")
            // After 750 ms the screen goes back to ENTER, which clears both values and the keypad.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    setMode(Mode.ENTER)
                }
            }, 750)
        }
    }

    companion object {
        val KEY_HASH = "hash"
    }
}
