/*
 * Lists the instruction entries passed in at launch. A tapped entry is turned into a BrandInfo and
 * routed to the brand info screen. The entry's type code decides which extra field fills out_url
 * and whether an image list is built.
 */
package com.dranonix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.activity.adapter.ContentCatalogAdapter;
import com.dranonix.common.entity.BrandInfo;
import com.dranonix.common.entity.EventInstructionBean;
import com.dranonix.common.entity.ImgPath;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 内容目录
 */
@AndroidEntryPoint
public class ContentCatalogActivity extends Hilt_ContentCatalogActivity {

    /**
     * The list travels as a Serializable extra under "instruction_list".
     */
    public static void start(Context context, ArrayList<EventInstructionBean> instruction_list) {
        Intent intent = new Intent(context, ContentCatalogActivity.class);
        intent.putExtra("instruction_list", instruction_list);
        context.startActivity(intent);
    }

    @Inject
    ContentCatalogAdapter adapter;
    private ArrayList<EventInstructionBean> instruction_list;

    @Override
    protected void initViews() {
        super.initViews();

        // The list is read back from the launch intent and shown as is; a null list leaves the
        // adapter with no rows.
        instruction_list = (ArrayList<EventInstructionBean>) getIntent().getSerializableExtra("instruction_list");
        adapter.setEmptyView(ViewUtil.getEmptyView(this));
        adapter.setNewData(instruction_list);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            EventInstructionBean item = (EventInstructionBean) adapter1.getItem(position);

            // The common fields are copied to BrandInfo whatever the type.
            BrandInfo info = new BrandInfo();
            info.setId(item.id);
            info.setTitle(item.title);
            info.setCover_img_path(item.preview);
            info.setCms_type(item.type);
            info.setContent(item.html_content);
            info.setImg_path(item.content_path);
            info.setVideo_path(item.content_video);

            // out_url comes from the video link for type "6", the PDF for type "5" and the plain
            // link for type "4"; for any other type it is left unset.
            if (TextUtils.equals("6", item.type)) {
                info.setOut_url(item.content_video_link);
            } else if (TextUtils.equals("5", item.type)) {
                info.setOut_url(item.content_pdf);
            } else if (TextUtils.equals("4", item.type)) {
                info.setOut_url(item.content_link);
            }

            // Only type "7" with a non-empty img_list gets an image array, with one ImgPath per
            // image path, in order.
            if (TextUtils.equals("7", item.type) && item.img_list != null && item.img_list.size() > 0) {
                List<ImgPath> list = new ArrayList<>();
                for (int i = 0; i < item.img_list.size(); i++) {
                    ImgPath bean = new ImgPath();
                    bean.setImg_path(item.img_list.get(i).path);
                    list.add(bean);
                }
                info.setImg_arr(list);
            }
            // The built info is passed as the serializable "info" extra, with
            // LoginNavigationCallback as the navigation callback.
            ARouter.getInstance()
                    .build("/brand/BrandInfoActivity")
                    .withSerializable("info", info)
                    .navigation(mContext, new LoginNavigationCallback());
        });

        binding.recyclerView.setAdapter(adapter);

    }
}
