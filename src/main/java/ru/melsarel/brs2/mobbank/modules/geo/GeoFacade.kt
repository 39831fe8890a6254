/*
 * Opens geo screens for any caller that holds an IntentStarter. Each method builds an intent, adds
 * its extras, and hands it to IntentStarter.start with the request code and options. A Poi is not
 * put into the intent: it goes into ObjectStorage under a fresh key, and only that key is passed.
 * The Google Maps path targets an outside app instead, and it starts only when that app can handle
 * the intent.
 */
package ru.melsarel.brs2.mobbank.modules.geo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.util.UUID
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.geo.domain.Poi
import ru.melsarel.brs2.mobbank.modules.geo.fragments.OfficeSelectActivity
import ru.melsarel.brs2.mobbank.modules.geo.ui.GeoActivity
import ru.melsarel.brs2.mobbank.modules.geo.ui.PoiOnMapActivity

object GeoFacade {

    fun showGeoObjects(
            intentStarter: IntentStarter, requestCode: Int = -1,
            options: Bundle? = null
    ) {
        val intent = intentStarter.createIntent(GeoActivity::class.java)
        intentStarter.start(intent, requestCode, options)
    }


    fun showOffices(
            intentStarter: IntentStarter,
            requestCode: Int = -1,
            options: Bundle? = null,
            needReturnToUiLayer: Boolean = false,
            officeGroupId: Int? = null
    ) {
        val intent = intentStarter.createIntent(OfficeSelectActivity::class.java)
        // When no group is given, the extra is still added with a null value.
        intent.putExtra("office_group_Id", officeGroupId)
        intent.putExtra("pick_mode_is_on", needReturnToUiLayer)
        intentStarter.start(intent, requestCode, options)
    }

    fun showPoiOnMap(intentStarter: IntentStarter, requestCode: Int, options: Bundle?, poi: Poi) {

        // A random UUID key gives each stored Poi its own slot, so repeated calls do not overwrite
        // each other.
        val key = UUID.randomUUID().toString()
        ObjectStorage.put(key, poi)

        val intent = intentStarter.createIntent(PoiOnMapActivity::class.java)
        intent.putExtra("storage.poi.key.value", key)
        intentStarter.start(intent, requestCode, options)
    }

    fun showPoiOnGoogleMap(intentStarter: IntentStarter, requestCode: Int, poi: Poi) {
        val uri = Uri.parse(poi.getGoogleMapUri())
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // Starting an intent that no installed app can handle would throw, so when the Maps app is
        // missing the call does nothing.
        if (mapIntent.resolveActivity(intentStarter.context().packageManager) != null) {
            intentStarter.start(mapIntent, requestCode, null)
        }
    }

}
