/*
 * Keeps one shared LocationManager client that returns the best known location and keeps it fresh
 * with a listener. It also turns a location into a city or address line through Geocoder. The
 * location field is shared: showLocation seeds it from last-known fixes, and the listener
 * overwrites it with every update until removeLocationUpdatesListener is called. ContextUtil must
 * be initialised before the first get.
 */
package com.dranonix.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * 系统定位：取最近一次位置并持续更新，调用方先申请好定位权限
 */
public class LocationUtils {

    private static LocationUtils instance;
    private final LocationManager locationManager;
    /**
     * Null until a last-known fix or a listener update arrives.
     */
    private Location location;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location loc) {
            location = loc;
        }
    };

    private LocationUtils() {
        // Throws if ContextUtil has not been initialised, since getContext would then return null.
        locationManager = (LocationManager) ContextUtil.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized LocationUtils get() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * 返回当前位置（没有任何定位结果时为 null），并开始监听位置变化
     */
    @SuppressLint("MissingPermission")
    public Location showLocation() {
        // GPS is checked first, so its last-known fix wins when both providers have one. Disabled
        // providers are skipped, and when none is enabled only an earlier result can be returned.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            Location last = locationManager.getLastKnownLocation(provider);
            // A stored location is never replaced by a last-known fix; only listener updates
            // change it.
            if (location == null && last != null) {
                location = last;
            }
            // Asks for updates with a minimum interval of 2000 ms and a minimum distance of 10 m,
            // delivered on the main thread. Each call registers the listener again.
            locationManager.requestLocationUpdates(provider, 2000, 10, locationListener, Looper.getMainLooper());
        }
        return location;
    }

    /**
     * 位置所在城市，查不到时为 ""
     */
    public String getCity(Location loc) {
        Address address = getAddressInfo(loc);
        return address == null || address.getLocality() == null ? "" : address.getLocality();
    }

    /**
     * 详细地址，查不到时为 ""
     */
    public String getAddress(Location loc) {
        Address address = getAddressInfo(loc);
        return address == null || address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
    }

    private Address getAddressInfo(Location loc) {
        try {
            List<Address> list = new Geocoder(ContextUtil.getContext(), Locale.getDefault())
                    .getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            // A missing geocoder backend, a network error or a null loc all end here and give
            // null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 停止监听位置变化
     */
    public void removeLocationUpdatesListener() {
        locationManager.removeUpdates(locationListener);
    }
}
