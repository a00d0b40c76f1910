/*
 * Shows a full-height popup that renders an order share card from a ShareOrderBean, lets the user
 * edit the merchant and address lines, and saves or shares a snapshot of that card. Entries in the
 * bean's object list are matched by a type code: 1 title, 2 product type, 3 merchant, 4 area, 5
 * price. Edits and the radio choice rewrite the matching entries in place through changeValue, and
 * the confirm button re-runs setShareOrderBean to refresh the card. setShareOrderBean must be
 * called before the confirm button or the radio group is used, and setTeach before the teach
 * button. The snapshot taken by the download button is kept in mutableBitmap and reused by the
 * WeChat button.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.activity.R;
import com.dranonix.common.entity.BrandInfo;
import com.dranonix.common.entity.EventLevelBean;
import com.dranonix.common.entity.ImgPath;
import com.dranonix.common.entity.ShareOrderBean;
import com.dranonix.common.entity.TeachBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.WechatHelper;
import com.dranonix.common.widget.BasePop;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareOrderPop extends BasePop {

    /**
     * Supplied by setTeach; the teach button iterates its list directly, so it has to be set
     * before that button is tapped.
     */
    private TeachBean teachBean;
    private RelativeLayout shareBg;
    private TextView price, merchantName, areaName, productType, title;
    private LinearLayout llEdit;
    private EditText etMerchant, etAddress;
    /**
     * Snapshot of shareBg taken by the download button; it stays null until that button is
     * pressed, so the WeChat button does nothing before a download.
     */
    private Bitmap mutableBitmap;
    /**
     * Kept so edits can be written back into its object list and rendered again.
     */
    private ShareOrderBean shareOrderBean;

    public void setTeach(TeachBean teachBean) {
        this.teachBean = teachBean;
    }

    private ImageView imgShare;

    public ShareOrderPop(Activity activity) {
        super(activity);
        View view = View.inflate(activity, R.layout.popu_share_order, null);
        shareBg = view.findViewById(R.id.img_order_share_bg);
        imgShare = view.findViewById(R.id.img_order_share);
        price = view.findViewById(R.id.price);
        merchantName = view.findViewById(R.id.merchant_name);
        areaName = view.findViewById(R.id.area_name);
        productType = view.findViewById(R.id.product_type);
        title = view.findViewById(R.id.title);
        llEdit = view.findViewById(R.id.ll_edit);
        etMerchant = view.findViewById(R.id.et_merchant);
        etAddress = view.findViewById(R.id.et_address);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_download_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cache is enabled only for the capture, so the bitmap shows shareBg as
                // currently drawn, including any confirmed edits.
                shareBg.setDrawingCacheEnabled(true);
                Bitmap viewBitmap = Bitmap.createBitmap(shareBg.getDrawingCache());
                shareBg.setDrawingCacheEnabled(false);
                mutableBitmap = viewBitmap;
                if (mutableBitmap != null) {
                    // saveBitmapToGallery appends .jpg to this name, giving the display name
                    // img_example.jpg.
                    saveBitmapToGallery(mContext, mutableBitmap, "img_example");
                }
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank fields are skipped, so a field left empty keeps the bean's current value
                // instead of clearing it.
                if (!TextUtils.isEmpty(etMerchant.getText().toString())) {
                    changeValue("3", etMerchant.getText().toString());
                }
                if (!TextUtils.isEmpty(etAddress.getText().toString())) {
                    changeValue("4", etAddress.getText().toString());
                }
                // Re-applying the same bean pushes the changed titles into the card's TextViews
                // and also turns them into the new hints of the edit fields.
                llEdit.setVisibility(View.GONE);
                setShareOrderBean(shareOrderBean);
            }
        });
        view.findViewById(R.id.btn_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信
                if (mutableBitmap != null) {
                    // Shares the last snapshot with scene code 0; edits made after that snapshot
                    // appear only after the download button is pressed again.
                    WechatHelper.getInstance().shareImage("示例", "", mutableBitmap, 0);
                }
            }
        });
        RadioGroup radioGroup = view.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves nameStr empty, and that empty string is still
                // written into the type 2 entry.
                String nameStr = "";
                if (checkedId == R.id.radio_quanwu) {
                    nameStr = "全屋智能订单";
                } else if (checkedId == R.id.radio_xiaolei) {
                    nameStr = "小雷易家订单";
                }
                // Only the bean is changed here; the product-type text on the card updates when
                // setShareOrderBean next runs, for example from the confirm button.
                changeValue("2", nameStr);
            }
        });
        view.findViewById(R.id.btn_edit_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reveals the panel; the confirm handler is what hides it again.
                if (llEdit.getVisibility() == View.GONE) {
                    llEdit.setVisibility(View.VISIBLE);
                }
            }
        });
        view.findViewById(R.id.btn_teach).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loop does not stop at the first match, so every entry with teaching type 2
                // opens its own BrandInfoActivity in turn.
                for (TeachBean.ListBean listBean : teachBean.getList()) {
                    if (listBean.getTeaching_type().equals("2")) {
                        // Type 4 takes its video path and title from the linked course and uses
                        // cms type 3.
                        if (listBean.getType().equals("4")) {
                            BrandInfo brandInfo = new BrandInfo();
                            brandInfo.setId(listBean.getId());
                            brandInfo.setCms_type("3");
                            brandInfo.setVideo_path(listBean.getLink_course().getVideo_path());
                            brandInfo.setTitle(listBean.getLink_course().getTitle());
                            ARouter.getInstance().build("/brand/BrandInfoActivity")
                                    .withSerializable("info", brandInfo)
                                    .navigation(mContext, new LoginNavigationCallback());
                        } else if (listBean.getType().equals("2")) {
                            // Type 2 turns each teaching image into an ImgPath and uses cms type 7
                            // with the teaching name as title.
                            List<ImgPath> imgPathList = new ArrayList<>();
                            BrandInfo brandInfo = new BrandInfo();
                            brandInfo.setId(listBean.getId());
                            brandInfo.setCms_type("7");
                            for (TeachBean.ListBean.TeachingImgBean teachingImgBean : listBean.getTeaching_img()) {
                                ImgPath imgPath = new ImgPath();
                                imgPath.setImg_path(teachingImgBean.getImg_path());
                                imgPathList.add(imgPath);
                            }
                            brandInfo.setImg_arr(imgPathList);
                            brandInfo.setTitle(listBean.getTeaching_name());
                            ARouter.getInstance().build("/brand/BrandInfoActivity")
                                    .withSerializable("info", brandInfo)
                                    .navigation(mContext, new LoginNavigationCallback());
                        } else {
                            // Any other type uses the entry's own video path and teaching name
                            // with cms type 3.
                            BrandInfo brandInfo = new BrandInfo();
                            brandInfo.setId(listBean.getId());
                            brandInfo.setCms_type("3");
                            brandInfo.setVideo_path(listBean.getVideo_path());
                            brandInfo.setTitle(listBean.getTeaching_name());
                            ARouter.getInstance().build("/brand/BrandInfoActivity")
                                    .withSerializable("info", brandInfo)
                                    .navigation(mContext, new LoginNavigationCallback());
                        }
                    }
                }
            }
        });
        // Height is set before the content view is attached; width is left to whatever BasePop
        // sets.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(view);
    }

    /**
     * Renders the bean in two passes over the object list: the first sets the edit-field hints
     * from the merchant (3) and address (4) entries, the second fills the five card fields by
     * type. Entries with other types are ignored, and if several share a type the last one wins.
     * The background image is then loaded into imgShare with the IMG_T size option.
     */
    public void setShareOrderBean(ShareOrderBean shareOrderBean) {
        this.shareOrderBean = shareOrderBean;
        for (ShareOrderBean.ObjectListBean objectList : shareOrderBean.getObject_list()) {
            if (objectList.getType().equals("3")) {
                etMerchant.setHint(objectList.getObject_title());
            } else if (objectList.getType().equals("4")) {
                etAddress.setHint(objectList.getObject_title());
            }
        }
        for (ShareOrderBean.ObjectListBean objectList : shareOrderBean.getObject_list()) {
            if (objectList.getType().equals("1")) {
                title.setText(objectList.getObject_title());
            } else if (objectList.getType().equals("2")) {
                productType.setText(objectList.getObject_title());
            } else if (objectList.getType().equals("3")) {
                merchantName.setText(objectList.getObject_title());
            } else if (objectList.getType().equals("4")) {
                areaName.setText(objectList.getObject_title());
            } else if (objectList.getType().equals("5")) {
                price.setText(objectList.getObject_title());
            }
        }
        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(this.shareOrderBean.getBg(), ImgURLUtil.IMG_T)).applyImgSmall().into(imgShare);
    }

    @Override
    protected boolean isTransparency() {
        return true;
    }

    private IClickItemListener iClickItemListener;

    public void setIClickItemListener(IClickItemListener iClickItemListener) {
        this.iClickItemListener = iClickItemListener;
    }

    public interface IClickItemListener {
        void clickItem(EventLevelBean bean);
    }

    public void saveBitmapToGallery(Context context, Bitmap bitmap, String title) {
        ContentResolver contentResolver = context.getContentResolver();

        // 确定使用的媒体存储URI
        Uri collection;
        // From API 29 (Q) the primary external volume is addressed directly; older versions use
        // the legacy external images URI.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        // 准备内容值
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // 适用于API < 29
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            // Before Q the row carries an explicit file path; with the title img_example it ends
            // in Pictures/img_example.jpg under the public storage root.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + title + ".jpg";
            values.put(MediaStore.Images.Media.DATA, path);
        }

        try {
            // 插入图片信息
            Uri imageUri = contentResolver.insert(collection, values);

            // A null URI or null stream ends the method with no toast at all.
            if (imageUri != null) {
                // 保存图片到媒体库
                OutputStream fos = contentResolver.openOutputStream(imageUri);
                if (fos != null) {
                    // JPEG at quality 90 of 100, written straight into the media entry's stream.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.close();

                    // 通知媒体库更新（适用于API < 29）
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                        // The scan broadcast is sent only before Q, where the row was created with
                        // a file path.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
                    }

                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Any exception from insert, open or write is logged and shown to the user with its
            // message.
            e.printStackTrace();
            Toast.makeText(context, "保存失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Overwrites the title of every object-list entry whose type equals the given code; with no
     * match nothing changes, and the views are not touched.
     */
    private void changeValue(String type, String str) {
        for (ShareOrderBean.ObjectListBean objectList : shareOrderBean.getObject_list()) {
            if (objectList.getType().equals(type)) {
                objectList.setObject_title(str);
            }
        }
    }
}
