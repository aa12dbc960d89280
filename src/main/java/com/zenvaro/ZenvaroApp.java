package com.zenvaro;

import android.app.Application;

import db.DBManager;
import eventbus.EventBus;
import sync.GroupSync;

/** Holds the app's store and event bus, and starts the sync that answers RefreshRequestEvent. */
public class ZenvaroApp extends Application {
    public final EventBus eventBus = new EventBus();
    public DBManager dbManager;

    @Override
    public void onCreate() {
        super.onCreate();
        dbManager = new DBManager(this);
        eventBus.register(new GroupSync(this));
    }
}
