/*
 * Hosts two CollectionFragment pages in a ViewPager2, one per kind string, with two radio buttons
 * acting as tabs. The page order in mFragmentList and the button order in radiobuttons are matched
 * by index, so page 0 pairs with radiobuttonTwo and page 1 with radiobuttonThree. Swiping updates
 * the checked button, and checking a button moves the pager.
 */
package com.prisanex.gallery.ui.mime.more;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ppbz.csjslgj.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prisanex.gallery.databinding.ActivityCollectionBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends WrapperBaseActivity<ActivityCollectionBinding, BasePresenter> {

    /**
     * Indexed by pager position in onPageSelected, so it must stay in the same order as
     * mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_collection);
    }

    @Override
    public void initView() {
        initToolBar("我的收藏");
        setToolBarBg(null);
        initTabs();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    private void initTabs() {
        mFragmentList.add(CollectionFragment.newInstance("头像壁纸"));
        mFragmentList.add(CollectionFragment.newInstance("最新静态壁纸"));

        radiobuttons.add(binding.radiobuttonTwo);
        radiobuttons.add(binding.radiobuttonThree);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 3 is more than the two pages, so both pages are kept around rather than
        // rebuilt when the user swipes.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(adapter);
        //页面切换时同步RadioButton选中状态
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while the button is checked in code, so that
                // onCheckedChanged does not call setCurrentItem for the page already being
                // selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.radiobuttonTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.radiobuttonThree.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * RadioButton选择监听
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking the previously selected button also fires this callback; only the newly
            // checked button moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.radiobutton_two:
                        binding.viewPager.setCurrentItem(0);
                        break;
                    case R.id.radiobutton_three:
                        binding.viewPager.setCurrentItem(1);
                        break;
                }
            }
        }
    };
}
