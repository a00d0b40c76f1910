/*
 * Presents one starred entry passed in the intent as an image banner or a looping video, with its
 * title and a horizontal list of linked products. initViews wires the list, the share and tag
 * buttons and the video listeners, and initLiveData fills them from starProduct. The share button
 * asks the model for a QR code, and the shareBean observer opens a share popup with it. The video
 * position is saved in onPause and restored in onResume, and playback is stopped in onDestroy.
 */
package com.lorrolia.product2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranonix.common.constant.Constants;
import com.lorrolia.product2.adpter.StarBannerAdapter;
import com.lorrolia.product2.adpter.StarProductOther2Adapter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.lorrolia.product2.widget.ShareProductPop;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.ProductBean;
import com.dranonix.common.entity.ShareBean;
import com.dranonix.common.entity.StarProduct;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.ProxyCacheUtil;

import javax.inject.Inject;

public class ProductStarActivity2 extends Hilt_ProductStarActivity2 {

	public static void newInstance(Activity mContext, StarProduct starProduct, int requestCode) {
		ARouter.getInstance().build("/product2/ProductStarActivity2")
		        .withSerializable("starProduct", starProduct)
		        .navigation(mContext, requestCode, new LoginNavigationCallback());
	}

	StarProduct starProduct;

	@Inject
	ProductView2Model model;
	private StarBannerAdapter bannerAdapter;
	@Inject
	StarProductOther2Adapter mAdapter;


	@Override
	protected void initViews() {
		super.initViews();
		if (!isImages()) {
			// In video mode a spinner shows until the player is prepared, starts rendering or
			// fails.
			showLoading("");
		}
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
		// The list is spaced with 8dp, converted to pixels.
		binding.recyclerView.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(8), 0));
		binding.recyclerView.setAdapter(mAdapter);
		binding.btnBack.setOnClickListener(v -> onBackPressed());
		binding.btnShare.setOnClickListener(v -> {
			model.getStarProductShareQRCode(starProduct.getId());
		});
		// The tag toggles the related list and mirrors its visibility in the tag's selected state.
		binding.tvTag.setOnClickListener(v -> {
			if (binding.recyclerView.getVisibility() == View.VISIBLE) {
				binding.recyclerView.setVisibility(View.GONE);
				binding.tvTag.setSelected(false);
			}
			else {
				binding.recyclerView.setVisibility(View.VISIBLE);
				binding.tvTag.setSelected(true);
			}
		});
		if (!isImages()) {
			// loop the video and show loading while it buffers
			binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// Restarting on completion makes the video loop.
					binding.videoView.start();
				}
			});
			binding.videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
				@Override
				public boolean onInfo(MediaPlayer mp, int what, int extra) {
					if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
						showLoading("");
					}
					else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
						// After buffering, the spinner is cleared only if playback is running.
						if (mp.isPlaying()) {
							dismissLoading();
						}
					}
					else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
						dismissLoading();
					}
					// Returning true marks every info event as handled.
					return true;
				}
			});
			binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					dismissLoading();
				}
			});
			binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					binding.videoView.stopPlayback();
					binding.videoView.pause();
					dismissLoading();
					// Returning true marks the error as handled, so the completion listener, which
					// would restart playback, is not called.
					return true;
				}
			});
		}
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				ProductBean bean = mAdapter.getItem(position);
				// Type "2" items open AccetInfoActivity and all others open ProductInfo2Activity,
				// both with request code CODE_CHANGE.
				if ("2".equals(bean.getType())) {
					AccetInfoActivity.newInstance(mContext,  mAdapter.getItem(position).getId(), Constants.CODE_CHANGE);
				} else {
					ProductInfo2Activity.newInstance(mContext, mAdapter.getItem(position).getId(),
							mAdapter.getItem(position).getType_id(), Constants.CODE_CHANGE);
				}
			}
		});
		// The banner starts with no data. initLiveData fills it in image mode.
		bannerAdapter = new StarBannerAdapter(mContext, null);
		binding.imgBanner.setAdapter(bannerAdapter);
	}

	@Override
	protected void initLiveData() {
		super.initLiveData();
		// Without a starProduct nothing is filled and the share observer is never registered.
		if (starProduct == null) {
			return;
		}
		if (isImages()) {
			binding.layoutImages.setVisibility(View.VISIBLE);
			binding.layoutVideo.setVisibility(View.GONE);
			bannerAdapter.setDatas(starProduct.getImg_arr());
		}
		else {
			binding.layoutImages.setVisibility(View.GONE);
			binding.layoutVideo.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(starProduct.getVideo_path())) {
				// The URL goes through the proxy cache, so playback reads from a local cache. An
				// empty path leaves the video with no source.
				binding.videoView.setVideoPath(ProxyCacheUtil.get().getProxy().getProxyUrl(ImgURLUtil.createImgURL(starProduct.getVideo_path())));
			}
		}
		mAdapter.setNewData(starProduct.getProduct_list());
		binding.tvTitle.setText(starProduct.getTitle());
		model.shareBean.observe(this, new Observer<ShareBean>() {
			@Override
			public void onChanged(ShareBean shareBean) {
				showSharePop(shareBean);
			}
		});
	}

	private boolean isImages() {
		// Reads starProduct, so it must be set before any call. A type of "1" selects images, and
		// any other value, null included, selects video.
		return TextUtils.equals(starProduct.getType(), "1");
	}

	@Override
	protected boolean isUseBlackFontWithStatusBar() {
		return false;
	}

	@Override
	protected boolean isUseFullScreenMode() {
		return true;
	}

	private void showSharePop(ShareBean shareBean) {
		ShareProductPop pop = new ShareProductPop(this);
		// Passes the title, a fixed label, the image and video paths and false to the popup, which
		// is anchored to the window's decor view.
		pop.setData(shareBean, starProduct.getTitle(), "精选产品", "", starProduct.getImg_path(), null,
				starProduct.getVideo_path(), false);
		pop.show(getWindow().getDecorView());
	}

	/**
	 * Playback position in milliseconds, saved in onPause and restored in onResume, and 0 before
	 * the first pause.
	 */
	private int pointPlay = 0;

	@Override
	protected void onResume() {
		super.onResume();
		binding.videoView.start();
		binding.videoView.seekTo(pointPlay);
	}

	@Override
	public void onPause() {
		binding.videoView.pause();
		// Pausing first fixes the position that is saved.
		pointPlay = binding.videoView.getCurrentPosition();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Stopping playback here releases the player before the activity is torn down.
		binding.videoView.stopPlayback();
		super.onDestroy();
	}
}
