/*
 * Hosts OfficeListFragment as a screen for browsing or picking bank offices, and returns a picked
 * office as JSON. onCreate turns the intent extras into fragment arguments, with a -1 group id
 * becoming null, and reuses an existing fragment after recreation. When the fragment posts a
 * PoiSelectedEvent, onEvent serializes the office under the office extra and exits with RESULT_OK.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson

import org.greenrobot.eventbus.Subscribe

import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.commons.modules.geo.domain.PoiSelectedEvent
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity

class OfficeSelectActivity(private val isLoginRequired: Boolean = false) : BaseActivity() {

    companion object

    /**
     * Set in onCreate and used by onActivityResult to forward resolution results to the fragment.
     */
    private lateinit var fragment: OfficeListFragment

    override fun isLoginRequired() = isLoginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_geo_select)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Отделения банка"
        val officeGroupId = intent
            .getIntExtra("office_group_Id", -1)
            .let { id -> if (id == -1) null else id }
        val pickModeIsOn = intent.getBooleanExtra("pick_mode_is_on", false)
        // Looking in the container first stops a second fragment from being added when the
        // activity is recreated from saved state.
        fragment = (supportFragmentManager.findFragmentById(R.id.container) as? OfficeListFragment)
            ?:OfficeListFragment.create(officeGroupId, pickModeIsOn).also {
                supportFragmentManager.beginTransaction().replace(R.id.container, it).commit()
            }

    }

    @Subscribe
    fun onEvent(event: PoiSelectedEvent){
        val intent = Intent()
        val gson = Gson()
        intent.putExtra("office", gson.toJson(event.data as Office))
        exit(Activity.RESULT_OK, intent)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            exit()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 1001 and 1002 are forwarded to the fragment; any other result is left
        // to the base class alone.
        if (requestCode == 1001 || requestCode == 1002)
            fragment.onActivityResolutionResult(requestCode, resultCode)
    }


}
