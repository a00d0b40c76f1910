/*
 * Builds a shareable poster screen around a share card filled with the user's avatar, name, shop,
 * job title and today's date, and shows a bitmap snapshot of that card in ivBg. The edit dialog
 * lets the user rewrite the card's text or swap in a random saved phrase. On confirm the text is
 * set and a delayed handler message captures the card again. All buttons go through one onClick,
 * and subclasses decide how the poster is saved through savePoster.
 */
package com.dranonix.common.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.dranonix.common.R;
import com.dranonix.common.adapter.LinearItemDecoration;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.databinding.ActivityBasePosterBinding;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.ShareTxt;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.imp.TextWatcherImp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.BitmapUtil;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.utils.KeyboardUtil;
import com.dranonix.common.widget.CommonDialogBuilder;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.libbase.utils.GSON;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

public abstract class BasePosterActivity extends BaseActivity<ActivityBasePosterBinding> implements View.OnClickListener {

    protected int ms;
    protected Bitmap qrBitmap;
    protected Bitmap coverBitmap;
    protected List<ShareTxt> txtList;

    /**
     * Every message, whatever its what value, just captures the share card again on the main
     * thread; senders delay it so the new text is laid out before the snapshot.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            upShareView();
        }
    };


    @Override
    protected ActivityBasePosterBinding initBinding() {
        return ActivityBasePosterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getStatusBarColor() {
        return getColor(R.color.color_bg);
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new LinearItemDecoration(0, DisplayUtil.dp2px(10.0f)));
        ms = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);

        binding.btnEditor.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.btnPicture.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Saved phrases are read from preferences as a JSON array of ShareTxt; getRandomTxt also
        // copes with txtList being null.
        String str = Preferences.getString("sp_share_txt", "");
        txtList = GSON.get().fromJson(str, new TypeToken<List<ShareTxt>>() {
        }.getType());
        LoginBean loginBean = LoginManager.get().getLoginBean();
        GlideApp.with(this)
                .load(ImgURLUtil.createImgURL(loginBean.getHeadimg()))
                .applyAvatar()
                .applyAlbumPic(15)
                .into(binding.share.ivHead);
        binding.share.tvRealname.setText(loginBean.getRealname());
        binding.share.tvShop.setText(loginBean.getShop() + "·" + loginBean.getJobtitle());
        // Both formats use the device's default locale, so the weekday is a full localized name
        // wrapped as "[ name ]".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE");
        binding.share.tvDay.setText(sdf.format(new Date()));
        binding.share.tvWeek.setText("[ " + sdf2.format(new Date()) + " ]");
    }


    /**
     * Returns "" when no phrases are loaded, and the single phrase when there is one, even if it
     * equals originalTxt. Otherwise it draws again until the pick differs from originalTxt; with
     * phrases A and B and originalTxt A, it returns B.
     */
    public String getRandomTxt(String originalTxt) {
        if (null == txtList || txtList.isEmpty()) return "";
        if (txtList.size() == 1) {
            return txtList.get(0).getTxt();
        }
        Random random = new Random();
        int index = random.nextInt(txtList.size());
        String txt = txtList.get(index).getTxt();
        if (TextUtils.equals(txt, originalTxt)) {
            return getRandomTxt(originalTxt);
        }
        return txt;
    }


    @Override
    public void onClick(View view) {
        // Picture shows llPicture and close hides it; confirm hands off to the subclass's
        // savePoster.
        if (view == binding.btnEditor) {
            showEditDialog();
        } else if (view == binding.btnConfirm) {
            savePoster();
        } else if (view == binding.btnPicture) {
            binding.llPicture.setVisibility(View.VISIBLE);
        } else if (view == binding.btnClose) {
            binding.llPicture.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the confirm button is tapped; the subclass decides how the poster is produced
     * and stored.
     */
    public abstract void savePoster();

    public void upShareView() {
        // ivBg shows a copy taken here, so changes to the card appear only after this runs again.
        Bitmap bitmap = BitmapUtil.view2bitmap(binding.share.llDown);
        binding.ivBg.setImageBitmap(bitmap);
    }

    private void showEditDialog() {
        CommonDialogBuilder builder = new CommonDialogBuilder();
        builder.createDialog(this, R.layout.dialog_template_editor,
                1.0f, 0f, Gravity.BOTTOM, R.style.dialog_theme2);
        EditText et_content = (EditText) builder.getView(R.id.et_content);
        TextView tv_num = (TextView) builder.getView(R.id.tv_num);
        // The counter shows characters left out of 48; for example, 10 characters shows 38. The
        // watcher is added before setText, so it also fires for the initial content.
        et_content.addTextChangedListener(new TextWatcherImp() {
            @Override
            public void afterTextChanged(Editable editable) {
                int len = editable.toString().length();
                tv_num.setText(String.valueOf(48 - len));
            }
        });
        et_content.setText(binding.share.tvContent.getText());
        et_content.setSelection(binding.share.tvContent.getText().length());
        tv_num.setText(String.valueOf(48 - binding.share.tvContent.getText().length()));
        builder.setOnClick(R.id.btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.share.tvContent.setText(et_content.getText().toString());
                builder.cancel();
                // The text is applied first and the snapshot is taken 100 ms later through
                // handler, so it reflects the new content.
                handler.sendEmptyMessageDelayed(0, 100);
            }
        });
        builder.setOnClick(R.id.tv_change, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps in a phrase different from the current text and moves the cursor to the
                // end; the card changes only on confirm.
                et_content.setText(getRandomTxt(et_content.getText().toString()));
                et_content.setSelection(et_content.getText().toString().length());
            }
        });
        // The keyboard is shown after a 200 ms delay, once the dialog is up.
        KeyboardUtil.showKeyboardDelay(et_content, 200);
    }


}
