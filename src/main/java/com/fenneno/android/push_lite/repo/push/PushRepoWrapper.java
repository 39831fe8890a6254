/*
 * Builds one process-wide PushRepo holder on first request. It looks in the application manifest
 * metadata for a class name under the key "com.fenneno.push_api_lite.repo" and instantiates that
 * class reflectively. When the key is absent or any reflective step fails, it uses
 * LitePushRepoImpl instead. Later getInstance calls return the cached wrapper, and the Context
 * passed to them is ignored.
 */
package com.fenneno.android.push_lite.repo.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * This class contain custom implementation of {@link PushRepo} that can be contained in manifest
 * metadata and created at runtime via classname.
 */
public class PushRepoWrapper {
    private static PushRepoWrapper INSTANCE;
    private final PushRepo pushRepo;

    private PushRepoWrapper(PushRepo pushRepo) {
        this.pushRepo = pushRepo;
    }

    public static PushRepoWrapper getInstance(Context context) {
        if (INSTANCE == null) {
            // Lazy initialisation: only the first caller's Context is used to choose and build the
            // repo.
            INSTANCE = create(context);
        }
        return INSTANCE;
    }

    public PushRepo get() {
        return pushRepo;
    }

    private static PushRepoWrapper create(Context context) {
        PushRepo pushRepo;

        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai == null ? null : ai.metaData;

            if (bundle != null && bundle.containsKey("com.fenneno.push_api_lite.repo")) {
                // construct Repo specified in metadata
                String repoClasspath = bundle.getString("com.fenneno.push_api_lite.repo");
                // getConstructor only finds a public constructor taking exactly one Context
                // argument. A class without one throws NoSuchMethodException and ends in the
                // default repo.
                Class<?> repoClass = Class.forName(repoClasspath);
                // check for Context constructor
                Constructor<?> repoClassConstructor = repoClass.getConstructor(Context.class);
                // create Repo instance
                pushRepo = (PushRepo) repoClassConstructor.newInstance(context);
                return new PushRepoWrapper(pushRepo);
            }
        } catch (PackageManager.NameNotFoundException | InstantiationException
                | InvocationTargetException | NoSuchMethodException | IllegalAccessException
                | ClassNotFoundException e) {
            // Failures are only printed, and control falls through to the default repo below.
            e.printStackTrace();
        }
        // Reached both when no metadata key is set and after a caught exception.
        pushRepo = new LitePushRepoImpl(context);
        return new PushRepoWrapper(pushRepo);
    }
}
