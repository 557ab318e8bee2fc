/*
 * Keeps the application context in static App.context once the Application is created.
 */
package com.evvorix.ducollege;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
