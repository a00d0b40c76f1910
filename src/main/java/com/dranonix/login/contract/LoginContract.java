/*
 * Defines the login screen's view and presenter pair: the presenter's login(username, password)
 * ends with the view receiving onLoginSuccess and a LoginBean.
 */
package com.dranonix.login.contract;

import com.dranonix.common.entity.LoginBean;
import com.dranonix.common.mvp.IPresenter;
import com.dranonix.common.mvp.IView;

public interface LoginContract {

    interface View extends IView {

        void onLoginSuccess(LoginBean loginBean);
    }

    interface Presenter extends IPresenter<View> {

        void login(String username, String password);
    }
}
