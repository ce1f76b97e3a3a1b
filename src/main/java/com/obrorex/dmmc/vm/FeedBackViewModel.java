package com.obrorex.dmmc.vm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.binding.command.BindingAction;
import com.obrorex.dmmc.binding.command.BindingCommand;

public class FeedBackViewModel extends BaseViewModel {

    public TitleViewModel titleViewModel;
    public ObservableField<String> mNum = new ObservableField<>("0/150");
    public ObservableField<String> etData = new ObservableField<>();

    public FeedBackViewModel(FragmentActivity context) {
        super(context);
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("意见反馈");
    }
    public TextViewBindingAdapter.OnTextChanged onTextChanged = (s, i, i1, i2) -> {
        mNum.set(s.length() + "/150");
        etData.set(s.toString());
    };
    public BindingCommand btSub = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(etData.get())) {
                ToastUtils.showShort("请输入意见或建议后再提交！");
            }
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        mNum = null;
        etData = null;
        super.onDestroy();
    }
}
