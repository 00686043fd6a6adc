/*
 * A started service with no work of its own: onBind returns null, so a client that binds gets no
 * interface.
 */
package com.veldatra.compass.popup;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by DiscoveryActivity when it is destroyed and stopped when it comes to the front again.
 */
public class ServiceInterOutApp extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
