package com.seldelin.cdccic.paging;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import io.reactivex.c.g;
import io.reactivex.l;

// Headless retained fragment that turns startActivityForResult into a stream
public class ActivityResultFragment extends Fragment {

    private io.reactivex.h.a_2<ActivityResult> resultSubject;

    private int requestCode;

    public ActivityResultFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultSubject != null) {
            if (this.requestCode == requestCode) {
                resultSubject.onNext(new ActivityResult(requestCode, resultCode, data));
            }
            resultSubject.onComplete();
        }
    }

    public l<ActivityResult> startForResult(final Intent intent, final int requestCode) {
        if (resultSubject != null) {
            resultSubject.onComplete();
        }
        this.requestCode = requestCode;
        resultSubject = io.reactivex.h.a_2.a();
        return resultSubject.doOnSubscribe(new g<io.reactivex.a.b_2>() {
            @Override
            public void accept(io.reactivex.a.b_2 disposable) throws Exception {
                startActivityForResult(intent, requestCode);
            }
        }).observeOn(io.reactivex.android.b.a_2.a());
    }

    public static ActivityResultFragment getInstance(AppCompatActivity activity) {
        return findOrCreate(activity.getSupportFragmentManager());
    }

    private static ActivityResultFragment findOrCreate(FragmentManager fm) {
        String tag = "StartForResultFragment";
        ActivityResultFragment fragment = (ActivityResultFragment) fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ActivityResultFragment();
            fm.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }
}
