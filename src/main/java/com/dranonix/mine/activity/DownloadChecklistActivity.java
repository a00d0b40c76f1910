/*
 * Screen listing four downloadable files for one plan, whose type, id and name arrive as ARouter
 * extras. Tapping a card either asks the injected DownloadChecklistModel to build the file
 * directly (drawings) or first opens a bottom popup whose onShare choice is sent to the model with
 * a loading indicator. The model reports the finished file path through one LiveData per file
 * kind. Each observer then opens DownloadChecklistInfoActivity with a display title and type 0 for
 * PDF or 1 for Excel.
 */
package com.dranonix.mine.activity;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dranonix.common.interceptor.LoginNavigationCallback;
import com.dranonix.mine.dialog.DownloadPlanPop;
import com.dranonix.mine.dialog.DownloadPlanProductExelPop;
import com.dranonix.mine.dialog.DownloadPlanProductPop;
import com.dranonix.mine.vm.DownloadChecklistModel;

import javax.inject.Inject;

@Route(path = "/mine/DownloadChecklistActivity")
public class DownloadChecklistActivity extends Hilt_DownloadChecklistActivity {
    @Inject
    DownloadChecklistModel model;
    @Autowired
    int plan_type;
    @Autowired
    String plan_id;
    @Autowired
    String plan_name;
    /**
     * Builds the route with the same three keys that the Autowired injector reads back, so the key
     * strings here and there must stay identical.
     */
    public static void newInstance(Activity activity, int plan_type, String plan_id,String plan_name){
        ARouter.getInstance().build("/mine/DownloadChecklistActivity")
                .withInt("plan_type", plan_type)
                .withString("plan_id", plan_id)
                .withString("plan_name", plan_name)
                .navigation(activity,new LoginNavigationCallback());

    }

    @Override
    protected void initViews() {
        super.initViews();
        // Each label is plan_name plus a fixed suffix and extension, so a null plan_name shows the
        // text "null" before the suffix.
        binding.tvCreatePlanPdfName.setText(plan_name +"-交底单.pdf");
        binding.tvCreatePlanProductPdfName.setText(plan_name +"-产品清单.pdf");
        binding.tvCreatePlanDrawingPdfName.setText(plan_name +"-图纸.pdf");
        binding.tvCreatePlanProductExcelName.setText(plan_name +"-产品清单.xlsx");
        initClick();
    }

    private void initClick(){
        binding.ivBack.setOnClickListener(v-> finish());

        binding.cvCreatePlanPdfName.setOnClickListener(v-> showDownloadPlan());

        binding.cvCreatePlanProductPdfName.setOnClickListener(v-> showDownloadPlanProductPop());

        // Only the drawing card skips the popup and the loading indicator and calls the model at
        // once, with no type or status arguments.
        binding.cvCreatePlanDrawingPdfName.setOnClickListener(v->{
            model.createPlanDrawingPdf(plan_type,plan_id);
        });

        binding.cvCreatePlanProductExcelName.setOnClickListener(v-> showDownloadPlanExcel());
    }

    private void showDownloadPlanExcel(){
        // The popup's onShare callback gives two ints, which are passed to the model as strings;
        // for example type 2 and status 1 become "2" and "1".
        new DownloadPlanProductExelPop(mContext){
            @Override
            public void onShare(int type, int status) {
                showLoading("");
                model.createPlanProductExcel(plan_type,plan_id,String.valueOf(type),String.valueOf(status));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showDownloadPlanProductPop(){
        new DownloadPlanProductPop(mContext){
            @Override
            public void onShare(int type, int status) {
                showLoading("");
                model.createPlanProductPdf(plan_type,plan_id,String.valueOf(type),String.valueOf(status));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    private void showDownloadPlan(){
        new DownloadPlanPop(mContext){

            @Override
            public void onShare(int type, int status) {
                showLoading("");
                model.createPlanPdf(plan_type,plan_id,String.valueOf(type),String.valueOf(status));
            }
        }.showBottomCenter(getWindow().getDecorView());
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        model.planPdfPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                if(!path.isEmpty()){
                    DownloadChecklistInfoActivity.startActivity(mContext,
                            plan_name +"-交底单",
                            path,
                            0);
                }
            }
        });

        model.planProductPdfPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                if(!path.isEmpty()){
                    DownloadChecklistInfoActivity.startActivity(mContext,
                            plan_name +"-产品清单",
                            path,
                            0);
                }
            }
        });

        model.planDrawingPdfPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                if(!path.isEmpty()){
                    DownloadChecklistInfoActivity.startActivity(mContext,
                            plan_name +"-图纸",
                            path,
                            0);
                }
            }
        });

        // The Excel result reuses the product-list title but passes type 1, which makes the
        // download screen use the xlsx extension and the Excel icon.
        model.planProductExcelPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                if(!path.isEmpty()){
                    DownloadChecklistInfoActivity.startActivity(mContext,
                            plan_name +"-产品清单",
                            path,
                            1);
                }
            }
        });
    }
}
