/*
 * Shows an app update prompt built through CommonDialogBuilder: the constructor inflates the
 * layout and wires both buttons, setMsg fills in the version and notes from a CheckVer, and show
 * displays it. Declining only cancels the dialog, while accepting cancels it and then passes a
 * fixed download address to openBrowser.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.dranonix.common.R;
import com.dranonix.common.entity.CheckVer;

public class DialogUpdateApp {

    private TextView btnNo;
    private TextView btnUpdate;
    private TextView tvVersion,tv_update_content;

    private CommonDialogBuilder builder;

    public DialogUpdateApp(Activity context) {
        builder = new CommonDialogBuilder();
        builder.createDialog(context, R.layout.dialog_app_update,0.8f,0,Gravity.CENTER);

        this.tvVersion = ((TextView) builder.getView(R.id.tv_version));
        this.tv_update_content = ((TextView) builder.getView(R.id.tv_update_content));
        this.btnNo = ((TextView) builder.getView(R.id.btn_no_update));
        this.btnUpdate = ((TextView) builder.getView(R.id.btn_update));

        builder.setOnClick(R.id.btn_no_update, view -> builder.cancel());

        // The dialog is cancelled before the browser starts, so it is no longer showing when the
        // user comes back.
        builder.setOnClick(R.id.btn_update, v -> {
            builder.cancel();
            openBrowser(context, "https://www.pgyer.com/YOUR_APP_KEY");

        });
    }

    /**
     * 设置取消按钮的可见性
     * @param visibility
     */
    public void setBtnNoVisibility(int visibility) {
        this.btnNo.setVisibility(visibility);
    }

    /**
     * 打开WEB站点
     * @param context  context
     * @param url      url
     * */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // The chooser starts only if some installed activity can handle the VIEW intent, because
        // startActivity would throw otherwise; in that case a toast asking the user to get a
        // browser is shown instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // 打开浏览器
            intent.resolveActivity(context.getPackageManager());
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(context.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

    public void setMsg(CheckVer msg) {
        // The title is the version number plus a fixed reminder suffix; any exception here, such
        // as from a null msg, is rethrown unchecked to the caller.
        try {
            tvVersion.setText(msg.getVersion_num()+" 更新提醒");
            tv_update_content.setText(msg.getContent());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void show() {
        if (builder != null) {
            builder.showDialog();
        }
    }
}
