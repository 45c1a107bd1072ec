/*
 * Keeps one Room database, the file wallpaper.db, behind a synchronized lazily built singleton and
 * hands out its WallpaperDao, so callers first call getInstance and then getWallpaperDao.
 */
package com.prisanex.gallery.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * The app's one database. The screens call the DAO on the main thread.
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private final Context appContext;
    private final WallpaperDatabase database;

    private DatabaseManager(Context appContext) {
        this.appContext = appContext;
        database = Room.databaseBuilder(appContext, WallpaperDatabase.class, "wallpaper.db")
                .allowMainThreadQueries()
                .build();
    }

    /** One instance per running application. */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The instance is keyed on the application context: the first call, or a call with a
        // different context, builds a new Room database, while the same context reuses it;
        // synchronized stops two threads from building it at once.
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseManager(appContext);
        }
        return instance;
    }

    public WallpaperDao getWallpaperDao() {
        return database.wallpaperDao();
    }
}
