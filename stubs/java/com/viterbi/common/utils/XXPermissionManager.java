// Stand-in for the app's base library (com.viterbi.common, not served here): runtime permissions.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class XXPermissionManager {
    public static final int REQUEST_CODE = 0x5050;
    private static PermissionListener pending;
    private static String pendingDeniedPrompt;

    public interface PermissionListener {
        void requestResult(boolean allGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showConfirm, boolean cancelable,
            String title, String message, boolean showDeniedPrompt, String deniedPrompt, PermissionListener listener,
            String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showConfirm, cancelable, title, message,
                showDeniedPrompt, deniedPrompt, listener, permissions);
    }

    /**
     * All granted: the listener gets true at once. Otherwise the confirm prompt (when asked for), then
     * the system request; the listener gets its outcome, and a refusal shows deniedPrompt when asked for.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean showConfirm, boolean cancelable,
            String title, String message, boolean showDeniedPrompt, String deniedPrompt, PermissionListener listener,
            String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            listener.requestResult(true);
            return;
        }
        Runnable request = () -> {
            pending = listener;
            pendingDeniedPrompt = showDeniedPrompt ? deniedPrompt : null;
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        };
        if (!showConfirm) {
            request.run();
            return;
        }
        DialogUtil.showConfirmRreceiptDialog(activity, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                request.run();
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
    }

    /** Called by the screen that asked, with the system's answer. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        PermissionListener listener = pending;
        pending = null;
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            allGranted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (!allGranted && pendingDeniedPrompt != null) {
            ToastUtils.showShort(pendingDeniedPrompt);
        }
        listener.requestResult(allGranted);
    }
}
