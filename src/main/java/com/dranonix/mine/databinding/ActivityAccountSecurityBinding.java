/*
 * Gives typed access to the views of the activity_account_security layout, whose root is a
 * LinearLayoutCompat. The views are a back image, a Button, several LinearLayout rows, tick and
 * icon ImageViews, and TextViews for account values. Both inflate overloads end in bind, which
 * resolves every view by ID in a fixed order. bind either returns a binding with all fields set or
 * throws, naming the first ID it could not resolve. Every field is final and set once in the
 * private constructor, so callers read the views but never replace them.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The only Button among the fields. The other clickable-looking fields are ImageView,
   * LinearLayout or TextView, and callers must use the type declared here.
   */
  @NonNull
  public final Button btnCancellation;

  /**
   * Declared as a LinearLayout despite the btn prefix, so code that uses it gets container
   * methods, not Button ones.
   */
  @NonNull
  public final LinearLayout btnVersions;

  @NonNull
  public final ImageView cloudIv;

  /**
   * Two separate tick ImageViews, one each for the cloud and wechat rows. Each is its own view, so
   * changing one leaves the other as it was.
   */
  @NonNull
  public final ImageView ivTickCloud;

  @NonNull
  public final ImageView ivTickWechat;

  @NonNull
  public final LinearLayout layoutCloud;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final LinearLayout llKjl;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCloudAccount;

  @NonNull
  public final TextView tvKjlAccount;

  @NonNull
  public final TextView tvWechatAccount;

  @NonNull
  public final TextView tvWxAccount;

  @NonNull
  public final ImageView wechatIv;

  private ActivityAccountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnBack, @NonNull Button btnCancellation,
      @NonNull LinearLayout btnVersions, @NonNull ImageView cloudIv,
      @NonNull ImageView ivTickCloud, @NonNull ImageView ivTickWechat,
      @NonNull LinearLayout layoutCloud, @NonNull LinearLayout layoutWechat,
      @NonNull LinearLayout llKjl, @NonNull LinearLayout llWx, @NonNull TextView tvAccount,
      @NonNull TextView tvCloudAccount, @NonNull TextView tvKjlAccount,
      @NonNull TextView tvWechatAccount, @NonNull TextView tvWxAccount,
      @NonNull ImageView wechatIv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancellation = btnCancellation;
    this.btnVersions = btnVersions;
    this.cloudIv = cloudIv;
    this.ivTickCloud = ivTickCloud;
    this.ivTickWechat = ivTickWechat;
    this.layoutCloud = layoutCloud;
    this.layoutWechat = layoutWechat;
    this.llKjl = llKjl;
    this.llWx = llWx;
    this.tvAccount = tvAccount;
    this.tvCloudAccount = tvCloudAccount;
    this.tvKjlAccount = tvKjlAccount;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWxAccount = tvWxAccount;
    this.wechatIv = wechatIv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment, for a caller such as
    // setContentView that takes the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The root is then attached
    // by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failure. Each step writes its ID to id before
    // findViewById, and a null result breaks straight to the error path. For example, if every
    // view up to layout_cloud is found but layout_wechat is not, id holds R.id.layout_wechat when
    // the block ends.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancellation;
      Button btnCancellation = rootView.findViewById(id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.btn_versions;
      LinearLayout btnVersions = rootView.findViewById(id);
      if (btnVersions == null) {
        break missingId;
      }

      id = R.id.cloud_iv;
      ImageView cloudIv = rootView.findViewById(id);
      if (cloudIv == null) {
        break missingId;
      }

      id = R.id.iv_tick_cloud;
      ImageView ivTickCloud = rootView.findViewById(id);
      if (ivTickCloud == null) {
        break missingId;
      }

      id = R.id.iv_tick_wechat;
      ImageView ivTickWechat = rootView.findViewById(id);
      if (ivTickWechat == null) {
        break missingId;
      }

      id = R.id.layout_cloud;
      LinearLayout layoutCloud = rootView.findViewById(id);
      if (layoutCloud == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = rootView.findViewById(id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.ll_kjl;
      LinearLayout llKjl = rootView.findViewById(id);
      if (llKjl == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_cloud_account;
      TextView tvCloudAccount = rootView.findViewById(id);
      if (tvCloudAccount == null) {
        break missingId;
      }

      id = R.id.tv_kjl_account;
      TextView tvKjlAccount = rootView.findViewById(id);
      if (tvKjlAccount == null) {
        break missingId;
      }

      id = R.id.tv_wechat_account;
      TextView tvWechatAccount = rootView.findViewById(id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tv_wx_account;
      TextView tvWxAccount = rootView.findViewById(id);
      if (tvWxAccount == null) {
        break missingId;
      }

      id = R.id.wechat_iv;
      ImageView wechatIv = rootView.findViewById(id);
      if (wechatIv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument passed to the constructor is
      // non-null.
      return new ActivityAccountSecurityBinding((LinearLayoutCompat) rootView, btnBack,
          btnCancellation, btnVersions, cloudIv, ivTickCloud, ivTickWechat, layoutCloud,
          layoutWechat, llKjl, llWx, tvAccount, tvCloudAccount, tvKjlAccount, tvWechatAccount,
          tvWxAccount, wechatIv);
    }
    // getResourceName turns the failing ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
