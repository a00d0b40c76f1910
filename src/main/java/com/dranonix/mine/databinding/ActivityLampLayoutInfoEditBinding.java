/*
 * Binds the activity_lamp_layout_info_edit layout, a LinearLayout root with nine required
 * children, into typed public fields. One of these is a SwipeRecyclerView from an external
 * library. Both inflate overloads inflate the layout and pass the tree to bind. bind finds each
 * child by id in declaration order and throws on the first one that is absent. Callers must create
 * a new binding for each newly inflated tree, because the fields are fixed at construction.
 */
package com.dranonix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dranonix.mine.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityLampLayoutInfoEditBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cvHouseType;

  @NonNull
  public final CardView cvNoData;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final LinearLayout llShowDetail;

  /**
   * Looked up under the id swipeRecyclerView and cast to SwipeRecyclerView, so the layout must use
   * that class, or a subclass, under that id.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private; bind is the only caller and passes arguments in the order the lookups ran.
   */
  private ActivityLampLayoutInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull CardView cvHouseType, @NonNull CardView cvNoData,
      @NonNull CardView cvSave, @NonNull LinearLayout llShowDetail,
      @NonNull SwipeRecyclerView swipeRecyclerView, @NonNull TextView tvServiceCharge,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cvHouseType = cvHouseType;
    this.cvNoData = cvNoData;
    this.cvSave = cvSave;
    this.llShowDetail = llShowDetail;
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLampLayoutInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving layout params to whoever adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLampLayoutInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying a parent lets inflation compute layout params without attaching. When
    // attachToParent is true, the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lamp_layout_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLampLayoutInfoEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view. For example, if
    // btn_back and cv_house_type exist but cv_no_data does not, the report names cv_no_data.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cv_house_type;
      CardView cvHouseType = (CardView) rootView.findViewById(id);
      if (cvHouseType == null) {
        break missingId;
      }

      id = R.id.cv_no_data;
      CardView cvNoData = (CardView) rootView.findViewById(id);
      if (cvNoData == null) {
        break missingId;
      }

      id = R.id.cv_save;
      CardView cvSave = (CardView) rootView.findViewById(id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.ll_show_detail;
      LinearLayout llShowDetail = (LinearLayout) rootView.findViewById(id);
      if (llShowDetail == null) {
        break missingId;
      }

      id = R.id.swipeRecyclerView;
      SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (swipeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      TextView tvServiceCharge = (TextView) rootView.findViewById(id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast here throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityLampLayoutInfoEditBinding((LinearLayout) rootView, btnBack, cvHouseType,
          cvNoData, cvSave, llShowDetail, swipeRecyclerView, tvServiceCharge, tvTitle,
          tvTotalPrice);
    }
    // getResourceName converts the numeric id into its entry name, so the message identifies which
    // layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
