/*
 * Keeps the application context in a static field once the application is created, so code without
 * a context can reach it; getContext returns null before onCreate runs.
 */
package io.github.torbeza.dijkstra.part2;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the static helpers such as FileUtils.
 */
public class MainApp extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    /**
     * Get the application context.
     */
    public static Context getContext() {
        return sContext;
    }
}
