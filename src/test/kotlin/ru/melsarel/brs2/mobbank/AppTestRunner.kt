package ru.melsarel.brs2.mobbank

import android.content.ContentResolver
import android.provider.Settings
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * Robolectric with the app's process start as on a device: the manifest's content providers
 * (FirebaseInitProvider among them) are installed before App.onCreate, which Robolectric has a
 * switch for but leaves off, and the device has its ANDROID_ID, which App.onCreate's DeviceManager
 * derives the device id from. ML Kit's init provider, which sets its context once for the process,
 * finds each test's process new.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun configureSandbox(sandbox: Sandbox, method: FrameworkMethod) {
        super.configureSandbox(sandbox, method)
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // the sandbox's own Settings class, as the app sees it
        sandbox.bootstrappedClass<Any>(Settings.Secure::class.java)
            .getMethod("putString", sandbox.bootstrappedClass<Any>(ContentResolver::class.java), String::class.java, String::class.java)
            .invoke(null, null, Settings.Secure.ANDROID_ID, "5e7c1a2b9d004f31")
        // ML Kit's context, which its init provider sets once for the process: each test's App sets it anew
        sandbox.bootstrappedClass<Any>(MlKitContext::class.java).declaredFields
            .filter { Modifier.isStatic(it.modifiers) && it.type.name == MlKitContext::class.java.name }
            .forEach { it.isAccessible = true; it.set(null, null) }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
