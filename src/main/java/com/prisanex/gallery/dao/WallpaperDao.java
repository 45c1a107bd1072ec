/*
 * Declares the Room queries over WallpaperEntity rows, namely counts, limited lists, filtering by
 * the isSc flag, per-class listing, lookup by _id, bulk insert and update; Room generates the
 * implementation.
 */
package com.prisanex.gallery.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.List;

/**
 * Every query filters by kind. Rows come in the order they were stored, except the "top" ones,
 * which come newest first.
 */
@Dao
public interface WallpaperDao {
    /**
     * Delegates to countByKind, so both names return the same COUNT(*), which is 0 for a kind with
     * no rows.
     */
    default long countByType(String kind) {
        return countByKind(kind);
    }

    @Query("SELECT COUNT(*) FROM WallpaperEntity WHERE kind = :kind")
    long countByKind(String kind);

    /**
     * Returns at most limit rows, those with the lowest _id; SQLite treats a negative limit as no
     * limit, and 0 gives an empty list.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind ORDER BY _id LIMIT :limit")
    List<WallpaperEntity> queryWallpapers(String kind, int limit);

    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind ORDER BY _id DESC LIMIT :limit")
    List<WallpaperEntity> queryTopByKind(String kind, int limit);

    /**
     * Room binds the boolean as 1 or 0, so only rows whose isSc column holds that number match.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind AND isSc = :isSc ORDER BY _id")
    List<WallpaperEntity> queryByKindSorted(String kind, boolean isSc);

    /** The first stored row of each class. */
    @Query("SELECT * FROM WallpaperEntity WHERE _id IN (SELECT MIN(_id) FROM WallpaperEntity WHERE kind = :kind GROUP BY classes) ORDER BY _id")
    List<WallpaperEntity> queryClassesByKind(String kind);

    default List<WallpaperEntity> queryByKindAndClass(String kind, String classes) {
        return queryByKindAndClasses(kind, classes);
    }

    @Query("SELECT * FROM WallpaperEntity WHERE kind = :kind AND classes = :classes ORDER BY _id")
    List<WallpaperEntity> queryByKindAndClasses(String kind, String classes);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE _id = :id")
    WallpaperEntity query(Long id);

    /**
     * Uses Room's default abort strategy, so a row whose _id already exists makes the call throw.
     */
    @Insert
    void insert(List<WallpaperEntity> list);

    @Update
    void update(WallpaperEntity entity);
}
