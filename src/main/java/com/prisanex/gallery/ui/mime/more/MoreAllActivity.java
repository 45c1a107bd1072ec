/*
 * Builds one tab and one WallpaperFragment page for each class returned for the kind passed in the
 * launch intent. initTabs creates the ViewPager2 adapter and the tab colour listener once. It then
 * refills the adapter with fragments, collects the matching tab titles in classList, and binds
 * tabs to pages through a new TabLayoutMediator. Selected and unselected tabs get different text
 * colours, applied to the TextView that onConfigureTab sets on each tab.
 */
package com.prisanex.gallery.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ppbz.csjslgj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.ActivityMoreAllBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

public class MoreAllActivity extends WrapperBaseActivity<ActivityMoreAllBinding, BasePresenter> {

    private String kind;

    /**
     * The kind string is stored under "kind" and read back in initView.
     */
    public static void start(Context context, String kind) {
        Intent intent = new Intent(context, MoreAllActivity.class);
        intent.putExtra("kind", kind);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_more_all);
    }

    @Override
    public void initView() {
        kind = getIntent().getStringExtra("kind");

        initToolBar("全部分类");

        initTabs();

        CoreManager.getInstance().loadBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    private TabLayoutMediator mMediator;
    private ViewPager2Adapter v2Adapter;

    private void initTabs() {
        // The null check limits adapter creation and listener registration to the first call;
        // later calls only rebuild the pages.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast relies on onConfigureTab having set a TextView as each tab's custom
                    // view.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorBlack333, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }

        // Old fragments are dropped before new ones are added, so repeated calls do not append
        // duplicate pages.
        v2Adapter.clearAllFragment();
        List<WallpaperEntity> listWallpaper = DatabaseManager.getInstance(mContext).getWallpaperDao().queryClassesByKind(kind);
        List<String> classList = new ArrayList<>();
        for (int i = 0; i < listWallpaper.size(); i++) {
            // Each page gets the row's own kind and class. classList receives the same class at
            // the same index, and onConfigureTab uses it as that tab's title.
            String classes = listWallpaper.get(i).getClasses();
            classList.add(classes);
            //Fragment加载.
            v2Adapter.addFragment(WallpaperFragment.newInstance(listWallpaper.get(i).getKind(), classes));
        }
        // 关联tab与fragment
        if (mMediator != null) {
            // The previous mediator is detached so that only one mediator drives the tab layout
            // and the pager.
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                TextView textView = new TextView(mContext);
                textView.setText(classList.get(position));
                // Tabs start in the unselected colour, and onTabSelected switches the chosen tab
                // to the selected colour.
                textView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                textView.setGravity(Gravity.CENTER);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();
    }
}
