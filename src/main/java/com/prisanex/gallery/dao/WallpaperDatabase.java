/*
 * Declares the Room database at schema version 1 over WallpaperEntity; Room generates the subclass
 * that implements wallpaperDao.
 */
package com.prisanex.gallery.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.prisanex.gallery.entitys.WallpaperEntity;

@Database(entities = {WallpaperEntity.class}, version = 1, exportSchema = false)
public abstract class WallpaperDatabase extends RoomDatabase {
    public abstract WallpaperDao wallpaperDao();
}
