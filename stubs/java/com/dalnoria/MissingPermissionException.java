// Stand-in for the Dalnoria VoIP SDK (native library, served by no registry): a permission the
// phone needs and the app was not granted.
package com.dalnoria;

public class MissingPermissionException extends Exception {
    public MissingPermissionException(String permission) {
        super("Missing permission " + permission);
    }
}
