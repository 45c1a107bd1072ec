// Plain stand-in for the ad / splash / push service (com.viterbi.basecore, not served here, not rebuilt):
// it shows no ad and no splash and hands on at once; the push flag is stored.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();
    private static final String PREFS = "vtb_core";
    private static final String KEY_PUSH = "push_enabled";

    public interface InitCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public interface ActionCallback {
        void onAction();
    }

    public interface AdCallback {
        void onAdFinished();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, InitCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public boolean shouldBlockTouch() {
        return false;
    }

    public void onMainPageCreated(Activity activity) {
    }

    public void initAd(Activity activity) {
    }

    public void attach(Activity activity) {
    }

    public void showAd(Activity activity, AdPosition position) {
    }

    public void loadBanner(Activity activity, ViewGroup container) {
    }

    public void showInterstitial(Activity activity) {
    }

    public void showAdThen(Activity activity, AdCallback callback) {
        callback.onAdFinished();
    }

    public void runAction(Activity activity, ActionCallback callback) {
        callback.onAction();
    }

    public boolean isPushEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PUSH, true);
    }

    public void setPushEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PUSH, enabled).apply();
    }
}
