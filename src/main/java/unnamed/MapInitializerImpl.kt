package unnamed

import android.content.Context
import ru.melsarel.brs2.mobbank.mapInitializer.MapInitializer

class MapInitializerImpl : MapInitializer {
    /**
     * Nothing needs to be set up, so the context is unused.
     */
    override fun initMap(context: Context) {
        // no map initialization is performed
    }
}
