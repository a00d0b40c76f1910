/*
 * A small stand-in for RxPermissions, written for this app: asks for runtime permissions and emits
 * whether all of them are granted. Grants already held answer at once; the rest are asked of the
 * system through a headless fragment, and the answer comes with its result.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits true once when every permission is granted, false when any is denied. */
    public Observable<Boolean> request(final String... permissions) {
        // Only this combined answer exists here; the library also offers requestEach,
        // requestEachCombined and ensure.
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                getFragment().request(missing.toArray(new String[0]), emitter);
            }
        });
    }

    private PermissionsFragment getFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Headless fragment that makes the system request and receives its result. */
    public static class PermissionsFragment extends Fragment {

        private final SparseArray<ObservableEmitter<Boolean>> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
            int requestCode = nextRequestCode;
            // Codes run from 1 to 255 and wrap back to 1 (255 % 255 + 1 = 1), and each keeps its
            // own waiting emitter; the library uses one fixed code and matches results by
            // permission name.
            nextRequestCode = nextRequestCode % 255 + 1;
            pending.put(requestCode, emitter);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ObservableEmitter<Boolean> emitter = pending.get(requestCode);
            if (emitter == null) {
                return;
            }
            pending.remove(requestCode);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }
    }
}
