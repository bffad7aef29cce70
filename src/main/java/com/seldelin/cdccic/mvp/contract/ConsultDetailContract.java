/*
 * Declares the consult-detail presenter: upload images for a consult, submit a new consult, and
 * load one consult's details page by page. The view receives the details, an untyped result and a
 * finish signal.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;

import java.util.List;

public interface ConsultDetailContract {

    interface ConsultDetailPresenter extends Presenter<ConsultDetailView> {
        /**
         * Takes a list of local image path strings together with the consult's type, id and title.
         */
        void uploadConsult(int type, int id, String consultTitle, List<String> imgPaths);

        void submitConsult(int type, int consultTypes, String consultTitle, String consultContents);

        void loadConsultDetail(int id, int page, int pageSize, int type);
    }

    interface ConsultDetailView extends BaseView {
        void onDetailLoaded(ConsultDetailItem bean);
        void onFinished();
        /**
         * The result is typed as Object, so implementors must check and cast it for each operation
         * that reports here.
         */
        void onResult(Object object);
    }
}
