/*
 * A confirmation popup for redeeming a goods item. A setValue overload fills the picture, name and
 * price from either of two goods types. It fills the user's name, phone, job title and level from
 * the logged-in account. Confirming passes the stored JifenGoodInfoBean and the displayed name and
 * phone text to the IExchangeListener given at construction. Cancelling dismisses the popup, which
 * spans the full width and wraps its content height.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranonix.ability.R;
import com.dranonix.common.entity.JifenGoodInfoBean;
import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.entity.PointGoodInfoBean;
import com.dranonix.common.glide.GlideApp;
import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.ImgURLUtil;
import com.dranonix.common.widget.BasePop;

/**
 * 确认兑换弹窗
 */
public class ExchangePop extends BasePop {
    private ImageView iv_url;
    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    private TextView tv_4;
    /**
     * Set only by setValue(JifenGoodInfoBean); this is the object handed to the listener on
     * confirm.
     */
    private JifenGoodInfoBean bean;
    /**
     * Set only by setValue(PointGoodInfoBean) and never passed to the listener.
     */
    private PointGoodInfoBean pointGoodInfoBean;


    public ExchangePop(Activity context, final IExchangeListener iExchangeListener) {
        super(context);
        View view = View.inflate(context, R.layout.popu_exchange, null);
        iv_url = view.findViewById(R.id.iv_url);
        tv_name = view.findViewById(R.id.tv_name);
        tv_price = view.findViewById(R.id.tv_price);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Confirming does not dismiss the popup; that is left to the listener. With a null
        // listener the button does nothing.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (iExchangeListener != null) {
                // Name and phone are read from tv_1 and tv_2 at click time, so they hold whatever
                // setValue last wrote there.
                iExchangeListener.exchange(bean,tv_1.getText().toString(),tv_2.getText().toString());
            }
        });
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }


    /**
     * The preview is loaded at the IMG_T size through ImgURLUtil, and the price is formatted from
     * cost_jifen.
     */
    public void setValue(JifenGoodInfoBean bean) {
        this.bean = bean;

        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(bean.getPreview(),ImgURLUtil.IMG_T)).applyImgSmall().into(iv_url);

        tv_name.setText(bean.getGood_name());
        tv_price.setText(DataUtils.dataFormat(bean.getCost_jifen()));
        LoginBean loginBean = LoginManager.get().getLoginBean();
        // With no logged-in user the goods fields are still filled. The four user rows keep their
        // previous text.
        if (loginBean==null){
            return;
        }
       tv_1.setText(loginBean.getRealname());
       tv_2.setText(loginBean.getTel());
       tv_3.setText(loginBean.getJobtitle());
       tv_4.setText(loginBean.getLevel_name());
    }

    /**
     * Follows the same steps as the JifenGoodInfoBean overload, except the price comes from
     * cost_point.
     */
    public void setValue(PointGoodInfoBean pointGoodInfoBean) {
        this.pointGoodInfoBean = pointGoodInfoBean;

        GlideApp.with(mContext).load(ImgURLUtil.createImgURL(pointGoodInfoBean.getPreview(),ImgURLUtil.IMG_T)).applyImgSmall().into(iv_url);

        tv_name.setText(pointGoodInfoBean.getGood_name());
        tv_price.setText(DataUtils.dataFormat(pointGoodInfoBean.getCost_point()));
        LoginBean loginBean = LoginManager.get().getLoginBean();
        if (loginBean==null){
            return;
        }
        tv_1.setText(loginBean.getRealname());
        tv_2.setText(loginBean.getTel());
        tv_3.setText(loginBean.getJobtitle());
        tv_4.setText(loginBean.getLevel_name());
    }

    /**
     * The second and third parameters receive the text of tv_1 and tv_2 respectively.
     */
    public interface IExchangeListener {
         void exchange(JifenGoodInfoBean infoBean,String name,String tel);


    }
}
