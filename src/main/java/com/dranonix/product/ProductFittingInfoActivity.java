/*
 * Shows one item's name, model number and a vertical list of images, under a title that changes
 * with scrolling. initLiveData requests product info for the routed id. Each reply is stored in
 * info, fills the text views and gives the image list to the adapter. The scroll listener reads
 * info, so the title stays on its fixed text until the first reply.
 */
package com.dranonix.product;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.adapter.ImageAdapter;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.ImgPath;
import com.dranonix.common.entity.ProductInfo;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.product.vm.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@Route(path = "/product/ProductFittingInfoActivity")
public class ProductFittingInfoActivity extends Hilt_ProductFittingInfoActivity {
    @Inject
    ProductViewModel model;
    @Autowired
    String id;
    public static void newInstance(Context context, String id){
        ARouter.getInstance().build("/product/ProductFittingInfoActivity").withString("id",id)
                .navigation(context,new LoginNavigationCallback());
    }
    @Inject
    ImageAdapter mAdapter;

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(10)));
        binding.recyclerView.setAdapter(mAdapter);
        binding.btnBack.setOnClickListener(view -> finish());
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int scrolly, int i2, int i3) {
                // Once the scroll offset reaches the top of the image list, the title shows the
                // item's name. Above it, or before info arrives, the fixed text is shown. Example:
                // with recyclerView's top at 600 px, scrolly 650 gives the name and 300 gives the
                // fixed text.
                if (info != null && scrolly >= binding.recyclerView.getTop()){
                    binding.tvTitle.setText(info.getProduct_name());
                }else {
                    binding.tvTitle.setText("配件详情");
                }
            }
        });
    }

    /**
     * Last product info received; it stays null until the first reply.
     */
    private ProductInfo info;

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.getProductInfo(id);
        model.productInfo.observe(this, new Observer<ProductInfo>() {
            @Override
            public void onChanged(ProductInfo productInfo) {
                info = productInfo;
                binding.tvName.setText(info.getProduct_name());
                binding.tvModel.setText(info.getModel_number());
                List<String> list = new ArrayList<>();
                // Images come from product_img when it has entries. Otherwise only a non-empty
                // preview is used, and with neither the adapter gets an empty list.
                if (info.getProduct_img()!=null && !info.getProduct_img().isEmpty()){
                    for (ImgPath imgPath : info.getProduct_img()){
                        list.add(imgPath.getImg_path());
                    }
                }else {
                    if (!TextUtils.isEmpty(info.getPreview()))
                        list.add(info.getPreview());
                }
                mAdapter.setNewData(list);
            }
        });
    }
}
