package android.app.wallpaper;

/** Named by Robolectric 4.18.1's ShadowWallpaperManager but missing from SDK 35. */
public final class WallpaperDescription {
}
