/*
 * Goods detail screen bound to GoodsDetailViewModel through data binding, keeping the goods id
 * from the launch bundle. onClick plays an add-to-cart animation: a circular copy of the goods
 * image flies from the tapped view toward the cart icon while shrinking. When it lands, the cart
 * icon and the count badge pulse and the view model's cart count goes up by one. Coordinates are
 * measured in window space and made relative to layoutMain, which hosts the temporary image while
 * it flies.
 */
package com.obrorex.dmmc.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrorex.dmmc.BR;
import com.obrorex.dmmc.R;
import com.obrorex.dmmc.base.BaseActivity;
import com.obrorex.dmmc.databinding.ActivityGoodsDetailBinding;
import com.obrorex.dmmc.vm.GoodsDetailViewModel;
import com.obrorex.dmmc.widget.addcartanimator.FakeAddImageView;
import com.obrorex.dmmc.widget.addcartanimator.PointFTypeEvaluator;
import com.obrorex.dmmc.widget.picasso.CircleTransform;
import com.squareup.picasso.Picasso;

public class GoodsDetailActivity extends BaseActivity<ActivityGoodsDetailBinding, GoodsDetailViewModel> {


    /**
     * Stays "" when no bundle is passed; a bundle without an "id" key sets it to null.
     */
    public String id = "";

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            id = bundle.getString("id");
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GoodsDetailViewModel initViewModel() {
        return new GoodsDetailViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * False only while the flying image is moving; set back to true when it lands.
     */
    public boolean isClickEnable = true;

    /**
     * view is where the flight starts; url is the image Picasso loads, cropped to a circle, into
     * the flying copy.
     */
    public void onClick(View view, String url) {
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        int[] mainLocation = new int[2];

        view.getLocationInWindow(startLocation);
        TextView tvCartNum = binding.tvCartNum;
        View shoppingCartView = binding.tvCart;
        binding.tvCart.getLocationInWindow(endLocation);
        binding.layoutMain.getLocationInWindow(mainLocation);
        LogUtils.e("====" + endLocation[0] + "   " + endLocation[1]);
        PointF startP = new PointF();
        PointF endP = new PointF();
        PointF controlP = new PointF();

        // The y values are made relative to layoutMain by subtracting its window y, while x is
        // left as is and the end x is fixed at 1. Example: a tapped view at (400, 900), layoutMain
        // at y 100 and the cart at y 1500 give start (400, 800), end (1, 1400) and control point
        // (1, 800).
        startP.x = startLocation[0];
        startP.y = startLocation[1] - mainLocation[1];
        endP.x = 1;
        endP.y = endLocation[1] - mainLocation[1];
        controlP.x = endP.x;
        controlP.y = startP.y;

        final FakeAddImageView fake = new FakeAddImageView(this);
        // The fake is added before sizing because getLayoutParams is null until a parent supplies
        // default params.
        binding.layoutMain.addView(fake);
        Picasso.with(fake.getContext()).load(url).transform(new CircleTransform()).into(fake);
        fake.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dp_120);
        fake.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_120);
        fake.setVisibility(View.VISIBLE);

        PointFTypeEvaluator pointFTypeEvaluator = new PointFTypeEvaluator(controlP);
        // ObjectAnimator updates the fake through its setter for the property "mPointF", so that
        // setter name must match.
        ObjectAnimator translationAnimX = ObjectAnimator.ofObject(fake, "mPointF", pointFTypeEvaluator, startP, endP); //这里startP、endP是起始点和结束点的坐标，上面的pointFTypeEvaluator的View则是控制点
        translationAnimX.setInterpolator(new AccelerateInterpolator());//代表了移动的速度
        translationAnimX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isClickEnable = false;
                fake.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // On landing, the fake is hidden and removed from layoutMain. The cart icon and
                // the badge then scale from 1.1 back to 1.0 over 300 ms.
                isClickEnable = true;
                fake.setVisibility(View.GONE);
                binding.layoutMain.removeView(fake);
                ObjectAnimator cartScaleX = ObjectAnimator.ofFloat(shoppingCartView, "scaleX", 1.1f, 1.0f);
                ObjectAnimator cartScaleY = ObjectAnimator.ofFloat(shoppingCartView, "scaleY", 1.1f, 1.0f);
                cartScaleX.setInterpolator(new AccelerateInterpolator());
                cartScaleY.setInterpolator(new AccelerateInterpolator());
                ObjectAnimator numScaleX = ObjectAnimator.ofFloat(tvCartNum, "scaleX", 1.1f, 1.0f);
                ObjectAnimator numScaleY = ObjectAnimator.ofFloat(tvCartNum, "scaleY", 1.1f, 1.0f);
                numScaleX.setInterpolator(new AccelerateInterpolator());
                numScaleY.setInterpolator(new AccelerateInterpolator());
                AnimatorSet set = new AnimatorSet();
                set.play(cartScaleX).with(cartScaleY).with(numScaleX).with(numScaleY);
                set.setDuration(300);
                set.start();
                // The count changes only on the view model here. The badge shows it when it is
                // positive and is hidden otherwise; for example 0 becomes 1 and shows "1".
                viewModel.cartNum++;
                if (viewModel.cartNum > 0) {
                    tvCartNum.setText(String.valueOf(viewModel.cartNum));
                    tvCartNum.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("加入购物车成功");
                } else {
                    tvCartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The fake shrinks to 20% of its width and 10% of its height during the flight.
        ObjectAnimator fakeScaleX = ObjectAnimator.ofFloat(fake, "scaleX", 1.0f, 0.2f);
        ObjectAnimator fakeScaleY = ObjectAnimator.ofFloat(fake, "scaleY", 1.0f, 0.1f);
        fakeScaleX.setInterpolator(new AccelerateInterpolator());
        fakeScaleY.setInterpolator(new AccelerateInterpolator());

        // The 1000 ms set duration applies to all three animators, so the scaling and the flight
        // end together.
        AnimatorSet set = new AnimatorSet();
        set.play(fakeScaleX).with(fakeScaleY).with(translationAnimX);
        set.setDuration(1000);
        set.start();
    }
}
