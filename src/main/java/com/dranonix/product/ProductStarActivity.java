/*
 * Shows one featured product set: a looping video, its title, and a horizontal strip of related
 * products that the tag button shows or hides. Launching goes through newInstance, which puts the
 * StarProduct in the intent under "starProduct". ARouter's Autowired injector copies it back into
 * starProduct, while Hilt fills mAdapter and model. initViews wires the views and video listeners,
 * and initLiveData loads the video, list and title and subscribes to model.shareBean. onPause
 * stores the playback position in pointPlay and onResume seeks back to it.
 */
package com.dranonix.product;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.StarProduct;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ProxyCacheUtil;
import com.dranonix.product.adapter.StarProductOtherAdapter;
import com.dranonix.product.databinding.ActivityProductStarBinding;
import com.dranonix.product.vm.ProductViewModel;
import com.dranonix.product.widget.ShareProductPop;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@Route(path = "/product/ProductStarActivity")
@AndroidEntryPoint
public class ProductStarActivity extends Hilt_ProductStarActivity<ProductViewModel, ActivityProductStarBinding> {

    @Inject
    StarProductOtherAdapter mAdapter;

    /**
     * The int passed as inject becomes the request code for ARouter's navigation, so the calling
     * activity gets its result under that code.
     */
    public static void newInstance(Activity activity, StarProduct product, int inject) {
        ARouter.getInstance().build("/product/ProductStarActivity")
                .withSerializable("starProduct", product)
                .navigation(activity, inject, new LoginNavigationCallback());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The video listeners below dismiss the indicator on prepare, on render start, on
        // buffering end while playing, or on error.
        showLoading("");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(8), 0));
        binding.recyclerView.setAdapter(mAdapter);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnShare.setOnClickListener(v -> {
            //加载分享二维码
            if (starProduct == null) return;
            model.getStarProductShareQRCode(starProduct.getId());
        });
        //精选产品按钮
        binding.tvTag.setOnClickListener(v -> {
            //产品列表是否已显示
            boolean isShow = binding.recyclerView.getVisibility() == View.VISIBLE;
            // The tag's selected state follows the strip's visibility: a visible list becomes GONE
            // and the tag is deselected, a hidden one becomes VISIBLE and the tag is selected.
            if (isShow) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvTag.setSelected(false);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.tvTag.setSelected(true);
            }
        });
        //视频新增监听(播放结束监听)
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the video loop.
                binding.videoView.start();
            }
        });
        //视频播放状态变更监听
        binding.videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START://开始缓存
                        showLoading("");
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END://结束缓存
                        // When buffering ends, the loader is cleared only if playback actually
                        // resumed, so a stalled player keeps showing it.
                        if (mp.isPlaying()) {
                            dismissLoading();
                        }
                        break;
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: //视频开始渲染
                        dismissLoading();
                        break;
                }
                // Returning true reports every info event as handled, including codes not matched
                // above.
                return true;
            }
        });
        //视频播放加载监听
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dismissLoading();
            }
        });
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so VideoView neither shows its error
                // dialog nor fires the completion listener, which would restart playback.
                binding.videoView.stopPlayback();
                binding.videoView.pause();
                dismissLoading();
                return true;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the tapped related product by its id.
            ARouter.getInstance().build("/product/ProductInfoActivity")
                    .withString("product_id", mAdapter.getItem(position).getId())
                    .navigation(mContext, new LoginNavigationCallback());
        });
    }

    @Inject
    ProductViewModel model;
    /**
     * Set from the "starProduct" intent extra by the generated ARouter injector; it may be null.
     */
    @Autowired(name = "starProduct")
    StarProduct starProduct;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Without a product nothing is loaded and the shareBean observer is never registered.
        if (starProduct == null) return;
        if (!TextUtils.isEmpty(starProduct.getVideo_path())) {
            //缓存视频地址
            String url = ProxyCacheUtil.get().getProxy().getProxyUrl(ImgURLUtil.createImgURL(starProduct.getVideo_path()));
            binding.videoView.setVideoPath(url);
        }
        mAdapter.setNewData(starProduct.getProduct_list());
        binding.tvTitle.setText(starProduct.getTitle());
        // Each emitted ShareBean opens a new popup; showSharePop reads starProduct, which the
        // early return above guarantees is non-null here.
        model.shareBean.observe(this, bean -> {
            //打开分享弹窗
            showSharePop(bean);
        });
    }

    private void showSharePop(ShareBean bean) {
        ShareProductPop pop = new ShareProductPop(this);
        // Fills the popup from the current starProduct, using the fixed label "精选产品".
        pop.setData(bean, starProduct.getTitle(), "精选产品", "", starProduct.getImg_path(), null,
                starProduct.getVideo_path(), false);
        // The popup is anchored to the window's decor view.
        pop.show(getWindow().getDecorView());
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Playback position in milliseconds, saved in onPause and restored in onResume; it starts at
     * 0, so the first resume plays from the beginning.
     */
    private int pointPlay = 0;//断点的位置

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.start();
        binding.videoView.seekTo(pointPlay);
    }

    @Override
    public void onPause() {
        // 视频暂停
        binding.videoView.pause();
        // The position is read after pausing, so it matches where playback stopped.
        pointPlay = binding.videoView.getCurrentPosition(); // 得到当前视频播放的位置
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity is torn down.
        binding.videoView.stopPlayback();
        super.onDestroy();
    }
}
