/*
 * A settings screen that shows the cache size and the app version and routes button taps to a
 * version dialog, web pages, other screens, logout and cache clearing. The cache size is the sum
 * of two app directories. Clearing runs after a one-second delay on the main thread: it closes
 * other activities through AppManager, wipes preferences but restores four login keys, deletes the
 * files, and sets isClear. onBackPressed reads isClear to decide whether to open the main screen
 * first.
 */
package com.dranonix.mine.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.constant.Constants;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.common.manager.AppManager;
import com.dranonix.common.net.ApiService;
import com.dranonix.common.ui.WebViewActivity;
import com.dranonix.common.utils.FileUtils;
import com.dranonix.common.widget.VersionsDialog;
import com.dranonix.libbase.cache.Preferences;
import com.dranonix.mine.databinding.ActivitySettingBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SettingActivity extends Hilt_SettingActivity implements View.OnClickListener {

  @Inject ApiService apiService;

  private boolean isClear = false; // 用于判断是否清除缓存

  @Override
  protected void initViews() {
    super.initViews();
    // The size shown is the sum of both directories in bytes, formatted by byte2FitMemorySize.
    long cache = FileUtils.getDirLength(Constants.SDCARD_HIDE_PATH);
    long cache1 = FileUtils.getDirLength(Constants.SDCARD_ROOT_PATH);
    cache = cache + cache1;
    ((ActivitySettingBinding) binding).tvCache.setText(FileUtils.byte2FitMemorySize(cache));
    ((ActivitySettingBinding) binding).tvVersions.setText(getVersion());
    ((ActivitySettingBinding) binding).btnBack.setOnClickListener(this);
    ((ActivitySettingBinding) binding).btnVersions.setOnClickListener(this);
    ((ActivitySettingBinding) binding).btnPolicy.setOnClickListener(this);
    ((ActivitySettingBinding) binding).btnDeal.setOnClickListener(this);
    ((ActivitySettingBinding) binding).btnCopyright.setOnClickListener(this);
    ((ActivitySettingBinding) binding).btnOut.setOnClickListener(this);
    ((ActivitySettingBinding) binding).btnClean.setOnClickListener(this);
    ((ActivitySettingBinding) binding).btnRemove.setOnClickListener(this);
    ((ActivitySettingBinding) binding).btnAccountSecurity.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Clicks are dispatched by comparing the view with each bound button by identity.
    if (v == ((ActivitySettingBinding) binding).btnBack) {
      onBackPressed();
    } else if (v == ((ActivitySettingBinding) binding).btnVersions) {
      VersionsDialog.create(this, apiService, true).show();
    } else if (v == ((ActivitySettingBinding) binding).btnPolicy) {
      WebViewActivity.newInstance(
          "https://www.brand.example/smi/app/nvc/policy.html", "隐私政策");
    } else if (v == ((ActivitySettingBinding) binding).btnDeal) {
      WebViewActivity.newInstance(
          "https://www.brand.example/smi/app/nvc/protocol.html", "用户服务协议");
    } else if (v == ((ActivitySettingBinding) binding).btnCopyright) {
      ARouter.getInstance()
          .build("/mine/VersionActivity")
          .navigation(this, new LoginNavigationCallback());
    } else if (v == ((ActivitySettingBinding) binding).btnOut) {
      // Logout sets the login info and token to empty strings, then opens the login screen with
      // CLEAR_TASK plus NEW_TASK (addFlags adds to the flags set by withFlags) and closes the
      // activities AppManager tracks.
      Preferences.saveString("sp_login_info", "");
      Preferences.saveString("sp_user_token", "");
      ARouter.getInstance()
          .build("/login/LoginActivity")
          .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          .navigation();
      AppManager.get().killAllActivity();
    } else if (v == ((ActivitySettingBinding) binding).btnClean) {
      showLoading("清除缓存");
      // The cache is cleared after a one-second delay. The callback is moved to the main thread
      // because clearCaching updates views and the loading dialog.
      Observable.timer(1, TimeUnit.SECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                  clearCaching();
                }
              });
    } else if (v == ((ActivitySettingBinding) binding).btnAccountSecurity) {
      AccountSecurityActivity.newInstance(this);
    }
  }

  /**
   * Returns the versionName with a "v" prefix, so "1.2.0" becomes "v1.2.0"; if the package lookup
   * throws, the result is just "v".
   */
  String getVersion() {
    PackageManager manager = this.getPackageManager();
    String version = "";
    try {
      PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
      version = info.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return "v" + version;
  }

  /** 清除缓存，保留登录信息 */
  private void clearCaching() {
    try {
      // Set first, so a later back press opens the main screen even if the cleanup below throws.
      isClear = true;
      AppManager.get().killAllActivityExceptOne(SettingActivity.class);
      // The four login values are read before Preferences.clear erases everything and are written
      // back afterwards, so the user stays signed in.
      String loginInfo = Preferences.getString("sp_login_info", "");
      String loginAccount = Preferences.getString("sp_account", "");
      String userToken = Preferences.getString("sp_user_token", "");
      String passWord = Preferences.getString("sp_pass_work", "");
      Preferences.clear();
      Preferences.saveString("sp_login_info", loginInfo);
      Preferences.saveString("sp_account", loginAccount);
      Preferences.saveString("sp_user_token", userToken);
      Preferences.saveString("sp_pass_work", passWord);
      FileUtils.deleteFilesInDir(Constants.SDCARD_ROOT_PATH);
      FileUtils.deleteFilesInDir(Constants.SDCARD_HIDE_PATH);
      dismissLoading();
      showToast("缓存清除完毕");
      // The size is measured again after deletion to update the figure on screen.
      long cache = FileUtils.getDirLength(Constants.SDCARD_HIDE_PATH);
      long cache1 = FileUtils.getDirLength(Constants.SDCARD_ROOT_PATH);
      cache = cache + cache1;
      ((ActivitySettingBinding) binding).tvCache.setText(FileUtils.byte2FitMemorySize(cache));
    } catch (Exception e) {
      // On failure the loading dialog is still dismissed, but the success toast and the size
      // update are skipped.
      e.printStackTrace();
      dismissLoading();
    }
  }

  @Override
  public void onBackPressed() {
    // After a cache clear, back first opens /main/MainActivity and then lets this screen finish as
    // usual.
    if (isClear) {
      ARouter.getInstance()
          .build("/main/MainActivity")
          .navigation(this, new LoginNavigationCallback());
    }
    super.onBackPressed();
  }
}
