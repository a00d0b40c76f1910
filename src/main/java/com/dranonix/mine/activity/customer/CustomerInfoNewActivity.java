/*
 * Shows one customer's detail screen, identified by the customer_id and is_new extras that
 * newInstance puts on the launching Intent. initViews reads those extras, wires the click handlers
 * and builds the AddItemHelper2 form. initLiveData then requests the customer info and observes
 * the view models, so each CustomerNewBean that arrives is stored in bean and then sets the edit
 * rights, the header fields and the form. Pop-ups opened from the toolbar and the cards send
 * edits, public/private switches, reassignments and deletions through the view models, and a
 * finished reassignment reloads the info. Most click handlers read bean, so they rely on the first
 * info response having arrived.
 */
package com.dranonix.mine.activity.customer;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.dranonix.common.entity.CustomerInfoUpdateTipBean;
import com.dranonix.common.entity.CustomerNewBean;
import com.dranonix.common.entity.CustomerUserBean;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.ui.AddItemHelper2;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.vm.CustomerAllViewModel;
import com.dranonix.common.vm.CustomerInfoNewViewModel;
import com.dranonix.common.vm.CustomerViewModel;
import com.dranonix.common.widget.CustomerUserPop;
import com.dranonix.common.widget.DialogMessage;
import com.dranonix.mine.R;
import com.dranonix.mine.activity.visitor.VisitorDetailsNewActivity;
import com.dranonix.mine.dialog.BarMorePop;
import com.dranonix.mine.dialog.CallUpPop;
import com.dranonix.mine.dialog.CustomerSexPop;
import com.dranonix.mine.dialog.EditNamePop;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomerInfoNewActivity extends Hilt_CustomerInfoNewActivity {
    /**
     * Replaced in initViews by the Intent extra, which is null when the extra is absent.
     */
    String customer_id = "0";
    String is_new = "0";
    boolean isSell = false;

    /**
     * Loads the customer info and the update-tip counts, and takes the edit, sex, public-switch
     * and delete requests.
     */
    @Inject
    CustomerInfoNewViewModel model;
    @Inject
    CustomerViewModel customerViewModel;
    /**
     * Runs customer reassignment, and its distribute LiveData triggers a reload of the info.
     */
    @Inject
    CustomerAllViewModel mModel;
    /**
     * Handed only to the form helper in initTab2.
     */
    @Inject
    CustomerAllViewModel mListViewModel;

    /**
     * Latest bean delivered by customerInfo; it stays null until the first delivery, and the click
     * handlers read it.
     */
    CustomerNewBean bean;

    /**
     * Rebuilt by every setInfo call from the seller's real name and id.
     */
    CustomerUserBean mCustomerUserBean;

    /**
     * The extra keys must match the ones initViews reads back.
     */
    public static void newInstance(Context context, String customer_id, String is_new) {
        Intent intent = new Intent(context, CustomerInfoNewActivity.class);
        intent.putExtra("customer_id", customer_id);
        intent.putExtra("is_new", is_new);
        context.startActivity(intent);
    }

    /**
     * addItemHelper must exist before initLiveData runs, because initLiveData calls
     * addItemHelper.initLiveData, so initTab2 is called here.
     */
    @Override
    protected void initViews() {
        super.initViews();
        customer_id = getIntent().getStringExtra("customer_id");
        is_new = getIntent().getStringExtra("is_new");
        initClick();
        showLoading("");

        initTab2();
    }

    private AddItemHelper2 addItemHelper;
    private View cr_sure2;

    /**
     * Sets up the editable customer form: it shows the save button, gets the three view models,
     * and saves under the current customer_id when cr_sure2 is tapped.
     */
    private void initTab2() {
        addItemHelper = new AddItemHelper2();
        addItemHelper.setShowSure(true);
        addItemHelper.setValue(customerViewModel,model,mListViewModel);
        // Its visibility is later switched by setIsEdit, so only the assigned seller sees the save
        // button.
        cr_sure2 = findViewById(R.id.cr_sure2);
        cr_sure2.setOnClickListener(v -> {
            addItemHelper.saveCustomer(customer_id);
        });
        addItemHelper.initViews(mContext, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after coming back from the record or
        // quotation screens, so the badge counts are refreshed each time.
        if (model != null) model.getCustomerInfoUpdateTip(customer_id);
    }

    private void initClick() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivMore.setOnClickListener(v -> showBarMorePop());
        binding.ivCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", bean.getTel()));
            ToastUtil.showToast("客户电话已复制");
        });

        binding.ivSwitch.setOnClickListener(v -> {
            showLoading("");
            // Flips the public flag: "1" (public) sends "2", and any other value, including "2" or
            // an empty string, sends "1".
            model.setPublic(customer_id, bean.getIs_public().equals("1") ? "2" : "1");
        });

        binding.cvCallUp.setOnClickListener(v -> {
            showCallUpPop();
        });
        // Each card opens a sub-screen for the same customer, and most also pass the seller's id
        // from bean.
        binding.llEntryRecord.setOnClickListener(v -> {
            CustomerRecordActivity.newInstance(mContext, customer_id, bean.getSell_user_id());
        });
        binding.llProposalQuotation.setOnClickListener(v -> {
            CustomerQuickQuotationActivity.newInstance(mContext, customer_id, bean.getSell_user_id());
        });
        binding.llSingleQuotation.setOnClickListener(v -> SingleQuotationActivity.newInstance(mContext, customer_id));
        binding.llKujialeSolution.setOnClickListener(v -> KujialePlanActivity.newInstance(mContext, customer_id, bean.getDesign_user(), bean.getDesign_user_id(), bean.getDesign_headimg(), bean.getSell_user_id()));
        binding.llLampLayoutPlan.setOnClickListener(v -> LampLayoutPlanActivity.newInstance(mContext, customer_id,bean.getSell_user_id()));
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // First fetch of the customer. Its result reaches the customerInfo observer below.
        model.getCustomerInfo(customer_id);
        addItemHelper.initLiveData();
        // Each count is parsed with stringToInt, so a null or non-numeric value counts as 0 and
        // its badge is hidden. For example, "3" shows "3", and "" hides the badge.
        model.infoUpdateTip.observe(this, new Observer<CustomerInfoUpdateTipBean>() {
            @Override
            public void onChanged(CustomerInfoUpdateTipBean bean) {
                int recordNum=stringToInt(bean.customer_record_update_num);
                int quotationNum=stringToInt(bean.quotation_plan_update_num);
                int layoutNum=stringToInt(bean.layout_update_num);
                int kujialeNum=stringToInt(bean.kujiale_plan_num);

                if(recordNum==0){
                    binding.tvEntryRecordNum.setVisibility(View.GONE);
                }else{
                    binding.tvEntryRecordNum.setVisibility(View.VISIBLE);
                    binding.tvEntryRecordNum.setText(""+recordNum);
                }

                if(quotationNum==0){
                    binding.tvProposalQuotationNum.setVisibility(View.GONE);
                }else{
                    binding.tvProposalQuotationNum.setVisibility(View.VISIBLE);
                    binding.tvProposalQuotationNum.setText(""+quotationNum);
                }

                if(layoutNum==0){
                    binding.tvLampLayoutPlanNum.setVisibility(View.GONE);
                }else{
                    binding.tvLampLayoutPlanNum.setVisibility(View.VISIBLE);
                    binding.tvLampLayoutPlanNum.setText(""+layoutNum);
                }

                if(kujialeNum==0){
                    binding.tvKujialeSolutionNum.setVisibility(View.GONE);
                }else{
                    binding.tvKujialeSolutionNum.setVisibility(View.VISIBLE);
                    binding.tvKujialeSolutionNum.setText(""+kujialeNum);
                }

            }
        });

        // The field is assigned before setIsEdit and setInfo because both read this.bean, not the
        // parameter.
        model.customerInfo.observe(this, new Observer<CustomerNewBean>() {
            @Override
            public void onChanged(CustomerNewBean bean) {
                CustomerInfoNewActivity.this.bean = bean;
                setIsEdit();
                setInfo();
                addItemHelper.upData(bean);
            }
        });

        // A deletion result shows the returned message and then closes the screen through
        // finish(2000L).
        model.is_del.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showTipWindow(s);
                finish(2000L);
            }
        });

        // A completed reassignment fetches the info again. That reruns setIsEdit, so the edit
        // controls disappear when the customer no longer belongs to the current user.
        mModel.getDistributeLivedata().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object bean) {
                model.getCustomerInfo(customer_id);
            }
        });
    }

    /**
     * Editing is allowed only when the seller id is non-empty and equals the logged-in user's id.
     * For example, seller "12" with user "12" shows the controls, and seller "" hides them
     * whatever the user id is.
     */
    private void setIsEdit() {
        String user_id = LoginManager.get().getLoginBean().getUser_id();
        boolean is_edit = !bean.getSell_user_id().isEmpty() && bean.getSell_user_id().equals(user_id);
        cr_sure2.setVisibility(is_edit ? View.VISIBLE : View.GONE);
        addItemHelper.setDoc(is_edit);
        binding.llInfoOpen.setVisibility(!is_edit ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the header from bean. A sex of "1" picks icon_sex_1 and any other value picks
     * icon_sex_2. The channel label is hidden when the name is empty.
     */
    private void setInfo() {
        binding.tvCutomerName.setText(bean.getCustomer_name());
        binding.cvNew.setVisibility("1".equals(bean.getCutstomer_type())?View.VISIBLE:View.GONE);
        if (bean.getSex().equals("1")) {
            binding.ivSex.setImageResource(R.drawable.icon_sex_1);
        } else {
            binding.ivSex.setImageResource(R.drawable.icon_sex_2);
        }
        binding.tvChannel.setText(bean.getChannel_name());
        if (!TextUtils.isEmpty(bean.getChannel_name())) {
            binding.tvChannel.setVisibility(View.VISIBLE);
        } else {
            binding.tvChannel.setVisibility(View.GONE);
        }
        binding.tvTel.setText(bean.getTel());
        // Shows the record creator's name and the create time, separated by one space.
        binding.tvDocUser.setText(bean.getDoc_user_realname() + " " + bean.getCreate_time());
        String is_public = bean.getIs_public();  //1公开，2不公开
        binding.ivInfoOpen.setSelected("1".equals(is_public));
        binding.ivInfoOpen.setSelected(!"1".equals(is_public));
        binding.tvInfoOpen.setText("1".equals(is_public) ? "公开" : "不公开");
        binding.ivSwitch.setSelected("1".equals(is_public));
        binding.tvOpenTip.setText("1".equals(is_public) ? "客户已设为信息公开，门店内所有成员可查看编辑。" : "客户已设为信息不公开");
        // An empty or non-numeric seller id gives id 0 through stringToInt.
        mCustomerUserBean=new CustomerUserBean();
        mCustomerUserBean.realname=bean.getSell_user_realname();
        mCustomerUserBean.id=stringToInt(bean.getSell_user_id());
    }

    /**
     * Any exception from parseInt gives 0. That covers null, "abc" and out-of-range input such as
     * "3000000000", while "12" gives 12.
     */
    private int stringToInt(String num){
        try {
            return Integer.parseInt(num);
        }catch (Exception e){
            return 0;
        }
    }

    // 0=>客户姓名，1=>需求信息，2=>备注，3=>客户电话，5=>联系人姓名，6=>联系人电话，7=>工作单位
    private void ShowEditNamePop(int type) {
        // Prefills the pop-up with the current value for the given type. Type 4 or any unlisted
        // type starts empty. On confirm, the text and the type go to setCustomerInfo.
        String chushi = "";
        if (type == 0) {
            chushi = bean.getCustomer_name();
        } else if (type == 1) {
            chushi = bean.getNeedinfo();
        } else if (type == 2) {
            chushi = bean.getRemark();
        } else if (type == 3) {
            chushi = bean.getTel();
        } else if (type == 5) {
            chushi = bean.getUsers_name();
        } else if (type == 6) {
            chushi = bean.getUsers_tel();
        } else if (type == 7) {
            chushi = bean.getCompany();
        }
        new EditNamePop(this, chushi, type) {
            @Override
            public void onSure(String s, int type) {
                CustomerInfoNewActivity.this.showLoading("");
                CustomerInfoNewActivity.this.model.setCustomerInfo(customer_id, s, type);
            }
        }.show(getWindow().getDecorView());
    }

    private void showCustomerSexPop() {
        // Opens with the current sex preselected, and saving sends the chosen value to
        // setCustomerSex.
        new CustomerSexPop(this, bean.getSex()) {
            @Override
            public void onSave(String sex) {
                CustomerInfoNewActivity.this.showLoading("");
                CustomerInfoNewActivity.this.model.setCustomerSex(customer_id, sex);
            }
        }.show(getWindow().getDecorView());
    }

    private void showCallUpPop() {
        // The pop-up gets the name and number, and calls callUp with the number the user confirms.
        new CallUpPop(this, bean.getCustomer_name(), bean.getTel()) {
            @Override
            public void onCallUp(String tel) {
                callUp(tel);
            }
        }.show(getWindow().getDecorView());
    }

    /**
     * When the permission is missing, this call only requests it with request code 1 and does not
     * dial. Otherwise ACTION_CALL places the call directly to a "tel:" URI built from the number.
     */
    private void callUp(String tel) {
        //判断是否有拨打电话权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //没有拨打电话权限申请拨打电话权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {//权限已开启，允许拨打
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse(WebView.SCHEME_TEL + tel));
            startActivity(intent);
        }
    }

    private void showBarMorePop() {
        // The seller id goes to the menu. Its three callbacks open reassignment, the visit trail
        // or the delete confirmation.
        new BarMorePop(this, bean.getSell_user_id()) {
            @Override
            public void onAssignCustomers() {
                showDistributeCustomerPop();
            }

            @Override
            public void onTrajectory() {
                // An empty mp_user_id or "0" means the customer has no linked visitor, so only a
                // toast is shown.
                if (TextUtils.isEmpty(CustomerInfoNewActivity.this.bean.getMp_user_id()) || "0".equals(CustomerInfoNewActivity.this.bean.getMp_user_id())) {
                    CustomerInfoNewActivity.this.showToast("暂无访问轨迹");
                    return;
                }
                VisitorDetailsNewActivity.newInstance(CustomerInfoNewActivity.this.mContext, CustomerInfoNewActivity.this.bean.getMp_user_id());
            }

            @Override
            public void onDelete() {
                delDialog();
            }
        }.showAsDropDown(binding.ivMore);
    }

    private void showDistributeCustomerPop() {
        // The user picker loads its list through mModel, and the chosen user is passed to
        // distributeCustomer.
        new CustomerUserPop(this, mModel) {
            @Override
            public void onSure(CustomerUserBean bean) {
                distributeCustomer(bean);
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    // 派发客户
    private void distributeCustomer(CustomerUserBean bean) {
        // The chosen user's int id is converted to a String for the request. The result comes back
        // through getDistributeLivedata.
        mModel.postDistributeCustomer(customer_id, String.valueOf(bean.id));
    }


    /**
     * 删除客户二次弹窗
     */
    private void delDialog() {
        // Confirming calls delCustomer, whose result arrives through the is_del observer.
        DialogMessage message = new DialogMessage(mContext);
        message.setTitle("删除客户");
        message.setContent("删除后客户资料无法恢复，是否确认删除？");
        message.setCancelColor(Color.parseColor("#007AFF"));
        message.setOkColor(Color.parseColor("#E02020"));
        message.setCancelListener(new DialogMessage.CancelListener() {
            @Override
            public void onOk() {
                CustomerInfoNewActivity.this.model.delCustomer(customer_id);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the form helper, which handles the results it asked
        // for.
        addItemHelper.onActivityResult(requestCode,resultCode,data);
    }
}
