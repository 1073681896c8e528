/*
 * Sets up shared services in onCreate: Fresco first, then a client object built from the
 * server_url string, which creates the ApiService, then a ClientDatabase backed by "client.db".
 * Both are stored in the static container, keyed by class, where other code fetches them with get.
 */
package com.dorsaro.android;

import android.app.Application;

import com.dorsaro.android.data.dbs.ClientDatabase;
import com.dorsaro.android.data.dbs.ClientDatabase_Impl;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiService;

/**
 * Builds the API client and the local database once, and hands them out through container.
 */
public class MainApplication extends Application {
    public static Container container;
    public static s.b0 retrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        // retrofit has to be built before the ApiService is created from it below.
        retrofit = new s.b0(getString(R.string.server_url));
        container = new Container();
        container.put(ApiService.class, retrofit.a(ApiService.class));
        ClientDatabase db = new ClientDatabase_Impl();
        db.init(new d.a0.a(d.c0.a.f.b::new, this, "client.db"));
        container.put(ClientDatabase.class, db);
    }

    /**
     * The app's shared services, looked up by their type.
     */
    public static class Container {
        /**
         * Holds one service per class. A second put for the same class replaces the first, and get
         * on an unregistered class returns null.
         */
        private final Map<Class<?>, Object> services = new HashMap<>();

        public <T> void put(Class<T> type, T service) {
            services.put(type, service);
        }

        public <T> T get(Class<T> type) {
            return type.cast(services.get(type));
        }
    }
}
