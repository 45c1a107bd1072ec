package com.prisanex.gallery.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class WallpaperEntity implements Serializable {
    /**
     * Fixed, so serialized instances stay readable after compatible changes to this class's
     * fields.
     */
    private static final long serialVersionUID = 11133333322222L;
    /**
     * A boxed Long, so an unsaved entity can hold null, which Room treats as unset and replaces
     * with a generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    private String classes;
    private String kind;
    private String name;
    private String url;
    /**
     * Room and callers reach this boolean through isSc and setSc.
     */
    private boolean isSc;

    public String getClasses() {
        return classes;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public Long get_id() {
        return _id;
    }

    public boolean isSc() {
        return isSc;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSc(boolean sc) {
        isSc = sc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
