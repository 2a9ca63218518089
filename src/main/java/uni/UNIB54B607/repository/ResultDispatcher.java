/*
 * Adapts an RxJava Consumer so that one class can forward a value to four DataRepository handlers,
 * chosen by the caseIndex fixed at construction, passing the same callback each time.
 */
package uni.UNIB54B607.repository;

import io.reactivex.rxjava3.functions.Consumer;

import uni.UNIB54B607.entity.HealthAndLabelEntity;
import uni.UNIB54B607.entity.HealthVideoEntity;
import uni.UNIB54B607.repository.net.NetworkCallback;

public final class ResultDispatcher implements Consumer {
    public final int caseIndex;
    public final NetworkCallback callback;

    public ResultDispatcher(NetworkCallback networkCallback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = networkCallback;
    }

    @Override
    public final void accept(Object value) {
        int index = this.caseIndex;
        NetworkCallback networkCallback = this.callback;
        // Index 0 expects a HealthVideoEntity, index 2 a HealthAndLabelEntity, and 1 or any other
        // index a Throwable; a value of the wrong type throws ClassCastException. E.g. index 7
        // goes to dispatchHealthListError.
        switch (index) {
            case 0:

                DataRepository.dispatchHealthInfoSuccess(networkCallback, (HealthVideoEntity) value);
                break;
            case 1:

                DataRepository.dispatchHealthInfoError((Throwable) value, networkCallback);
                break;
            case 2:
                DataRepository.dispatchHealthListSuccess(networkCallback, (HealthAndLabelEntity) value);
                break;
            default:

                DataRepository.dispatchHealthListError((Throwable) value, networkCallback);
                break;
        }
    }
}
