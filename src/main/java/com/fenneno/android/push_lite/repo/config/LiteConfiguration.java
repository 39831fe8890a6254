package com.fenneno.android.push_lite.repo.config;

import android.content.Context;

/**
 * The configuration of the lite library: its meta-data keys are "com.pushserver.android.*".
 */
public class LiteConfiguration extends Configuration {
    public LiteConfiguration(Context context) {
        super(context);
    }

    @Override
    protected String getServerPrefix() {
        return "pushserver";
    }
}
