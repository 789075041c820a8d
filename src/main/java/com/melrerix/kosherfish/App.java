/*
 * Keeps the running Application in a static field so code without a Context, such as the database
 * helper, can reach the app context.
 */
package com.melrerix.kosherfish;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    private static App appInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        if(appInstance==null) {
            appInstance = this;
        }
    }

    public static Context getAppContext(){
        return appInstance.getApplicationContext();
    }
}
