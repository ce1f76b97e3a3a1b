/*
 * Drives the font-size screen. onCreate reads the saved slider index under "sp_textsize" (default
 * 1), places the slider thumb there and applies the matching sp size to the three sample texts.
 * After that, each slider change saves the new index and applies its size.
 */
package com.obrorex.dmmc.vm;

import android.util.TypedValue;

import com.blankj.utilcode.util.SPUtils;
import com.obrorex.dmmc.base.BaseViewModel;
import com.obrorex.dmmc.databinding.FragmentTextsizeBinding;
import com.obrorex.dmmc.ui.fragment.TextSizeFragment;

public class TextSizeFragmentViewModel extends BaseViewModel {
    //sp_textsize 0..5 对应的文字大小(sp)
    private static final int[] SIZES = {14, 15, 16, 17, 18, 19};

    public TitleViewModel titleViewModel;
    private FragmentTextsizeBinding binding;

    public TextSizeFragmentViewModel(TextSizeFragment fragment) {
        super(fragment);
        // The binding is read in the constructor, so the fragment must have created it before it
        // builds this view model.
        binding = fragment.getBinding();
        titleViewModel = new TitleViewModel(context);
        titleViewModel.titleText.set("字体大小");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int index = SPUtils.getInstance().getInt("sp_textsize", 1);
        binding.fontSliderBar.setThumbIndex(index);
        setTextSize(index);
        binding.fontSliderBar.setOnSliderBarChangeListener((bar, i) -> {
            SPUtils.getInstance().put("sp_textsize", i);
            setTextSize(i);
        });
    }

    private void setTextSize(int index) {
        // The index maps straight into SIZES: the default 1 gives 15sp, and the valid indexes are
        // 0 to 5.
        int size = SIZES[index];
        binding.tvChatcontent1.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.tvChatcontent2.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.tvChatcontent3.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
