/*
 * Dagger module supplying three helpers built from the injected Activity: a runtime-permission
 * requester, an image picker dialog and an image adapter. None is cached here, so each provider
 * call creates a new object.
 */
package com.dranonix.common.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dranonix.common.adapter.ImageAdapter;
import com.dranonix.common.widget.ImagePickerDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule  {

    @Provides
    public RxPermissions provideRxPermission(Activity activity){
        // The cast requires the injected Activity to be a FragmentActivity; otherwise requesting
        // RxPermissions throws ClassCastException.
        return new RxPermissions((FragmentActivity) activity);
    }

    @Provides
    public ImagePickerDialog provideImagePickerDialog(Activity activity){
        return new ImagePickerDialog(activity);
    }

    @Provides
    public ImageAdapter provideImageAdapter(Activity activity){
        return new ImageAdapter(activity);
    }


}
