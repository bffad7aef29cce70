/*
 * A UI-less fragment, found or added by tag on the activity's fragment manager, launches an Intent
 * and delivers its result as a one-shot Observable. startForResult stores the request code and a
 * fresh PublishSubject; subscribing launches the activity, and onActivityResult emits the result
 * if the codes match, then completes the subject. Only one request is tracked at a time, because
 * starting another completes the previous stream.
 */
package com.seldelin.cdccic.paging;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

// Headless retained fragment that turns startActivityForResult into a stream
public class ActivityResultFragment extends Fragment {

    private PublishSubject<ActivityResult> resultSubject;

    private int requestCode;

    public ActivityResultFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so the same instance, with its subject and requestCode, survives a
        // configuration change while the launched activity is open.
        setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultSubject != null) {
            if (this.requestCode == requestCode) {
                resultSubject.onNext(new ActivityResult(requestCode, resultCode, data));
            }
            // Completes even when the code did not match, so a mismatched result ends the stream
            // with no value.
            resultSubject.onComplete();
        }
    }

    public Observable<ActivityResult> startForResult(final Intent intent, final int requestCode) {
        if (resultSubject != null) {
            // A still-pending earlier request is completed without a value, since the field is
            // about to be replaced.
            resultSubject.onComplete();
        }
        this.requestCode = requestCode;
        resultSubject = PublishSubject.create();
        // The activity is launched in doOnSubscribe, so nothing starts until someone subscribes,
        // and each extra subscriber launches it again.
        return resultSubject.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                startActivityForResult(intent, requestCode);
            }
        }).observeOn(AndroidSchedulers.mainThread());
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
            // Runs the add at once so the fragment is attached before startForResult calls
            // startActivityForResult on it; commitAllowingStateLoss lets this happen even after
            // the activity saved its state.
            fm.executePendingTransactions();
        }
        return fragment;
    }
}
