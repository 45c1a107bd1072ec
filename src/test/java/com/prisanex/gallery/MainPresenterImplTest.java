/*
 * Tests MainPresenterImpl with a fake MainView that records the lists it receives and counts
 * hideLoading calls in answered. The tests wait on that count as the sign that a request has
 * finished. An anonymous subclass replaces mApiWrapper so each GET returns answers.get(url), a
 * Gson-parsed tree, instead of going to the network. Each test fills answers first, then calls one
 * presenter method and waits.
 */
package com.prisanex.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.mime.main.MainPresenterImpl;
import com.prisanex.gallery.ui.mime.main.MainView;
import com.viterbi.common.api.ApiWrapper;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The presenter's rules, with each URL answering the given parsed JSON. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterImplTest {
    /**
     * Answers are looked up by exact string, so these must match the presenter's request URLs
     * character for character.
     */
    private static final String AVATARS = "http://s1.static.example/moban/touxiang_wallpaper_data.json";
    private static final String STATIC = "http://s1.static.example/moban/new_wallpaper_data.json";
    private static final String LOOKUP = "http://resource.data.example/data/getOssUrlByDataId?dataId=YOUR_DATA_ID";
    private final Map<String, Object> answers = new HashMap<>();
    private List<WallpaperEntity> loaded;
    private List<WallpaperEntity> listed;
    /**
     * Counts hideLoading calls, which the tests use as the marker that a request has ended.
     */
    private int answered;

    private static Object json(String text) {
        // Parsing into Object gives Gson's generic maps, lists and Double numbers, so code 10001
        // arrives as 10001.0.
        return new Gson().fromJson(text, Object.class);
    }

    private MainPresenterImpl presenter() {
        MainView view = new MainView() {
            @Override
            public void getWallpaperSuccess(List<WallpaperEntity> dataList) {
                loaded = dataList;
            }

            @Override
            public void queryJsonSuccess(List<WallpaperEntity> list) {
                listed = list;
            }

            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void hideLoading() {
                answered++;
            }
        };
        return new MainPresenterImpl(view) {
            {
                // The instance initializer runs after the superclass constructor, so this wrapper
                // replaces whatever the constructor set before any test call.
                mApiWrapper = new ApiWrapper() {
                    @Override
                    public Observable<Object> commonRequest_get_object(String url) {
                        // Observable.just rejects null, so every URL the presenter requests needs
                        // an entry in answers.
                        return Observable.just(answers.get(url));
                    }
                };
            }
        };
    }

    @Test
    public void loadWallpapersAppendsTheStaticListOrKeepsTheOneThatParsed() {
        answers.put(AVATARS, json("[{\"name\":\"a1\"},{\"name\":\"a2\"}]"));
        answers.put(STATIC, json("[{\"name\":\"s1\"}]"));
        presenter().loadWallpapers();
        TestSupport.waitUntil(() -> loaded != null);
        // The avatar list comes first, with the static list appended after it.
        assertEquals("[a1, a2, s1]", names(loaded));

        loaded = null;
        // JsonNull is a non-null Java object, so just() accepts it; the avatar answer still fails
        // to parse as a list, and the static list is kept alone.
        answers.put(AVATARS, JsonNull.INSTANCE);
        presenter().loadWallpapers();
        TestSupport.waitUntil(() -> loaded != null);
        assertEquals("[s1]", names(loaded));
    }

    @Test
    public void lookupOtherThan10000ToastsItsMessageOrTheDefaultAndListsNothing() {
        // Any code other than 10000 shows the reply's msg as a toast.
        answers.put(LOOKUP, json("{\"code\":10001,\"msg\":\"数据不存在\",\"data\":\"\"}"));
        presenter().requestDataUrl();
        TestSupport.waitUntil(() -> answered == 1);
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());

        // With an empty msg the presenter falls back to its own default text, and no list reaches
        // the view in either case.
        answers.put(LOOKUP, json("{\"code\":500,\"msg\":\"\"}"));
        presenter().requestDataUrl();
        TestSupport.waitUntil(() -> answered == 2);
        assertEquals("数据请求失败,请重新打开app", ShadowToast.getTextOfLatestToast());
        assertNull(listed);
    }

    @Test
    public void loadJsonDataDropsAnEmptyList() {
        answers.put("list", json("[]"));
        answers.put("rows", json("[{\"name\":\"t1\"}]"));
        // One presenter serves both calls, so the second result proves the empty first answer did
        // not block later loads.
        MainPresenterImpl presenter = presenter();
        presenter.loadJsonData("list");
        TestSupport.waitUntil(() -> answered == 1);
        // An empty array still ends the request (answered is 1), but queryJsonSuccess is not
        // called.
        assertNull(listed);
        presenter.loadJsonData("rows");
        TestSupport.waitUntil(() -> answered == 2);
        assertEquals("[t1]", names(listed));
    }

    private static String names(List<WallpaperEntity> rows) {
        StringBuilder names = new StringBuilder();
        for (WallpaperEntity row : rows) {
            // Formats names like List.toString so whole lists compare as one string.
            names.append(names.length() == 0 ? "" : ", ").append(row.getName());
        }
        return "[" + names + "]";
    }
}
