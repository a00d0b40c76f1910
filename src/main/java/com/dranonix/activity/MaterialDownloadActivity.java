/*
 * Shows the name and path of the first material passed in the intent and copies that path to the
 * clipboard when tvCopy is tapped. The back button closes the screen.
 */
package com.dranonix.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dranonix.activity.databinding.ActivityMaterialDownloadBinding;
import com.dranonix.common.entity.EventMaterialBean;
import com.dranonix.common.utils.ToastUtil;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MaterialDownloadActivity extends Hilt_MaterialDownloadActivity{

    private ArrayList<EventMaterialBean> materialList;
    private EventMaterialBean eventMaterialBean;

    /**
     * The list travels as a Serializable extra, so its EventMaterialBean elements must be
     * serializable as well.
     */
    public static void start(Context context,ArrayList<EventMaterialBean> materialList){
        Intent intent = new Intent(context, MaterialDownloadActivity.class);
        intent.putExtra("materialList",materialList);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        materialList = (ArrayList<EventMaterialBean>) getIntent().getSerializableExtra("materialList");

        // The back handler is set before the empty check, so it works even when no materials were
        // passed.
        binding.ivBack.setOnClickListener((v)->{
            finish();
        });

        // A null or empty list leaves the name and URL blank and gives tvCopy no listener.
        if (null==materialList||materialList.size()==0){
            return;
        }

        // Only the first material is shown; any others in the list are ignored.
        eventMaterialBean = materialList.get(0);
        binding.tvName.setText(eventMaterialBean.getMaterial_name());
        binding.tvUrl.setText(eventMaterialBean.getMaterial_path());

        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager mClipboardManager=(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the text currently displayed in tvUrl, which is the first material's
                // path.
                ClipData mClipData=ClipData.newPlainText("Label", binding.tvUrl.getText().toString());
                mClipboardManager.setPrimaryClip(mClipData);
                ToastUtil.showToast("下载链接已复制");
            }
        });
    }

    /**
     * Asks the base class for full-screen display.
     */
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }
}
