// Stand-in for the app's base library (com.viterbi.common, not served here): the user agreement or the
// privacy policy, as the extras name them.
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean agreement = PRIVACY.agreement.name().equals(intent.getStringExtra("type"));
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText((agreement ? "用户协议" : "隐私政策")
                + "\n\n" + intent.getStringExtra("replayAppName") + "\n" + intent.getStringExtra("replayCompanyName")
                + "\n\n" + intent.getStringExtra(agreement ? "app_terms" : "app_privacy"));
        setContentView(text);
    }
}
