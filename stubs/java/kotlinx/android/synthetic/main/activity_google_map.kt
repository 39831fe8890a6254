// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// activity_google_map.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.activity_google_map

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.maps.MapView
import ru.melsarel.brs2.mobbank.R

val Activity.mapView: MapView get() = findViewById(R.id.mapView)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
