/*
 * Screen on the "/common/GuigeshuActivity" route that receives a download link and lets the user
 * copy it to the system clipboard. newInstance puts the link into the route as the "downurl"
 * extra, and ARouter's injection fills the field from that extra. The copy button then reads the
 * field, copies it, and shows a toast saying the link is copied and can be opened in a browser.
 */
package com.dranonix.common.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.databinding.ActivityGuigeshuBinding;
import com.dranonix.common.utils.ToastUtil;

@Route(path = "/common/GuigeshuActivity")
public class GuigeshuActivity extends BaseActivity<ActivityGuigeshuBinding> {

    @Autowired(name = "downurl")
    String downurl;

    /**
     * Starts from the given activity, and the link travels as the "downurl" extra that the
     * injector reads back.
     */
    public static void newInstance(Activity activity,String downurl) {
        ARouter.getInstance().build("/common/GuigeshuActivity")
                .withString("downurl",downurl)
                .navigation(activity);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(view ->
                this.finish());
        binding.btnCopy.setOnClickListener(view ->{
            clipBoard(downurl);
            ToastUtil.showToast("链接已复制，可在浏览器打开下载规格书");
        });
    }

    /**
     * Replaces the primary clip with one plain-text item; "Label" is only the clip's description,
     * and the pasted text is downurl.
     */
    public void clipBoard(String downurl) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 新建一个剪贴数据集（包含一个拷贝数据项（ClipData Item））
        ClipData clipData = ClipData.newPlainText("Label", downurl);
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);

    }
}
