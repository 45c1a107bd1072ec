/*
 * Fetches a wallpaper URL as a raw response body through the shared API wrapper and hands its byte
 * stream to the view, which decodes it. A loading dialog is shown before the request starts.
 * Errors go to the base callback's handling unchanged.
 */
package com.prisanex.gallery.ui.mime.wallpaperDetails;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenterImpl extends BaseCommonPresenter<WallpaperDetailsView> implements WallpaperDetailsPresenter {


    public WallpaperDetailsPresenterImpl(WallpaperDetailsView view) {
        super(view);
    }

    @Override
    public void loadBitmap(String url) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody data) {
                // The stream is handed over unread. The view decodes it inside this callback.
                view.getBitmapSuccess(data.byteStream());

            }

            @Override
            public void onError(APIException exception) {
                super.onError(exception);
            }
        });
    }
}
