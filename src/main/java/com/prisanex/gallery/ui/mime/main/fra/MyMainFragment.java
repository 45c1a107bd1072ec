/*
 * Shows a page with a switch bound to the push setting held by CoreManager, rows that open
 * feedback, the collection, about and the two legal pages, and an ad each time the page resumes.
 * BaseFragment inflates the layout named by onSetLayoutId, and every row tap reaches
 * onClickCallback through the binding's shared click listener.
 */
package com.prisanex.gallery.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.ppbz.csjslgj.R;
import com.viterbi.basecore.AdPosition;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.prisanex.gallery.common.App;
import com.prisanex.gallery.databinding.FraMainMyBinding;
import com.prisanex.gallery.ui.mime.more.CollectionActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch is set from the stored value before its listener is attached, so this first
        // setChecked does not call setPushEnabled and write the same value back.
        boolean pushEnabled = CoreManager.getInstance().isPushEnabled(getActivity());
        binding.stGxh.setChecked(pushEnabled);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each toggle is written straight to CoreManager, so the stored setting follows
                // the switch with no separate save step.
                CoreManager.getInstance().setPushEnabled(getActivity(), isChecked);
            }
        });

        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onClickCallback(View view) {
        // Rows are told apart by view id; an id not listed falls through the switch and the tap
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_sc://收藏
                skipAct(CollectionActivity.class);
                break;
            case R.id.ll_yinsi_setting:
                new JumpPermissionManagement(getActivity()).jumpPermissionPage();
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_tiaokuan://用户协议
                // Both legal pages open the same activity; the type extra, taken from the PRIVACY
                // enum name, picks which one, and this one also carries the terms url from App.
                Intent agreementIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                agreementIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreementIntent.putExtra("replayCompanyName", "Example Co.");
                agreementIntent.putExtra("replayAppName", "泡泡壁纸");
                agreementIntent.putExtra("app_terms", App.TERMS_URL);
                startActivity(agreementIntent);
                break;
            case R.id.ll_mine_yinsi://隐私政策
                // Unlike the agreement case, the privacy page gets the channel name and the
                // privacy url instead of the terms url.
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "Example Co.");
                privacyIntent.putExtra("replayAppName", "泡泡壁纸");
                privacyIntent.putExtra("channelType", App.CHANNEL_NAME);
                privacyIntent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(privacyIntent);
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the MINE ad is requested again each time
        // the page comes back into view.
        CoreManager.getInstance().showAd(getActivity(), AdPosition.MINE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }


}
