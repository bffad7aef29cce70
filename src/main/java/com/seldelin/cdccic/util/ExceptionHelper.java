package com.seldelin.cdccic.util;

import android.util.Log;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

// Installs (once) an RxJava error handler so that errors arriving after a stream was disposed only get logged
public class ExceptionHelper {
    private static boolean initialized;

    /**
     * The flag and synchronized keep repeated or concurrent calls from installing the handler
     * twice.
     */
    public static synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        RxJavaPlugins.setErrorHandler(e -> {
            // The real error is unwrapped for the log. With no handler installed, RxJava would
            // rethrow these errors and crash the app.
            Throwable cause = e instanceof UndeliverableException ? e.getCause() : e;
            Log.w("ExceptionHelper", "undeliverable rx error", cause);
        });
    }
}
