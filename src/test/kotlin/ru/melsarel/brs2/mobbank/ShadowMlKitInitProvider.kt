package ru.melsarel.brs2.mobbank

import android.content.ContentProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.Modifier
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * ML Kit's init provider (declared in the manifest) as in a new process: it sets ML Kit's context once
 * per process, and Robolectric keeps the class's statics from one test's application to the next, so
 * the context is dropped before it is set for this application. For every test (robolectric.properties).
 */
@Implements(className = "com.google.mlkit.common.internal.MlKitInitProvider", isInAndroidSdk = false)
class ShadowMlKitInitProvider {
    @RealObject
    private lateinit var provider: ContentProvider

    @Implementation
    fun onCreate(): Boolean {
        MlKitContext::class.java.declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type == MlKitContext::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        MlKitContext.initializeIfNeeded(provider.context!!)
        return false
    }
}
