/*
 * Uses the ContentProvider creation hook, which runs before Application.onCreate, to hand the
 * application to the AdSdk singleton first.
 */
package app.startup;

import android.app.Application;

import androidx.core.content.FileProvider;

import api.AdSdk;

public class InitFileProvider extends FileProvider {


    @Override
    public boolean onCreate() {
        AdSdk.getInstance()
            .setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }
}
