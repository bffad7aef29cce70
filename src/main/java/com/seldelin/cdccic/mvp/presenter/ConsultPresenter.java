/*
 * Drives the consult detail screen through three calls to ConsultApi. uploadConsult builds a
 * multipart form of text fields plus numbered image files and posts its parts. submitConsult sends
 * a text-only consult. loadConsultDetail fetches one page of a consult's detail. Every call
 * registers its subscription in the inherited compositeDisposable and checks for an attached view
 * before calling it. Uploads and submits report success through onResult and failure through
 * onFinished. Detail loads report success through onDetailLoaded and failure through onFinished.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.ConsultApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;
import com.seldelin.cdccic.mvp.contract.ConsultDetailContract;
import com.seldelin.cdccic.util.UserPrefs;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ConsultPresenter extends BasePresenter<ConsultDetailContract.ConsultDetailView, Void> implements ConsultDetailContract.ConsultDetailPresenter {
    private final ConsultApi apiService;

    @Inject
    public ConsultPresenter(ConsultApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public void uploadConsult(int type, int id, String consultTitle, List<String> imgPaths) {
        // FORM sets the body type to multipart/form-data, so each field is sent as a named
        // form-data part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The session id is read from UserPrefs when the call is made and is not passed in by the
        // caller.
        builder.addFormDataPart("sid", UserPrefs.getSid());
        builder.addFormDataPart("id", String.valueOf(id));
        // The field name "types" is plural, unlike the parameter name, and the server receives it
        // under that name.
        builder.addFormDataPart("types", String.valueOf(type));
        builder.addFormDataPart("title", consultTitle);

        // imgPaths must not be null. An empty list sends only the four text fields, and building
        // still succeeds because those parts always exist.
        int count = imgPaths.size();
        // One media type is shared by every file part, whatever the actual file format.
        MediaType mediaType = MediaType.parse("multipart/form-data");
        // image parts are numbered from img1
        for (int i = 0; i < count; i++) {
            File file = new File(imgPaths.get(i));
            // The part names follow the list order. For example, ["/a/x.jpg", "/a/y.png"] gives
            // img1 with filename x.jpg and img2 with filename y.png. The file body is attached as
            // is, with no existence check, so a missing path fails only when the request body is
            // written.
            builder.addFormDataPart("img" + (i + 1), file.getName(), RequestBody.create(mediaType, file));
        }
        // The built body is used only for its parts; uploadFiles receives the part list, not the
        // MultipartBody itself.
        List<MultipartBody.Part> parts = builder.build().parts();

        apiService.uploadFiles(parts, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().onResult(o);
            }

            @Override
            public void onFailure(String error) {
                if (getView() == null) {
                    return;
                }
                // On failure, onFinished is the only signal the view gets; the error text is not
                // passed on.
                getView().onFinished();
            }
        });
    }

    @Override
    public void submitConsult(int type, int consultTypes, String consultTitle, String consultContents) {
        // This path sends no files, only the four values given to ConsultApi.submitConsult.
        apiService.submitConsult(type, consultTypes, consultTitle, consultContents, new ResultCallback<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().onResult(o);
            }

            @Override
            public void onFailure(String error) {
                if (getView() == null) {
                    return;
                }
                getView().onFinished();
            }
        });
    }

    @Override
    public void loadConsultDetail(int id, int page, int pageSize,int type) {
        // The detail is paged; the view receives a ConsultDetailItem for the requested page and
        // type.
        apiService.loadConsultDetail(id, page, pageSize,type, new ResultCallback<ConsultDetailItem>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ConsultDetailItem consultDetailItem) {
                if (getView() == null) {
                    return;
                }
                getView().onDetailLoaded(consultDetailItem);
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().onFinished();
                }
            }
        });
    }
}
