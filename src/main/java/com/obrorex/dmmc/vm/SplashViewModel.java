/*
 * Runs the splash flow. On first launch, judged by UserManager's first-enter flag, it shows an
 * alert whose choice 2 sets the flag and schedules the move to MainActivity. Its choice 1 opens a
 * second alert that either shows the first again or exits the app. Later launches go straight to
 * the delayed move, which opens MainActivity after 2000 ms and finishes the splash activity.
 * onDestroy removes the pending callback so the move cannot run after destruction.
 */
package com.obrorex.dmmc.vm;

import android.content.Context;
import android.os.Handler;

import com.obrorex.dmmc.base.AppManager;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.base.UserManager;
import com.obrorex.dmmc.ui.activity.MainActivity;
import com.obrorex.dmmc.ui.activity.SplashActivity;
import com.obrorex.dmmc.widget.CustomAlertView;

public class SplashViewModel extends BaseViewModel {
    public SplashViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAlert();
    }

    /**
     * Bound to the looper of the thread that constructs the view model, which is where the delayed
     * move runs.
     */
    private Handler handler = new Handler();

    /**
     * context must be a SplashActivity for the cast that finishes the splash screen after
     * MainActivity is started.
     */
    private void initData() {
        handler.postDelayed(() -> {
            startActivity(MainActivity.class);
            ((SplashActivity)context).finish();
        }, 2000);
    }


    private void initAlert() {
        if (!UserManager.getFirstEnter()) {
            new CustomAlertView(context, CustomAlertView.TYPE_FIRST_ENTER, (o, i) -> {
                switch (i) {
                    case 1:
                        new CustomAlertView(context, CustomAlertView.TYPE_FIRST_ENTER_CANCEL_TIP, (o1, index) -> {
                            switch (index) {
                                case 1:
                                    // Choice 1 in the second alert calls initAlert again, which
                                    // shows the first alert anew because the flag is still unset.
                                    initAlert();
                                    break;
                                case 2:
                                    AppManager.getAppManager().AppExit();
                                    break;
                            }
                        }).show();
                        break;
                    case 2:
                        UserManager.setFirstEnter(true);
                        initData();
                        break;
                    default:
                        break;
                }
            }).show();
        }else{
            initData();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
