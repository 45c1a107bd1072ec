/*
 * Runs the launch screen: on first start it shows a consent dialog, and only after consent, which
 * is stored in shared preferences, does it ask the presenter to load the splash. The path then
 * continues through toMain, which initializes CoreManager with the channel name, and then start,
 * which shows the splash in the layout container before opening MainActivity and finishing this
 * screen. The masker view swallows touches while CoreManager asks for them to be blocked.
 */
package com.prisanex.gallery.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.ppbz.csjslgj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prisanex.gallery.common.App;
import com.prisanex.gallery.databinding.ActivityLauncherBinding;
import com.prisanex.gallery.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Returning true consumes the event so views under the overlay get nothing; returning
        // false lets the touch through whenever CoreManager does not ask to block.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (CoreManager.getInstance().shouldBlockTouch()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound and the presenter created before permissionsCheck, because a user
        // who already consented goes straight to presenter.loadSplash().
        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        // A false stored flag means consent was never given, so the dialog is shown; otherwise the
        // launch path starts at once.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.loadSplash();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining consent exits the whole application, not just this screen.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // Opens the agreement page, passing the names and the terms URL to it as extras.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Tech Studio");
                intent.putExtra("replayAppName", "\u6ce1\u6ce1\u58c1\u7eb8");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // Third-party SDKs are initialized only after consent and before the splash
                // starts; the flag is saved last so that later launches skip the dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.loadSplash();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Tech Studio");
                intent.putExtra("replayAppName", "\u6ce1\u6ce1\u58c1\u7eb8");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }
        });
        // Showing a dialog on an activity that is already finishing would fail, so it is skipped
        // in that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // start() runs only from this completion callback, so the splash is never shown before
        // CoreManager reports that init is done.
        CoreManager.getInstance().init(this, App.CHANNEL_NAME, new CoreManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onFinish() {

                // Finishing after starting MainActivity takes the launcher off the back stack, so
                // Back does not return to the splash.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
