/*
 * Login screen that binds activity_login to a LoginViewModel built with this activity. initData
 * also builds the consent line below the form, with two clickable links. Each link opens
 * CustomWebViewActivity on a page under RetrofitClient.baseUrl, passing its title and url in the
 * "bundle" extra that CustomWebViewActivity reads.
 */
package com.obrorex.dmmc.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityLoginBinding;
import com.obrorex.dmmc.service.RetrofitClient;
import com.obrorex.dmmc.vm.LoginViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {


    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Without LinkMovementMethod the text view would not deliver taps to the ClickableSpan
        // segments.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // SpanUtils applies setForegroundColor and setClickSpan to the segment just appended, so
        // only the two bracketed names are colored and clickable. The leading and trailing text
        // stays plain.
        binding.tvProtocol.setText(new SpanUtils()
                .append("已阅读并同意").append("《鲜蔬优选用户协议》").setForegroundColor(Color.parseColor("#338DE6")).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(LoginActivity.this,CustomWebViewActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("title","用户协议");
                        // The keys "title" and "url" and the extra name "bundle" must match what
                        // CustomWebViewActivity.initView reads.
                        bundle.putString("url",RetrofitClient.baseUrl+"h5/agreement/yhxy.html");
                        intent.putExtra("bundle",bundle);
                        startActivity(intent);
                    }
                })
                .append("《隐私政策》").setForegroundColor(Color.parseColor("#338DE6")).setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(LoginActivity.this,CustomWebViewActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString("title","隐私政策");
                        // Same launch shape as the first link, pointing at the second agreement
                        // page.
                        bundle.putString("url",RetrofitClient.baseUrl+"h5/agreement/ysxy.html");
                        intent.putExtra("bundle",bundle);
                        startActivity(intent);
                    }
                })
                .append("中全部条款").create());
    }
}
