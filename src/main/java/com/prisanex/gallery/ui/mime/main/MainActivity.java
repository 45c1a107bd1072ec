/*
 * Hosts the main screen, where four fragments in a ViewPager2 are paired by index with four radio
 * buttons. Two listeners keep the pager and the buttons in sync. A newly checked button moves the
 * pager. A page change checks the matching button while its listener is detached, so the two
 * listeners do not trigger each other. The MainView result callbacks are left empty here.
 */
package com.prisanex.gallery.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ppbz.csjslgj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prisanex.gallery.databinding.ActivityMainBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.mime.main.fra.MyMainFragment;
import com.prisanex.gallery.ui.mime.main.fra.OneMainFragment;
import com.prisanex.gallery.ui.mime.main.fra.ThreeMainFragment;
import com.prisanex.gallery.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Index i of radiobuttons must match index i of mFragmentList, because onPageSelected looks up
     * the button by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every other page created, so switching tabs does not
        // rebuild fragments.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(mainPagerAdapter);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {

                // The position comes from the adapter over mFragmentList, so swiping to page 2
                // checks rbThree.
                RadioButton mRb = radiobuttons.get(position);
                //先移除监听，避免在回调中进行循坏监听
                mRb.setOnCheckedChangeListener(null);
                mRb.setChecked(true);
                mRb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Called only after the pager, the adapter and all listeners are set up, passing this
        // activity to CoreManager.
        CoreManager.getInstance().onMainPageCreated(this);
    }

    //RadioButton的点击切换 ViewPager的数据
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // A button that loses its check also fires this listener; ignoring that event means
            // only the newly checked button sets the page.
            if (!isChecked) {
                return;
            }

            // Each id maps to the index its fragment has in mFragmentList, and an unknown id
            // leaves the page unchanged.
            switch (buttonView.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.mainPage.setCurrentItem(1);
                    break;
                case R.id.rb_three:
                    binding.mainPage.setCurrentItem(2);
                    break;
                case R.id.rb_my:
                    binding.mainPage.setCurrentItem(3);
                    break;
            }

        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    /**
     * Left empty: this activity takes no action on wallpaper results, network changes or data
     * queries.
     */
    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> dataList) {

    }

    @Override
    public void networkstateChange(boolean isConnected) {

    }

    @Override
    public void queryJsonSuccess(List<WallpaperEntity> list) {

    }


}
