/*
 * Profile screen whose image pick returns through onActivityResult with request code 123. The
 * first selected Matisse URI is resolved to a file path and uploaded through the view model; an
 * empty path is ignored. Back presses are routed to the title bar's back command.
 */
package com.obrorex.dmmc.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityMyinfoBinding;
import com.obrorex.dmmc.utils.ImageUtils;
import com.obrorex.dmmc.vm.MyInfoViewModel;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

/**
 * 个人信息：头像、昵称、生日；返回时保存
 */
public class MyInfoActivity extends BaseActivity<ActivityMyinfoBinding, MyInfoViewModel> {

    @Override
    public int initContentView() {
        return R.layout.activity_myinfo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyInfoViewModel initViewModel() {
        return new MyInfoViewModel(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris.size() > 0) {
                String path = ImageUtils.getRealFilePath(this, uris.get(0));
                if (!TextUtils.isEmpty(path)) {
                    viewModel.requestUploadImage(new File(path));
                }
            }
        }
    }

    /**
     * super.onBackPressed is not called, so the activity closes only if backOnClickCommand closes
     * it. System back and the toolbar back therefore share one path.
     */
    @Override
    public void onBackPressed() {
        viewModel.titleViewModel.backOnClickCommand.execute();
    }
}
