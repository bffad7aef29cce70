/*
 * Process-wide singleton that turns one location fix into a LocationPoint and a nearby-place list.
 * startLocation picks the newest last-known fix or waits for one update, geocode resolves it on a
 * new thread, and deliver or notifyError posts the outcome to the main thread for the registered
 * callbacks plus the one passed in.
 */
package com.seldelin.cdccic.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.baidu.mapapi.search.core.PoiInfo;
import com.seldelin.cdccic.App;
import com.seldelin.cdccic.mvp.bean.LocationPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 定位: Android LocationManager 取位置 (先用最近一次已知位置, 没有则请求一次更新), Geocoder 反查省份/城市和附近地点.
 * addCallback 注册的回调收到每次定位结果; startLocation 的回调只收到这一次的结果. 回调都在主线程.
 */
public class LocationHelper {
    private static final LocationHelper INSTANCE = new LocationHelper();
    /**
     * Maximum number of addresses asked from Geocoder, which also caps the place list.
     */
    private static final int MAX_POI = 5;

    /**
     * Copy-on-write list, so copying it in targets never fails while another thread adds or
     * removes.
     */
    private final List<LocationCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Every delivery is posted here, so callbacks run on the main thread even when results come
     * from the geocoding thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LocationHelper() {
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 注册长期回调并开始一次定位
     */
    public void addCallback(LocationCallback callback) {
        // Duplicates are ignored, so a callback registered twice is notified once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        startLocation(null);
    }

    /**
     * 注销长期回调 (注册者关闭时)
     */
    public void removeCallback(LocationCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * 开始一次定位, 结果交给 callback (可为 null) 和已注册的回调
     */
    public void startLocation(final LocationCallback callback) {
        Context context = App.getInstance();
        // Either fine or coarse permission is enough; errors go through the same main-thread
        // posting as success.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            notifyError(callback, "没有定位权限");
            return;
        }
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            notifyError(callback, "定位服务不可用");
            return;
        }
        try {
            Location last = null;
            // Among enabled providers, the last-known fix with the newest timestamp wins; a
            // network fix newer than a GPS fix is used, for example.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                geocode(last, callback);
                return;
            }
            // With no cached fix the network provider is preferred, then GPS; if neither is
            // enabled the request fails.
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                    : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                notifyError(callback, "定位服务未开启");
                return;
            }
            // Zero minimum time and distance on the main looper; the listener removes itself on
            // the first fix, so only one update is geocoded.
            manager.requestLocationUpdates(provider, 0, 0, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    manager.removeUpdates(this);
                    geocode(location, callback);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // The location calls throw SecurityException when permission is missing; it is
            // reported like the check above.
            notifyError(callback, "没有定位权限");
        }
    }

    /**
     * 在后台线程反查地址
     */
    private void geocode(final Location location, final LocationCallback callback) {
        // Geocoder.getFromLocation blocks, so it runs on its own thread; any exception or a
        // missing Geocoder leaves addresses null, which deliver reports as an error.
        new Thread(() -> {
            List<Address> addresses = null;
            try {
                if (Geocoder.isPresent()) {
                    addresses = new Geocoder(App.getInstance(), Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), MAX_POI);
                }
            } catch (Exception e) {
                addresses = null;
            }
            final List<Address> result = addresses;
            mainHandler.post(() -> deliver(location, result, callback));
        }, "location-geocode").start();
    }

    private void deliver(Location location, List<Address> addresses, LocationCallback callback) {
        if (ListUtils.isEmpty(addresses)) {
            notifyError(callback, "无法解析当前位置");
            return;
        }
        Address first = addresses.get(0);
        // The first address supplies province and city; city falls back to the sub-administrative
        // area when locality is missing.
        String city = first.getLocality() != null ? first.getLocality() : first.getSubAdminArea();
        LocationPoint point = new LocationPoint(first.getAdminArea(), city, location.getLatitude(), location.getLongitude());
        List<PoiInfo> pois = new ArrayList<>();
        for (Address address : addresses) {
            PoiInfo info = new PoiInfo();
            info.name = address.getFeatureName();
            // A negative max line index means the address has no lines.
            info.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            info.city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
            pois.add(info);
        }
        // Each target gets onSuccess before onPoiList.
        for (LocationCallback c : targets(callback)) {
            c.onSuccess(point);
            c.onPoiList(pois);
        }
    }

    private void notifyError(LocationCallback callback, final String error) {
        mainHandler.post(() -> {
            for (LocationCallback c : targets(callback)) {
                c.onError(error);
                // onError carries the message and always comes before onFailed.
                c.onFailed();
            }
        });
    }

    /**
     * Snapshot of the registered callbacks plus the one-shot callback, added only if not already
     * registered so no callback is notified twice.
     */
    private List<LocationCallback> targets(LocationCallback callback) {
        List<LocationCallback> list = new ArrayList<>(callbacks);
        if (callback != null && !list.contains(callback)) {
            list.add(callback);
        }
        return list;
    }

    public interface LocationCallback {
        void onSuccess(LocationPoint point);

        void onPoiList(List<PoiInfo> infos);

        void onFailed();

        /**
         * Default is empty, so implementers may rely on onFailed alone.
         */
        default void onError(String error) {
        }
    }
}
