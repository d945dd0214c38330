/*
 * Base for view models that call the app's Retrofit API and report progress and failures through
 * two shared LiveData objects. Subclasses get the service from getApiService and pass each call
 * through applySchedulers, so the work runs on the io pool and results arrive on the main thread.
 * They then subscribe with an RAObserver subclass that only implements onSuccess.
 */
package com.cyralia.bl.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cyralia.bl.api.ApiInterface;
import com.cyralia.bl.api.BaseApiResponse;
import com.cyralia.bl.managers.RetrofitManager;
import com.cyralia.helpers.ued_functions.UED_Log;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ParentViewModel extends AndroidViewModel {
    /**
     * Resolves to the concrete subclass name, for example RewardsViewModel, so log lines show
     * which view model wrote them.
     */
    protected final String TAG = getClass().getSimpleName();

    protected MutableLiveData<String> errorMessageLiveData = new MutableLiveData<>();
    protected MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public ParentViewModel(Application application) {
        super(application);
    }


    /**
     * One raw transformer shared by every request; it moves subscription to the io scheduler and
     * delivery to the main thread, which the setValue calls in RAObserver need.
     */
    final ObservableTransformer schedulersTransformer =
            observable -> observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

    @SuppressWarnings("unchecked")
    <T> ObservableTransformer<T, T> applySchedulers() {
        // The unchecked cast holds for any T because the transformer only switches threads and
        // never changes the items' type.
        return (ObservableTransformer<T, T>) schedulersTransformer;
    }

    public MutableLiveData<String> getErrorModelLiveData() {
        return errorMessageLiveData;
    }

    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public ApiInterface getApiService() {
        return RetrofitManager.getInstance(getApplication()).getPublicApiService();
    }


    /**
     * Declared as an inner class so it can write the enclosing view model's isLoading and
     * errorMessageLiveData and log with its TAG.
     */
    public abstract class RAObserver<O extends BaseApiResponse> implements Observer<O> {

        /**
         * When false, isLoading is left untouched for the whole request, including its end and its
         * errors.
         */
        public boolean requestWithLoader = true;

        public RAObserver() {
        }

        public RAObserver(boolean showLoader) {
            requestWithLoader = showLoader;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (requestWithLoader) {
                isLoading.setValue(true);
            }
            UED_Log.printLogE(TAG, "on subscribe called!");
        }

        @Override
        public void onNext(O defaultApiResponse) {
            UED_Log.printLogE(TAG, "on Next called with - " + BaseApiResponse.toJson(defaultApiResponse));
            if (requestWithLoader) {
                isLoading.setValue(false);
            }
            // A response whose status is false never reaches onSuccess; its server message becomes
            // the error value instead.
            if (defaultApiResponse.getStatus()) {
                onSuccess(defaultApiResponse);
            } else {
                errorMessageLiveData.setValue(defaultApiResponse.getMessage());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (requestWithLoader) {
                isLoading.setValue(false);
            }
            // For example, a message such as "HTTP 500" becomes "Server Error", while a null
            // message fails the first test and string concatenation turns it into the text "null".
            UED_Log.printLogE(TAG, "on Error called with - " + throwable.getMessage());

            // Messages containing digits are replaced by a generic error text
            if (throwable.getMessage() != null && throwable.getMessage().matches(".*\\d+.*"))
                errorMessageLiveData.setValue("Server Error");
            else
                errorMessageLiveData.setValue("" + throwable.getMessage());
        }

        @Override
        public void onComplete() {
            UED_Log.printLogD(TAG, "on complete called!");
        }

        public abstract void onSuccess(O defaultApiResponse);

    }
}
