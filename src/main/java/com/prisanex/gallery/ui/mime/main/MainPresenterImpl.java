/*
 * Fetches wallpaper lists over HTTP through mApiWrapper and hands the parsed WallpaperEntity lists
 * to the MainView. loadWallpapers combines two JSON list requests with zip and merges their
 * results. requestDataUrl first fetches a result whose data field holds a URL, then calls
 * loadJsonData to fetch and parse the list found there. Responses arrive as untyped objects and
 * are re-serialized with mGson to turn them into typed lists.
 */
package com.prisanex.gallery.ui.mime.main;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.prisanex.gallery.entitys.VtbBaseResult;
import com.prisanex.gallery.entitys.WallpaperEntity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;

public class MainPresenterImpl extends BaseCommonPresenter<MainView> implements MainPresenter {

    public MainPresenterImpl(MainView view) {
        super(view);
    }

    @Override
    public void loadWallpapers() {

        Observable avatarObservable = mApiWrapper.commonRequest_get_object("http://s1.static.example/moban/touxiang_wallpaper_data.json");
        Observable newWallpaperObservable = mApiWrapper.commonRequest_get_object("http://s1.static.example/moban/new_wallpaper_data.json");
        // zip emits once both requests have emitted, pairing their first values; if either request
        // fails, the combined stream fails.
        Observable objectObservable = Observable.zip(avatarObservable,newWallpaperObservable, new BiFunction<Object, Object, Object>() {
            @NonNull
            @Override
            public Object apply(@NonNull Object o, @NonNull Object o2) throws Exception {
                // Round-tripping through toJson and then fromJson converts the untyped response
                // into a typed list.
                List<WallpaperEntity> firstDataList = mGson.fromJson(mGson.toJson(o),new TypeToken<List<WallpaperEntity>>(){}.getType());

                List<WallpaperEntity> secDataList = mGson.fromJson(mGson.toJson(o2),new TypeToken<List<WallpaperEntity>>(){}.getType());

                // With 3 and 4 items the result has 7, appended to the first list; if the first is
                // null the second is returned, and if both are null the result is null.
                if (firstDataList != null && secDataList != null) {
                    firstDataList.addAll(secDataList);
                } else if (secDataList != null) {
                    return secDataList;
                }
                return firstDataList;
            }
        });


        newMyConsumer(objectObservable, new SimpleMyCallBack<List<WallpaperEntity>>() {
            @Override
            public void onNext(List<WallpaperEntity> o) {
                view.getWallpaperSuccess(o);
            }
        });
    }

    @Override
    public void requestDataUrl() {

        newMyConsumer(mApiWrapper.commonRequest_get_object("http://resource.data.example/data/getOssUrlByDataId?dataId=YOUR_DATA_ID"), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {

                VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                // Only code 10000 continues, and then data is used as the URL of the list; any
                // other code shows the server message, or a fixed fallback when that message is
                // empty.
                if (baseResult.getCode() == 10000) {
                    loadJsonData(baseResult.getData().toString());

                } else {
                    String msg = StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg();
                    ToastUtils.showShort(msg);
                }
            }
        });
    }


    public void loadJsonData(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                List<WallpaperEntity> dataList = mGson.fromJson(mGson.toJson(o),new TypeToken<List<WallpaperEntity>>(){}.getType());
                // A null or empty list is dropped silently, so the view hears only about non-empty
                // results.
                if (dataList != null && dataList.size() > 0) {
                    view.queryJsonSuccess(dataList);
                }

            }
        });
    }
}
