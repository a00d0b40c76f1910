/*
 * Base fragment that builds its view from a ViewBinding found by reflection on its generic type,
 * and turns visibility changes into onFragmentLoad/onFragmentLoadStop callbacks. Visibility comes
 * from the user-visible hint and from onResume/onPause, and is passed down to nested children of
 * the same base type. isViewCreated makes hint changes wait until the view exists.
 * isVisibleStateUP holds the last dispatched state so that each show or hide transition fires
 * once. The IView loading dialog is one LoadingDialog reused across calls and dismissed when the
 * view is destroyed.
 */
package com.dranonix.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.dranonix.common.mvp.IView;
import com.dranonix.common.utils.DialogUtil;
import com.dranonix.common.utils.ToastUtil;
import com.dranonix.common.widget.LoadingDialog;
import com.dranonix.libbase.utils.ReflectUtil;

import java.lang.reflect.Method;
import java.util.List;

public class BaseLazyFragment<B extends ViewBinding> extends Fragment implements IView {

    protected B binding;
    protected LoadingDialog loadingDialog;
    protected Activity mContext;
    protected View rootView;

    /**
     * Becomes true only after inflation succeeds and false again in onDestroyView, so a hint that
     * arrives before onCreateView is ignored and replayed there.
     */
    private boolean isViewCreated = false;// Fragment的View加载完毕的标记

    /**
     * Set before the parent check in dispatchUserVisibleHint, so it can be true even when
     * onFragmentLoad was held back because the parent was not visible.
     */
    protected boolean isVisibleStateUP = false;// Fragment对用户可见的标记

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();

        // Throws if no binding is produced, so a subclass must either declare a concrete binding
        // type or override initBinding.
        View view = inflectRootView();
        isViewCreated = true;

        // Both hooks run after binding and rootView are assigned, so subclasses can use them here.
        initViews();
        initLiveData();

        // Replays a visible hint that was ignored earlier because isViewCreated was still false;
        // this fires onFragmentLoad for the page that is already current.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }

        return view;
    }

    private View inflectRootView() {
        binding = initBinding();
        rootView = binding != null ? binding.getRoot() : null;
        if (rootView == null) {
            throw new RuntimeException("RootView can not be null !");
        }
        return rootView;
    }

    protected B initBinding() {
        // Proceeds only when the resolved class is a proper subtype of ViewBinding, then calls its
        // static inflate(LayoutInflater) with a null receiver. If reflection fails, the stack
        // trace is printed and the binding keeps its previous value, which is null on the first
        // call.
        Class<?> bindingClass = ReflectUtil.analysisClassInfo(this);
        if (bindingClass != ViewBinding.class && ViewBinding.class.isAssignableFrom(bindingClass)) {
            try {
                Method inflate = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class);
                inflate.setAccessible(true);
                binding = (B) inflate.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return binding;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isViewCreated) return;// 若视图未加载完毕则直接返回

        // Only real transitions dispatch; for example, calling with true twice fires
        // onFragmentLoad once.
        if (isVisibleToUser && !isVisibleStateUP) {
            dispatchUserVisibleHint(true);
        } else if (!isVisibleToUser && isVisibleStateUP) {
            dispatchUserVisibleHint(false);
        }
    }

    private void dispatchUserVisibleHint(boolean isVisible) {
        isVisibleStateUP = isVisible;
        // A child of a hidden BaseLazyFragment parent stays quiet here; it is notified later when
        // the parent becomes visible and passes the state down.
        if (isVisible && isParentInvisible()) return; // 父控件不可见时就不要通知子控件了
        if (isVisible) {
            onFragmentLoad();// 可见时的回调
            dispatchChildVisibleState(true);// 通知子控件执行该动作
        } else {
            onFragmentLoadStop();
            dispatchChildVisibleState(false);
        }
    }

    /**
     * 分发子控件
     *
     * @param visible isVisible
     */
    protected void dispatchChildVisibleState(boolean visible) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment childFragment : fragments) {
                // Skips children that are not BaseLazyFragment, are hidden, or have a false hint,
                // so only the active child page gets the new state.
                if (childFragment instanceof BaseLazyFragment && !childFragment.isHidden()
                        && childFragment.getUserVisibleHint()) {
                    ((BaseLazyFragment<?>) childFragment).dispatchUserVisibleHint(visible);
                }
            }
        }
    }

    /**
     * 父控件不可见时就不要通知子控件了
     *
     * @return 返回父控件是否不可见
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        // With no parent, or a parent of another type, the parent counts as visible.
        if (parentFragment instanceof BaseLazyFragment) {
            BaseLazyFragment<?> fragment = (BaseLazyFragment<?>) parentFragment;
            return !fragment.isVisibleStateUP;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning to this fragment while its hint stays true, such as coming back from
        // another activity; the flag stops a second load if it was already dispatched.
        if (getUserVisibleHint() && !isVisibleStateUP) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The mirror of onResume: a visible fragment reports a stop when it pauses.
        if (getUserVisibleHint() && isVisibleStateUP) {
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, hints are ignored until onCreateView runs again, and any open loading dialog
        // is closed along with the view.
        isViewCreated = false;
        dismissLoading();
    }

    protected void initViews() {
    }

    protected void initLiveData() {
    }

    public void onFragmentLoad() {
    }

    public void onFragmentLoadStop() {
    }

    @Override
    public void showLoading(String msgTxt) {
        // A null or empty message falls back to the default loading text.
        if (TextUtils.isEmpty(msgTxt)) {
            msgTxt = "加载中...";
        }
        // A dialog that is already showing the same text is left as it is.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (TextUtils.equals(loadingDialog.getMessage(), msgTxt))
                return;
        }
        if (loadingDialog == null) {
            // The first call creates the dialog; later calls reuse it, reset its type and message,
            // and show it only while the host activity is not destroyed.
            loadingDialog = DialogUtil.showLoading(mContext, msgTxt);
        } else {
            loadingDialog.setType(1);
            loadingDialog.setMessage(msgTxt);
            if (!mContext.isDestroyed() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }
}
