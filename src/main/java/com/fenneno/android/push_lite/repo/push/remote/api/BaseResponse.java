/*
 * Common base for decoded responses, holding a structured system error and a service error code
 * string; either may be null.
 */
package com.fenneno.android.push_lite.repo.push.remote.api;

import com.fenneno.android.push_lite.repo.push.remote.model.SystemError;

public class BaseResponse {
    public final SystemError systemError;
    public final String      serviceError;

    public BaseResponse(SystemError systemError, String serviceError) {
        this.systemError = systemError;
        this.serviceError = serviceError;
    }

    /**
     * Null and "NONE" both mean no service error, while any other string, even an empty one,
     * counts as an error.
     */
    public boolean hasServiceError() {
        return serviceError != null && !"NONE".equals(serviceError);
    }
}
