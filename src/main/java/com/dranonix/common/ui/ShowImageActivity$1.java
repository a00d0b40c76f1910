/*
 * Permission callback for the image download button. When storage permission is granted, it saves
 * the image at the activity's current position; when it is refused, it shows a toast asking the
 * user to allow storage.
 */
package com.dranonix.common.ui;

import com.dranonix.common.utils.ToastUtil;

import io.reactivex.functions.Consumer;

class ShowImageActivity$1 implements Consumer<Boolean> {
    final ShowImageActivity showImageActivity;

    /**
     * Holds the activity so that accept reads urlList and currentPosition when the result arrives,
     * not when the button was tapped.
     */
    ShowImageActivity$1(ShowImageActivity showImageActivity) {
        this.showImageActivity = showImageActivity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {//已经获取文件存储权限
            // Saves only when urlList is present and currentPosition is a valid index into it.
            if (showImageActivity.urlList != null && showImageActivity.currentPosition >= 0
                    && showImageActivity.currentPosition < showImageActivity.urlList.size()) {
                showImageActivity.imageDownload(showImageActivity.urlList.get(showImageActivity.currentPosition));
            }
        } else {
            ToastUtil.showToast("请您先允许文件存储权限！");
        }
    }
}
