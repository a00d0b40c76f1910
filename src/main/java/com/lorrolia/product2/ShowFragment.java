/*
 * Fragment for a product's showcase tab: it lists image groups from the shared view model, renders
 * an HTML description, and reports its height and child positions to the host. newInstance puts
 * the product id into the arguments and sets the two callbacks. initViews reads the id, observes
 * productShowList, wires the RecyclerView and the image-click handler, then asks the model to
 * load. Each emitted list goes first to the adapter and then to Back. An image click flattens
 * every group's images into one list and passes it, with the clicked image's overall index, to
 * ShowImageActivity2.newIntent.
 */
package com.lorrolia.product2;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolia.product2.adpter.ShowAdapter;
import com.lorrolia.product2.vm.ProductView2Model;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.entity.ProductInfo2;
import com.dranonix.common.entity.ProductShow;
import com.dranonix.common.ui.ShowImageActivity2;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.texthtml.LinkMovementMethodOverride;
import com.dranonix.common.utils.texthtml.URLTagHandler;
import com.dranonix.common.utils.texthtml.UrlImageGetter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ShowFragment extends Hilt_ShowFragment {

    @Inject
    ProductView2Model model;
    @Inject
    ShowAdapter showAdapter;

    private LinearLayoutManager linearManager;
    private Back back;

    public void setBack(Back back) {
        this.back = back;
    }

    private ProductInfo2Activity.HeightBack back2;

    public void setBack2(ProductInfo2Activity.HeightBack back) {
        this.back2 = back;
    }

    private String product_id;

    interface Back {
        void callback(List<ProductShow> datas);
    }

    /**
     * The callbacks are plain fields rather than arguments, so a fragment the system recreates
     * through its no-argument constructor has both set to null. Each use of them checks for that.
     */
    public static ShowFragment newInstance(String product_id, Back back, ProductInfo2Activity.HeightBack back2) {
        ShowFragment fragment = new ShowFragment();
        Bundle args = new Bundle();
        args.putString("product_id", product_id);
        fragment.setArguments(args);
        fragment.setBack(back);
        fragment.setBack2(back2);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the read until the root has been laid out, because the height can still
        // be 0 during onResume.
        if (back2 != null)
            binding.rootShow.post(() -> {
                back2.upHeight(binding.rootShow.getHeight());
            });

    }

    /**
     * Null data is ignored. The content is wrapped in a zero-margin body, and images referenced by
     * the HTML are fetched through UrlImageGetter into tvHtml.
     */
    public void update(ProductInfo2 data) {
        if (data != null) {
            String string = String.format("<body style=\"margin: 0;\"> %s </body>", data.getHtml_content());
            binding.tvHtml.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY,
                    new UrlImageGetter(getActivity(), binding.tvHtml),
                    new URLTagHandler(getActivity())));
            binding.tvHtml.setOnTouchListener(new LinkMovementMethodOverride());
        }
    }

    @Override
    protected void initViews() {

        // With no arguments, product_id stays null, and that null is still passed to
        // getNVCProductShow.
        Bundle bundle = getArguments();
        if (bundle != null) {
            product_id = bundle.getString("product_id");
        }

        model.productShowList.observe(this, new Observer<List<ProductShow>>() {
            @Override
            public void onChanged(List<ProductShow> productShows) {
                showAdapter.setNewData(productShows);
                if (back != null) back.callback(productShows);
            }
        });

        linearManager = new LinearLayoutManager(getActivity());
        binding.rvShow.setLayoutManager(linearManager);
        binding.rvShow.addItemDecoration(new LinearItemDecoration(DisplayUtil.dp2px(2f)));
        binding.rvShow.setAdapter(showAdapter);

        showAdapter.setCallBack(new ShowAdapter.CallBack() {
            @Override
            public void onClick(List<ProductShow.ShowImg> datas, int index1, int index2) {
                ArrayList<String> list = new ArrayList<>();
                ArrayList<String> text = new ArrayList<>();
                // number of images in the groups before the clicked group
                int count = 0;
                // Example: with groups of 3, 2 and 4 images and a click on image 1 of group 2,
                // count is 3+2=5, list holds all 9 paths in order, and the start index is 5+1=6.
                // Null or empty groups add nothing to the count or the list.
                List<ProductShow> data = showAdapter.getData();
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        List<ProductShow.ShowImg> slist = data.get(i).getSlist();
                        if (slist != null && !slist.isEmpty()) {
                            for (int j = 0; j < slist.size(); j++) {
                                if (i < index1) {
                                    count++;
                                }
                                list.add(slist.get(j).getImg_path());
                                // One caption per image keeps text the same length as list.
                                text.add("产品展示");
                            }
                        }
                    }

                }
                ShowImageActivity2.newIntent(list, text, count + index2, true);
            }
        });

        model.getNVCProductShow(product_id);

    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * position indexes the child views currently attached, not adapter positions. Outside 0 to
     * childCount-1 the result is 0.
     */
    public int getTopByPosition(int position) {
        RecyclerView recyclerView = binding.rvShow;
        int childCount = recyclerView.getChildCount();
        if (position > -1 && position < childCount) {
            View child = recyclerView.getChildAt(position);
            return child.getTop();
        } else return 0;
    }


    // Last child (index above 0) whose top on screen lies above 150dp, or -1.
    public int getFirstVisibleItemPosition() {
        // The scan stops at index 1, so child 0 is never returned. Example at 3x density, where
        // the limit is 450px: children at screen y 40, 120 and 600 give 1.
        int top = DisplayUtil.dp2px(150);
        for (int i = binding.rvShow.getChildCount() - 1; i > 0 ; i--) {
            View child = binding.rvShow.getChildAt(i);
            int[] loc = new int[2];
            child.getLocationOnScreen(loc);
            if (loc[1] < top) {
                return i;
            }
        }
        return -1;
    }


}
