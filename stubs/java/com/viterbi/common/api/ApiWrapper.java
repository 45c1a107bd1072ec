// Stand-in for the app's base library (com.viterbi.common, not served here): GET requests on OkHttp.
// The system property vtb.data.server (scheme://host:port) sends every request to that server, keeping
// the path and query of the URL the code gives.
package com.viterbi.common.api;

import com.google.gson.Gson;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiWrapper {
    public static final String DATA_SERVER_PROPERTY = "vtb.data.server";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
            .build();
    private final Gson gson = new Gson();

    /** The JSON body, parsed into maps, lists, strings and numbers. */
    public Observable<Object> commonRequest_get_object(String url) {
        return commonRequest_get_responseBody(url).map(body -> {
            try {
                return gson.fromJson(body.charStream(), Object.class);
            } finally {
                body.close();
            }
        });
    }

    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return Observable.fromCallable(() -> {
            Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new APIException("请求失败(" + response.code() + ")");
            }
            return response.body();
        });
    }

    private static Request redirect(Request request) {
        String server = System.getProperty(DATA_SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return request;
        }
        HttpUrl base = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return request.newBuilder().url(url).build();
    }
}
