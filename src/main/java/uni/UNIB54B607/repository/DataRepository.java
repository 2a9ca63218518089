/*
 * A singleton gateway between the app's screens and the remote API. Each public method gathers its
 * arguments, often adding the current user id from Constants.getUserID(), calls the matching
 * ApiService method and reports the outcome through a NetworkCallback. Most calls go through
 * NetworkUtils.request and pass both outcomes on unchanged. accountLogin, phoneLogin,
 * getMemberJumpControl and the health detail and list paths subscribe directly: they run on the IO
 * scheduler, check the envelope code themselves and deliver on the Android main thread. Some
 * endpoints return an encrypted String payload, which the parseResponse helpers decrypt with
 * AESDecrypt and map with Gson, yielding null on any failure.
 */
package uni.UNIB54B607.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNIB54B607.Constants;
import uni.UNIB54B607.cash.entity.GoldDetailsEntity;
import uni.UNIB54B607.cash.entity.TopUpRecordEntity;
import uni.UNIB54B607.cash.entity.WcDetailsEntity;
import uni.UNIB54B607.entity.CamerafoodDetailsEntitiy;
import uni.UNIB54B607.entity.DiffEntity;
import uni.UNIB54B607.entity.DoctorEntity;
import uni.UNIB54B607.entity.EncyclopediaEntity;
import uni.UNIB54B607.entity.EncyclopediaInfoEntity;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.entity.HealthAndLabelEntity;
import uni.UNIB54B607.entity.HealthEntity;
import uni.UNIB54B607.entity.HealthSearchEntity;
import uni.UNIB54B607.entity.HealthVideoEntity;
import uni.UNIB54B607.entity.HealthVideoItemEntity;
import uni.UNIB54B607.entity.LabelEntity;
import uni.UNIB54B607.entity.MemberNewBean;
import uni.UNIB54B607.entity.OPenOrOffEntity;
import uni.UNIB54B607.entity.PhoneAndWeChatEntity;
import uni.UNIB54B607.entity.PurineFoodInfoEntity;
import uni.UNIB54B607.entity.QqBannerImg;
import uni.UNIB54B607.entity.ReviewDetailsEntitiy;
import uni.UNIB54B607.entity.ReviewEntity;
import uni.UNIB54B607.entity.UploadFoodEntity;
import uni.UNIB54B607.entity.UserAliEntity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.entity.UserNicknameLunEntity;
import uni.UNIB54B607.entity.WxOrderInfo;
import uni.UNIB54B607.knowledge.KnowledgeDetailsBean;
import uni.UNIB54B607.mine.entity.FavEntity;
import uni.UNIB54B607.mine.entity.FbListEntity;
import uni.UNIB54B607.mine.entity.HistoryEntity;
import uni.UNIB54B607.mining.bean.MiningBean;
import uni.UNIB54B607.repository.net.ApiService;
import uni.UNIB54B607.repository.net.BaseResponse;
import uni.app.utils.LoadingFoodDialog;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.search.entitiy.SearchHistoryEntity;
import uni.UNIB54B607.search.entitiy.SearchListEntity;
import uni.UNIB54B607.utils.AESDecrypt;
import uni.UNIB54B607.utils.LogUtils;
import uni.UNIB54B607.utils.StringUtil;

/**
 * The constructor is private, so getInstance is the only way in, and one ApiService instance
 * serves every request method below.
 */
public class DataRepository {
    /**
     * Marked volatile so that a thread passing the unsynchronized null check in getInstance sees a
     * fully constructed repository; the double-checked locking depends on this.
     */
    private static volatile DataRepository instance;
    /**
     * Fetched once in the constructor; every request method builds its Observable from this same
     * service object.
     */
    private final ApiService apiService;

    /**
     * An instance field rather than a local: delSearchHistory stores its request here, so each
     * call replaces the reference left by the previous one.
     */
    private Observable<BaseResponse<Object>> observable;
    private static LoadingFoodDialog loadingDialog;

    /**
     * Runs once for the life of the singleton, so NetworkUtils.getApiService is consulted a single
     * time.
     */
    private DataRepository() {
        this.apiService = NetworkUtils.getApiService();
    }

    public static DataRepository getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from each creating a repository.
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository();
                }
            }
        }
        return instance;
    }

    //账号密码登录
    public void accountLogin(String account, String pass, final NetworkCallback<UserInfoModel> callback) {
        // Subscribes directly instead of using NetworkUtils.request because uid and token are read
        // from the top-level fields of BaseResponse, not from its data. Only those two values are
        // copied into a fresh UserInfoModel. The request runs on the IO scheduler and the callback
        // fires on the main thread. The Disposable returned by subscribe is not stored.
        apiService.accountLogin(
                        account, pass
                )
                .subscribeOn(Schedulers.io()) // 在IO线程中执行请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
                .subscribe(
                        new Consumer<BaseResponse<UserInfoModel>>() {
                            @Override
                            public void accept(@NonNull BaseResponse<UserInfoModel> userInfoModelBaseResponse) throws Throwable {
                                LogUtils.d("NetworkUtils", "请求成功: " + userInfoModelBaseResponse.getCode() + " - " + userInfoModelBaseResponse.getMessage());
                                // A code other than 200 counts as failure even though the HTTP
                                // exchange succeeded; the server's message becomes the text of the
                                // exception handed to onError.
                                if (userInfoModelBaseResponse.getCode() == 200) {
                                    UserInfoModel userInfoModel = new UserInfoModel();
                                    userInfoModel.setUid(userInfoModelBaseResponse.getUid());
                                    userInfoModel.setToken(userInfoModelBaseResponse.getToken());
                                    callback.onSuccess(userInfoModel);
                                } else {
                                    callback.onError(new Exception(userInfoModelBaseResponse.getMessage()));
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Throwable {
                                // Transport errors land here. Because RxJava routes an exception
                                // thrown by the success consumer to this consumer too, an
                                // exception raised inside the caller's onSuccess also reaches
                                // onError.
                                callback.onError(throwable);
                            }
                        }

                );
    }
    //手机号登录
    public void phoneLogin(String account, String captcha, final NetworkCallback<UserInfoModel> callback) {
        // Same flow as accountLogin, with the captcha in place of the password and the fixed
        // platform value "android" as the third argument. The resulting UserInfoModel carries only
        // uid and token.
        apiService.phoneLogin(
                        account, captcha, "android"
                )
                .subscribeOn(Schedulers.io()) // 在IO线程中执行请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
                .subscribe(
                        new Consumer<BaseResponse<UserInfoModel>>() {
                            @Override
                            public void accept(@NonNull BaseResponse<UserInfoModel> userInfoModelBaseResponse) throws Throwable {
                                LogUtils.d("NetworkUtils", "请求成功: " + userInfoModelBaseResponse.getCode() + " - " + userInfoModelBaseResponse.getMessage());
                                // As in accountLogin, success depends on the envelope code alone,
                                // and the model is built from top-level fields, never from a data
                                // payload.
                                if (userInfoModelBaseResponse.getCode() == 200) {
                                    UserInfoModel userInfoModel = new UserInfoModel();
                                    userInfoModel.setUid(userInfoModelBaseResponse.getUid());
                                    userInfoModel.setToken(userInfoModelBaseResponse.getToken());
                                    callback.onSuccess(userInfoModel);
                                } else {
                                    callback.onError(new Exception(userInfoModelBaseResponse.getMessage()));
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Throwable {
                                callback.onError(throwable);
                            }
                        }
                );
    }

    /**
     * Unlike most methods here, the user id comes from the caller rather than from Constants, so
     * it can look up any uid. Both outcomes are forwarded untouched.
     */
    public void getUserInfo(String uid, final NetworkCallback<UserInfoModel> callback) {
        Observable<BaseResponse<UserInfoModel>> observable = apiService.getUserInfo(uid);
        NetworkUtils.request(observable, new NetworkCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

        });
    }

    /**
     * The success payload is typed Object, so the callback receives whatever the service layer
     * deserialized, and callers must know its shape.
     */
    public void getMsgCheckHave(String link, final NetworkCallback<Object> callback){
        Observable<BaseResponse<Object>> observable1 = apiService.getMsgCheckHave(link);

        NetworkUtils.request(observable1, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }


    //发送验证码
    public void sendVerificationCode(String phone, final NetworkCallback<Object> callback) {
        // The phone number goes to the API exactly as given; no format check happens at this
        // layer.
        Observable<BaseResponse<Object>> observable = apiService.sendVerificationCode(phone);

        NetworkUtils.request(observable, new NetworkCallback<Object>() {

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    //修改密码
    public void saveNewPassword(String phone, String newPassword, final NetworkCallback<Object> callback) {
        // Phone and new password are sent as given, in that order. Any validation or matching of a
        // confirmation field has to happen before this call.
        Observable<BaseResponse<Object>> observable = apiService.saveNewPassword(phone, newPassword);

        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Sends the single string argument unchanged to the find-password code endpoint and relays
     * both outcomes.
     */
    public void getMsgCodeForFindPass(String string, final NetworkCallback<Object> callback){
        Observable<BaseResponse<Object>> observable2 = apiService.getMsgCodeForFindPass(string);

        NetworkUtils.request(observable2, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Phone and code reach the API in the same order as this method's parameters; the Object
     * result is relayed as is.
     */
    public void userToFindNewPass(String phone, String code, final NetworkCallback<Object> callback) {
        Observable<BaseResponse<Object>> observable = apiService.userToFindNewPass(phone, code);

        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * Only the client value is sent; no user id is attached by this method.
     */
    public void firstAddJdRecode(String client, final NetworkCallback<Object> callback){
        Observable<BaseResponse<Object>> observable = apiService.firstAddJdRecode(client);

        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    //搜索
    public void getSearchList(String title, String ms, String type, int page, final NetworkCallback<List<SearchListEntity>> callback) {
        // The current user id is prepended, and the page size argument is fixed at 300. title, ms,
        // type and page pass through unmodified, so paging is controlled only by the page value.
        Observable<BaseResponse<List<SearchListEntity>>> observable = apiService.getSearchList(Constants.getUserID(), title, ms, type, page, 300
        );

        NetworkUtils.request(observable, new NetworkCallback<List<SearchListEntity>>() {
            @Override
            public void onSuccess(List<SearchListEntity> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    //搜索历史记录
    public void getSearchHistory(final NetworkCallback<List<SearchHistoryEntity>> callback) {
        // Takes no parameters: the history belongs to whatever user id Constants holds at call
        // time.
        Observable<BaseResponse<List<SearchHistoryEntity>>> observable = apiService.getSearchHistory(Constants.getUserID());

        NetworkUtils.request(observable, new NetworkCallback<List<SearchHistoryEntity>>() {
            @Override
            public void onSuccess(List<SearchHistoryEntity> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    //清空历史记录
    public void delSearchHistory(final NetworkCallback<Object> callback) {
        // The request is kept in the shared observable field before being handed to
        // NetworkUtils.request; the user id again comes from Constants.
        observable = apiService.delSearchHistory(Constants.getUserID());
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * 摄像头相机搜索商品（图片上传）
     */
    public void cameraSearchGood(MultipartBody.Part img, final NetworkCallback<CamerafoodDetailsEntitiy> callback) {

        // The image part arrives prebuilt from the caller. This method adds only the uid, as a
        // text/plain body under the key "uid", in the map of extra form fields.
        HashMap<String, RequestBody> maps = new HashMap<>();
        String uid = Constants.getUserID();
        RequestBody uidRb = RequestBody.create(MediaType.parse("text/plain"), uid);
        maps.put("uid", uidRb);

        // The result is a CamerafoodDetailsEntitiy deserialized by the service layer; no
        // decryption step is applied here, unlike foodDetails.
        NetworkUtils.request(apiService.uploadSearchGood(img, maps), new NetworkCallback<CamerafoodDetailsEntitiy>() {
            @Override
            public void onSuccess(CamerafoodDetailsEntitiy result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    /**
     * 我的反馈列表
     */
    public void feedbackList(final NetworkCallback<List<FbListEntity>> callback) {
        // Reads the user id at call time, so a login change between screens affects which list is
        // fetched.
        String uid = Constants.getUserID();
        // Always page 1 with size 100. With no paging parameter, this method can return at most
        // what the server puts in that first page.
        Observable<BaseResponse<List<FbListEntity>>> observable = apiService.feedbackList(uid,1, 100);
        NetworkUtils.request(observable, new NetworkCallback<List<FbListEntity>>() {
            @Override
            public void onSuccess(List<FbListEntity> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    /**
     * The caller may pass a null callback: both branches below check for it, so the request can be
     * fired without listening for the result.
     */
    public void qxFreeTry(final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        Observable<BaseResponse<Object>> observable = apiService.qxFreeTry(uid);
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (callback != null) {
                    callback.onError(throwable);
                }

            }
        });
    }

    /**
     * Fire-and-forget: it reports the current user with the platform value "android" and discards
     * both success and failure, so the caller gets no signal either way.
     */
    public void addUserOnline() {
        String uid = Constants.getUserID();
        NetworkUtils.request(apiService.addUserOnline(uid, "android"), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }




    /**
     * Static helper that forwards a video result to onSuccess with no logic of its own.
     */
    static void dispatchHealthInfoSuccess(NetworkCallback<HealthVideoEntity> callback, HealthVideoEntity result) { callback.onSuccess(result); }

    /**
     * Static counterpart that forwards a throwable to the video callback's onError.
     */
    static void dispatchHealthInfoError(Throwable throwable, NetworkCallback<HealthVideoEntity> callback) { callback.onError(throwable); }

    /**
     * Picks the endpoint from apiType and splits the result between two callbacks. "motion"
     * reports only to videoCallback and "purine_food" only to purineCallback. "skill" also reports
     * only to videoCallback, but through a separate raw-body pipeline. Both callbacks must be
     * non-null, because an unknown apiType reports to both.
     */
    public void getHealthInfo(final String apiType, String id, final NetworkCallback<HealthVideoEntity> videoCallback, final NetworkCallback<PurineFoodInfoEntity> purineCallback) {
        String uid = Constants.getUserID();
        // The switch sets at most one of these two: the String-wrapped endpoints fill observable
        // and the raw-body endpoint fills observable1. The if/else below branches on whichever is
        // non-null.
        Observable<BaseResponse<String>> observable = null;
        Observable<ResponseBody> observable1 = null;
        switch (apiType) {
            case "motion": // 健身动作
                observable = apiService.getKegelExercisesDetail(uid, id);
                break;
            case "skill": // 养生技巧
                observable1 = apiService.getHealthPreservingDetail(uid, id);
                break;
            case "purine_food": // 嘌呤食物
                observable = apiService.getPurineFoodsDetail(uid, id);
                break;
            default:
                // Unknown type: both listeners get the error and the method returns before any
                // request, since neither branch below would run.
                videoCallback.onError(new Throwable("参数异常"));
                purineCallback.onError(new Throwable("参数异常"));
                return;
        }
        if (observable != null) {
            NetworkUtils.request(observable, new NetworkCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    // The payload is an encrypted string that parseResponse decrypts and maps with
                    // Gson. On failure that helper returns null instead of throwing, so
                    // purineCallback can receive null through onSuccess.
                    if ("purine_food".equals(apiType)) {
                        try {
                            PurineFoodInfoEntity dataList = parseResponse(result, PurineFoodInfoEntity.class);
                            purineCallback.onSuccess(dataList);
                        } catch (Exception e) {
                            purineCallback.onError(new Exception("Failed to parse additive data: " + e.getMessage()));
                        }
                    } else if ("motion".equals(apiType)) {
                        try {
                            // If parsing yields null, the setDataType call below throws. The
                            // motion branch therefore reports a failed parse through the catch and
                            // onError rather than passing null on.
                            HealthVideoEntity dataList = parseResponse(result, HealthVideoEntity.class);
                            // The entity is tagged with the endpoint that produced it;
                            // parseHealthVideoData tags its own result "skill".
                            dataList.setDataType("motion");
                            videoCallback.onSuccess(dataList);
                        } catch (Exception e) {
                            videoCallback.onError(new Exception("Failed to parse additive data: " + e.getMessage()));
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Only the two String-wrapped types reach this callback, so errors are routed
                    // by the same apiType test as in onSuccess.
                    if ("purine_food".equals(apiType)) {
                        purineCallback.onError(throwable);
                    } else if ("motion".equals(apiType)) {
                        videoCallback.onError(throwable);
                    }
                }
            });

        } else if (observable1 != null) {
            // The raw body is read, checked and converted inside map, which runs on the IO
            // scheduler because it comes before observeOn. Only the finished HealthVideoEntity
            // crosses to the main thread.
            observable1.subscribeOn(Schedulers.io())
                    .map(body -> {
                        // A null body is turned into an IOException so that it takes the same
                        // error path as network failures.
                        if (body == null) {
                            throw new IOException("Response body is null");
                        }
                        // 将 ResponseBody 转换为字符串
                        String responseStr = body.string();
                        // 解析字符串为 JSON 对象
                        JSONObject jsonObject = new JSONObject(responseStr);

                        // 检查 code 是否为字符串 "200"
                        String code = jsonObject.getString("code");
                        // The envelope code is read as text and compared with "200". Any other
                        // value ends in videoCallback.onError carrying the msg text. A missing
                        // code or msg key makes getString throw JSONException, which takes the
                        // same path.
                        if (!"200".equals(code)) {
                            // 如果 code 不是 "200"，抛出异常
                            throw new Exception(jsonObject.getString("msg"));
                        }
                        // 解析 JSON 对象为 HealthVideoEntity 对象
                        return parseHealthVideoData(jsonObject);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> videoCallback.onSuccess(result), // 成功回调
                            throwable -> videoCallback.onError(throwable) // 失败回调
                    );
        }
    }

    // 解析健康视频数据
    private HealthVideoEntity parseHealthVideoData(JSONObject jsonObject) throws JSONException {
            // type, title, ms, num and img are copied as plain strings, while data holds an
            // encrypted JSON array that goes through parseResponse. All six keys must be present:
            // getString throws JSONException on a missing key, and the calling pipeline reports
            // that as an error.
            String dataResponse = jsonObject.getString("data"),
                    type = jsonObject.getString("type"),
                    title = jsonObject.getString("title"),
                    ms = jsonObject.getString("ms"),
                    num = jsonObject.getString("num"),
                    img = jsonObject.getString("img");

            // A new entity is built on every call, so nothing from an earlier load carries over.
            HealthVideoEntity healthVideoEntity = new HealthVideoEntity();

            // Tagged "skill" because, in this class, this parser is called only from the skill
            // branch of getHealthInfo.
            healthVideoEntity.setDataType("skill");
            healthVideoEntity.setType(type);
            healthVideoEntity.setTitle(title);
            healthVideoEntity.setMs(ms);
            healthVideoEntity.setNum(num);
            healthVideoEntity.setImg(img);
            // currentPosition starts at 0, and the loop below marks every item unselected, so a
            // fresh load begins with no selection.
            healthVideoEntity.setCurrentPosition(0);

            // Decrypted and mapped as List<HealthVideoItemEntity>. If decryption or Gson fails,
            // this is null: the guard below skips the loop and the null list is stored without
            // raising an error.
            List<HealthVideoItemEntity> itemEntityList = parseResponse(dataResponse, List.class, HealthVideoItemEntity.class);
            if (itemEntityList != null && itemEntityList.size() != 0) {
                for (HealthVideoItemEntity itemEntity : itemEntityList) {
                    itemEntity.setSelected(false);
                }
            }
            healthVideoEntity.setItemEntityList(itemEntityList);

            return healthVideoEntity;

    }

    /**
     * Static helper that forwards a list result to onSuccess unchanged.
     */
    static void dispatchHealthListSuccess(NetworkCallback<HealthAndLabelEntity> callback, HealthAndLabelEntity result) { callback.onSuccess(result); }

    /**
     * Static helper that forwards a throwable to the list callback's onError unchanged.
     */
    static void dispatchHealthListError(Throwable throwable, NetworkCallback<HealthAndLabelEntity> callback) { callback.onError(throwable); }

    /**
     * page and layoutManager matter only for "purine_food". There the page is sent with a fixed
     * size of 300, and the boolean picks the sort argument: true gives "desc", false gives "asc".
     * The motion and skill endpoints receive only uid and type.
     */
    public void getHealthList(final String apiType, String type, int page, boolean layoutManager, final NetworkCallback<HealthAndLabelEntity> callback) {
        String uid = Constants.getUserID();

        Observable<BaseResponse<String>> observable = null;
        switch (apiType) {
            case "motion":
                observable = apiService.getKegelExercisesList(uid, type);
                break;
            case "skill":
                observable = apiService.getHealthPreservingList(uid, type);
                break;
            case "purine_food":
                observable = apiService.getPurineFoodsList(uid, type, page, 300, layoutManager ? "desc" : "asc");
                break;
            default:
                // Returning here is required: observable is still null for an unknown type, and
                // the chain below would throw a NullPointerException.
                callback.onError(new Throwable("参数异常"));
                return;
        }

        // The content processor runs inside map on the IO scheduler, keeping decryption and Gson
        // parsing off the main thread. Any exception it throws becomes callback.onError.
        observable.subscribeOn(Schedulers.io())
                .map(new HealthListContentProcessor(apiType))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onSuccess(result), // 成功回调
                        throwable -> callback.onError(throwable) // 失败回调
                );
    }

    /**
     * Turns a list envelope into content items plus a row of filter labels. It is an inner,
     * non-static class because it calls the outer instance's parseResponse, and it keeps the
     * apiType captured at construction.
     */
    private class HealthListContentProcessor implements Function<BaseResponse<String>, HealthAndLabelEntity> {

        private final String apiType;
        private HealthListContentProcessor(String apiType) {
            this.apiType = apiType;
        }

        @Override
        public HealthAndLabelEntity apply(BaseResponse<String> result) throws Exception {
            // The envelope code is checked before the payload is touched, so a non-200 response
            // never reaches decryption.
            if (result.getCode() != 200) {
                throw new Exception(result.getMessage());
            }
            // data is an encrypted JSON array of HealthEntity. A null result means empty data,
            // failed decryption or failed Gson mapping, and all three are reported as the same
            // parse error.
            List<HealthEntity> healthEntityList = parseResponse(result.getData(), List.class, HealthEntity.class);
            if (healthEntityList == null) {
                throw new Exception("解析数据失败");
            } else {
                // Each item records the apiType of the request that fetched it, as getHealthInfo
                // does for detail entities.
                for (HealthEntity healthEntity : healthEntityList) {
                    healthEntity.setDataType(apiType);
                }
            }

            HealthAndLabelEntity healthAndLabelEntity = new HealthAndLabelEntity();
            List<LabelEntity> labelEntityList = new ArrayList<>();

            // The first label is always "全部" and starts selected; all others start unselected.
            // "motion" gets two fixed labels; other types take theirs from the envelope's type
            // list. Example: "skill" with type ["A","B"] gives [全部 selected, A, B]; a null type
            // list leaves only 全部.
            labelEntityList.add(new LabelEntity("全部", true));
            if (apiType.equals("motion")) {
                labelEntityList.add(new LabelEntity("男生版", false));
                labelEntityList.add(new LabelEntity("女生版", false));
            } else {
                if (result.getType() != null) {
                    List<String> menuItem = result.getType();
                    for (String title : menuItem) {
                        labelEntityList.add(new LabelEntity(title, false));
                    }
                }
            }
            healthAndLabelEntity.setTypeList(labelEntityList);
            healthAndLabelEntity.setContentList(healthEntityList);

            return healthAndLabelEntity;
        }
    }

    /**
     * No user id is attached. The list of title strings is relayed exactly as the service layer
     * delivers it.
     */
    public void healthKnowledgeTitle(final NetworkCallback<List<String>> callback) {
        Observable<BaseResponse<List<String>>> observable1 = apiService.healthKnowledgeTitle();

        NetworkUtils.request(observable1, new NetworkCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                List<String> resultBase = result;
                callback.onSuccess(resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    /**
     * province, start_id, rank and lastTime pass through in that order; no user id is added.
     * Paging here relies on start_id and lastTime supplied by the caller rather than on a page
     * number.
     */
    public void resultHealthVideo(String province, int start_id, int rank, String lastTime, final NetworkCallback<List<KnowledgeDetailsBean>> callback) {
        Observable<BaseResponse<List<KnowledgeDetailsBean>>> observable = apiService.resultHealthVideo(province, start_id, rank, lastTime)
                ;

        NetworkUtils.request(observable, new NetworkCallback<List<KnowledgeDetailsBean>>() {
            @Override
            public void onSuccess(List<KnowledgeDetailsBean> result) {
                List<KnowledgeDetailsBean> resultBase = result;
                callback.onSuccess(resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    /**
     * The String payload reaches the caller as is; no parseResponse step is applied to it here.
     */
    public void searchResultHealth(String key, final NetworkCallback<String> callback) {
        Observable<BaseResponse<String>> observable1 = apiService.searchResultHealth(key);

        NetworkUtils.request(observable1, new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                String resultBase = result;
                callback.onSuccess(resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }



    //保存历史记录
    public void searchAddSpyl(String online_key,String recode) {
        // Fire-and-forget: it sends the current uid with online_key and recode, and ignores both
        // outcomes, so a failed save is silent.
        String uid = Constants.getUserID();
        NetworkUtils.request(apiService.searchAddSpyl(uid, online_key,recode), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    //保存历史记录
    public void searchAddTjj(String online_key,String recode) {
        // Same fire-and-forget pattern as searchAddSpyl, aimed at a different endpoint with the
        // same argument layout.
        String uid = Constants.getUserID();
        NetworkUtils.request(apiService.searchAddTjj(uid, online_key,recode), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    //保存历史记录
    public void searchAddXjxl(String num,String recode) {
        // Same fire-and-forget pattern; here the second argument is num rather than an online key.
        String uid = Constants.getUserID();
        NetworkUtils.request(apiService.searchAddXjxl(uid, num,recode), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }
            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * The user id and total_fee are the only inputs. The String data returned by the service is
     * handed back unchanged for the caller to use.
     */
    public void getHealthALiPAyOrder(String total_fee, final NetworkCallback<String> callback) {
        String id = Constants.getUserID();
        Observable<BaseResponse<String>> observable = apiService.getHealthALiPAyOrder(id, total_fee);
        NetworkUtils.request(observable, new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    // 添加商品收藏/取消收藏
    public void userCollectGood(String goodID, final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        // The endpoint's result is typed String while the caller's callback takes Object, so the
        // String is simply widened on the way through.
        NetworkUtils.request(apiService.userCollectGood(uid, goodID), new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    // 取消商品收藏
    public void delCollectGood(String goodsID, final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        // Same String-to-Object relay as userCollectGood, with the goods id sent after the current
        // uid.
        NetworkUtils.request(apiService.delCollectGood(uid, goodsID), new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    //京东申请提现
    public void jdWithDraw(String fkRecode, String jd_recode, String alipay, String zfb_num, String amount, final NetworkCallback<Object> callback) {
        // No user id is added. All five values are sent exactly in the order received, so the
        // caller must supply fkRecode before jd_recode.
        Observable<BaseResponse<Object>> observable = apiService.jdWithDraw(fkRecode, jd_recode, alipay, zfb_num, amount);
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }


    public void bindPhone(String phone, String code, final NetworkCallback<Object> callback) {
        String user = Constants.getUserID();
        // The API receives phone, then the user id, then code, which differs from this method's
        // own parameter order.
        Observable<BaseResponse<Object>> observable = apiService.bindPhone(phone, user, code);
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

        });
    }

    // 绑定微信
    public void bindWeChat(String unionid, final NetworkCallback<Object> callback) {
        String user = Constants.getUserID();
        // The current user id comes first, followed by the unionid supplied by the caller.
        Observable<BaseResponse<Object>> observable = apiService.bindWeChat(user, unionid);
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void payMemberOrder(String pay_str,String cart_id, final NetworkCallback<String> callback) {
        String id = Constants.getUserID();
        // The constant "1.3" is appended as the last argument after uid, pay_str and cart_id. The
        // String result is relayed unchanged.
        Observable<BaseResponse<String>> observable = apiService.payMemberOrder(id, pay_str,cart_id,"1.3");
        NetworkUtils.request(observable, new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void payMemberOrder2(String pay_str, final NetworkCallback<String> callback) {
        String id = Constants.getUserID();
        // Like payMemberOrder but without cart_id and without the trailing constant; only uid and
        // pay_str are sent.
        Observable<BaseResponse<String>> observable = apiService.payMemberOrder2(id, pay_str);
        NetworkUtils.request(observable, new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    //检测是否支付成功
    public void payMemberOrderQuery(String id_str,String total_fee, final NetworkCallback<Object> callback) {
        String id = Constants.getUserID();
        // One query per call with uid, id_str and total_fee; any polling or retry has to be done
        // by the caller.
        Observable<BaseResponse<Object>> observable = apiService.payMemberOrderQuery(id, id_str, total_fee);
        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    //充值退款
    public void tradeRefund(final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        // The callback may be null; both branches check it before use, so the refund request can
        // run without a listener.
        NetworkUtils.request(apiService.tradeRefund(uid), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (callback != null) {
                    callback.onError(throwable);
                }

            }
        });
    }

    public void selectHealthRecord(final NetworkCallback<ArrayList<TopUpRecordEntity>> callback) {
        String uid = Constants.getUserID();
        // The list arrives as an ArrayList and is handed over unchanged under the current user id.
        Observable<BaseResponse<ArrayList<TopUpRecordEntity>>> observable1 = apiService.selectHealthRecord(uid);

        NetworkUtils.request(observable1, new NetworkCallback<ArrayList<TopUpRecordEntity>>() {
            @Override
            public void onSuccess(ArrayList<TopUpRecordEntity> result) {
                ArrayList<TopUpRecordEntity> resultBase = result;
                callback.onSuccess(resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void selectUserNicknameLun(final NetworkCallback<List<UserNicknameLunEntity>> callback) {
        String uid = Constants.getUserID();
        // Fetches the list for the current uid and passes it through without filtering or copying.
        Observable<BaseResponse<List<UserNicknameLunEntity>>> observable1 = apiService.selectUserNicknameLun(uid);

        NetworkUtils.request(observable1, new NetworkCallback<List<UserNicknameLunEntity>>() {
            @Override
            public void onSuccess(List<UserNicknameLunEntity> result) {
                List<UserNicknameLunEntity> resultBase = result;
                callback.onSuccess(resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void userPhoneAndWechat(final NetworkCallback<PhoneAndWeChatEntity> callback) {
        String uid = Constants.getUserID();
        // Returns a single PhoneAndWeChatEntity for the current uid, relayed as the service layer
        // produced it.
        Observable<BaseResponse<PhoneAndWeChatEntity>> observable2 = apiService.userPhoneAndWechat(uid);

        NetworkUtils.request(observable2, new NetworkCallback<PhoneAndWeChatEntity>() {
            @Override
            public void onSuccess(PhoneAndWeChatEntity result) {
                PhoneAndWeChatEntity resultBase = result;
                callback.onSuccess(resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void startRechargeMoney(final NetworkCallback<String[]> callback) {
        String uid = Constants.getUserID();
        // The data is a String array; it is relayed as the same array reference.
        Observable<BaseResponse<String[]>> observable1 = apiService.startRechargeMoney(uid);

        NetworkUtils.request(observable1, new NetworkCallback<String[]>() {
            @Override
            public void onSuccess(String[] result) {
                String[] resultBase = result;
                callback.onSuccess(resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    //获取用户开关
    public void openOrOff(final NetworkCallback<OPenOrOffEntity> callback) {
        // The user id is read inline from Constants; the switch entity is relayed unchanged.
        Observable<BaseResponse<OPenOrOffEntity>> observable1 = apiService.openOrOff(Constants.getUserID());

        NetworkUtils.request(observable1, new NetworkCallback<OPenOrOffEntity>() {
            @Override
            public void onSuccess(OPenOrOffEntity result) {
                OPenOrOffEntity resultBase = result;
                callback.onSuccess(resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void showQqBannerImgAndroid(final NetworkCallback<QqBannerImg> callback) {
        // One of the few calls sending no user id: the banner request has no arguments at all.
        NetworkUtils.request(apiService.showQqBannerImgAndroid(), new NetworkCallback<QqBannerImg>() {
            @Override
            public void onSuccess(QqBannerImg result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void userNowNumber(final NetworkCallback<Integer> callback) {
        String uid = Constants.getUserID();
        // The Integer result is passed straight to the caller, and it may be null if the envelope
        // carries no data.
        NetworkUtils.request(apiService.userNowNumber(uid), new NetworkCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void showGoldWithdraw(String uid, final NetworkCallback<MiningBean> callback) {
        // The uid comes from the caller, not from Constants, so this can load the page for an
        // explicitly given user.
        NetworkUtils.request(apiService.showGoldWithdraw(uid), new NetworkCallback<MiningBean>() {
            @Override
            public void onSuccess(MiningBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    //提现记录
    public void userWithdrawList(final NetworkCallback<List<WcDetailsEntity>> callback) {
        String uid = Constants.getUserID();
        // Withdrawal records for the current user, relayed unchanged.
        NetworkUtils.request(apiService.userWithdrawList(uid), new NetworkCallback<List<WcDetailsEntity>>() {
            @Override
            public void onSuccess(List<WcDetailsEntity> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    //提现
    public void userCash(String zfb_recode, final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        // Sends the current uid with zfb_recode; the Object result is relayed unchanged.
        NetworkUtils.request(apiService.userCash(uid, zfb_recode), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    // 成功时回调 "status-data" 拼接的字符串
    public void getMemberJumpControl(final NetworkCallback<String> callback) {
        String userId = Constants.getUserID();
        Observable<BaseResponse<String>> observable = apiService.getMemberJumpControl(userId);
        // Subscribes directly because the result combines the envelope's status with its data:
        // status 1 and data "abc" yield "1-abc". Plain string concatenation is used, so a null
        // data value appears as the text "null". Non-200 codes go to onError with the server
        // message.
        observable.subscribeOn(Schedulers.io()) // 在IO线程中执行请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
                .subscribe(
                        new Consumer<BaseResponse<String>>() {
                            @Override
                            public void accept(@NonNull BaseResponse<String> userInfoModelBaseResponse) throws Throwable {
                                LogUtils.d("NetworkUtils", "请求成功: " + userInfoModelBaseResponse.getCode() + " - " + userInfoModelBaseResponse.getMessage());
                                if (userInfoModelBaseResponse.getCode() == 200) {
                                    callback.onSuccess(userInfoModelBaseResponse.getStatus()+"-"+userInfoModelBaseResponse.getData());
                                } else {
                                    callback.onError(new Exception(userInfoModelBaseResponse.getMessage()));
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Throwable {
                                callback.onError(throwable);
                            }
                        }
                );
    }


    public void uploadFoodImg(File file, String searchName, final NetworkCallback<UploadFoodEntity> callback) {
        // 构建 multipart 请求体
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        String uid = Constants.getUserID();

        RequestBody function1RequestBody = RequestBody.create(MediaType.parse("text/plain"), uid);
        RequestBody function2RequestBody = RequestBody.create(MediaType.parse("text/plain"), searchName);

        // The service receives uid, searchName and the image part, in that order.
        NetworkUtils.request(apiService.uploadFoodImg(function1RequestBody, function2RequestBody, body), new NetworkCallback<UploadFoodEntity>() {
            @Override
            public void onSuccess(UploadFoodEntity result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void uploadFood(String typeNumber1, String typeNumber2, String name, String name1, final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        // Argument order matters: the API receives uid, typeNumber2, name, typeNumber1, name1, so
        // the second type number is sent before the first.
        NetworkUtils.request(apiService.uploadFood(uid, typeNumber2, name, typeNumber1, name1), new NetworkCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }
    // 分页查询商品收藏
    public void userCollectList(final NetworkCallback<List<FavEntity>> callback) {
        String uid = Constants.getUserID();
        // Always page 1 with size 500, with no paging parameter exposed to callers.
        Observable<BaseResponse<List<FavEntity>>> observable = apiService.userCollectList(uid, 1, 500);

        NetworkUtils.request(observable, new NetworkCallback<List<FavEntity>>() {
            @Override
            public void onSuccess(List<FavEntity> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }
    /**
     * 删除浏览历史记录
     */
    public void historyDel(String goodsID, String date, final NetworkCallback<String> callback) {
        // uid is always sent. goods_id and date are optional form fields added only when
        // non-empty, so with both empty the request carries uid alone.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("uid", Constants.getUserID());
        if (!StringUtil.isEmpty(goodsID)) {
            maps.put("goods_id", goodsID);
        }

        if (!StringUtil.isEmpty(date)) {
            maps.put("date", date);
        }

        NetworkUtils.request(apiService.historyDel(maps), new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void userDelAccount(final NetworkCallback<String> callback) {
        String uid = Constants.getUserID();
        // Acts on the current user id; the String result is relayed unchanged, and nothing local
        // is cleared here.
        Observable<BaseResponse<String>> observable1 = apiService.userDelAccount(uid);

        NetworkUtils.request(observable1, new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                String resultBase = result;
                callback.onSuccess(resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    // 编辑用户信息
    public void editUserInfo(String headimg, Map<String, RequestBody> params, final NetworkCallback<Object> callback) {
        Observable<BaseResponse<Object>> observable = null;
        if (StringUtil.isEmpty(headimg)) {
            observable = apiService.editUserInfo(params);
        } else {
            File file0 = new File(headimg);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file0);
            MultipartBody.Part body = MultipartBody.Part.createFormData("headimg", file0.getName(), requestFile);
            observable = apiService.editUserInfo(body, params);
        }

        NetworkUtils.request(observable, new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    //用户领取金币
    public void startGetGold(String total_fee, final NetworkCallback<Object> callback) {
        // Only total_fee is sent; this method attaches no user id.
        NetworkUtils.request(apiService.startGetGold(total_fee), new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    public void showGoldPage(String uid, final NetworkCallback<MiningBean> callback) {
        // Like showGoldWithdraw, the uid is supplied by the caller rather than read from
        // Constants.
        NetworkUtils.request(apiService.showGoldPage(uid), new NetworkCallback<MiningBean>() {
            @Override
            public void onSuccess(MiningBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void foodDetails(String shop_id, String coupon, final NetworkCallback<FoodDetailsEntity> callback) {
        String uid = Constants.getUserID();
        // The third API argument is always an empty string. The String payload is decrypted and
        // mapped by parseResponse, which returns null instead of throwing, so a failed parse
        // reaches onSuccess as null. The try also wraps the caller's onSuccess, so an exception
        // thrown there is reported through onError as well.
        NetworkUtils.request(apiService.foodDetails(uid, shop_id, "", coupon), new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    FoodDetailsEntity foodDetailsEntity = parseResponse(result, FoodDetailsEntity.class);
                    callback.onSuccess(foodDetailsEntity);
                } catch (Exception e) {
                    callback.onError(new Exception("Failed to parse additive data: " + e.getMessage()));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void scanSearchGood(String jd_recode, String fkRecode, String is_yh, final NetworkCallback<FoodDetailsEntity> callback) {
        String uid = Constants.getUserID();
        // Same decrypt-then-map handling as foodDetails. Arguments reach the API as uid,
        // jd_recode, fkRecode, is_yh.
        NetworkUtils.request(apiService.scanSearchGood(uid, jd_recode, fkRecode, is_yh), new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    FoodDetailsEntity foodDetailsEntity = parseResponse(result, FoodDetailsEntity.class);
                    callback.onSuccess(foodDetailsEntity);
                } catch (Exception e) {
                    callback.onError(new Exception("Failed to parse additive data: " + e.getMessage()));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void historyList(final NetworkCallback<List<HistoryEntity>> callback) {
        // The browsing history list for the current uid, relayed unchanged.
        NetworkUtils.request(apiService.historyList(Constants.getUserID()), new NetworkCallback<List<HistoryEntity>>() {
            @Override
            public void onSuccess(List<HistoryEntity> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void addCityHaoPingAnd(final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        // Null callbacks are tolerated here, as in qxFreeTry and tradeRefund, so the call can be
        // fired without a listener.
        NetworkUtils.request(apiService.addCityHaoPingAnd(uid), new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                if (callback != null) {
                    callback.onError(throwable);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    //提交反馈
    public void submitFeedback(String type, String text, List<String> image, final NetworkCallback<Object> callback) {
        // The text parts are uid from Constants, "type" from the type argument, and "content" from
        // the text argument, held in the variable cityRb. image must not be null because size() is
        // called on it; an empty list sends no image parts.
        String uid = Constants.getUserID();
        HashMap<String, RequestBody> maps = new HashMap<>();
        RequestBody textRb = RequestBody.create(MediaType.parse("text/plain"), type);
        RequestBody uidRb = RequestBody.create(MediaType.parse("text/plain"), uid);
        RequestBody cityRb = RequestBody.create(MediaType.parse("text/plain"), text);
        maps.put("uid", uidRb);
        maps.put("type", textRb);
        maps.put("content", cityRb);

        ArrayList<MultipartBody.Part> imgList = new ArrayList<>();
        // Each non-empty path becomes one part named "img[]", using the file's own name; empty
        // entries are skipped, so a list of ["", "a.jpg"] sends one part.
        for (int i = 0; i < image.size(); i++) {
            if (!StringUtil.isEmpty(image.get(i))) {
                File file = new File(image.get(i));
                RequestBody img_name = RequestBody.create(MediaType.parse("image/*"), file);
                imgList.add(MultipartBody.Part.createFormData("img[]", file.getName(), img_name));
            }
        }

        NetworkUtils.request(apiService.submitFeedback(maps, imgList), new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    public void payWxOrder(String pay_str, NetworkCallback<WxOrderInfo> callback) {
        String id = Constants.getUserID();
        // Sends the current uid, pay_str and the fixed platform value "android"; the WxOrderInfo
        // is relayed unchanged.
        NetworkUtils.request(apiService.payWxOrder(id, pay_str, "android"), new NetworkCallback<WxOrderInfo>() {
            @Override
            public void onSuccess(WxOrderInfo wxOrderInfo) {
                callback.onSuccess(wxOrderInfo);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void userInfoStatus(final NetworkCallback<DiffEntity> callback) {
        String id = Constants.getUserID();
        // Fetches a DiffEntity for the current uid and passes it through untouched.
        NetworkUtils.request(apiService.userInfoStatus(id), new NetworkCallback<DiffEntity>() {
            @Override
            public void onSuccess(DiffEntity result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void userGoldList(final NetworkCallback<List<GoldDetailsEntity>> callback) {
        String uid = Constants.getUserID();
        // The gold detail list for the current uid, relayed unchanged.
        NetworkUtils.request(apiService.userGoldList(uid), new NetworkCallback<List<GoldDetailsEntity>>() {
            @Override
            public void onSuccess(List<GoldDetailsEntity> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void requestDoctor(final NetworkCallback<DoctorEntity> callback) {
        String uid = Constants.getUserID();
        // Only the current uid is sent; the DoctorEntity result is relayed as is.
        Observable<BaseResponse<DoctorEntity>> observable = apiService.requestDoctor(uid);
        NetworkUtils.request(observable, new NetworkCallback<DoctorEntity>() {
            @Override
            public void onSuccess(DoctorEntity result) {
                callback.onSuccess(result);
            }
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void purineFoodsSearch(String key, final NetworkCallback<ArrayList<HealthSearchEntity>> callback) {
        String uid = Constants.getUserID();
        // Sends the current uid with the search key; the ArrayList result is handed back as the
        // same reference.
        Observable<BaseResponse<ArrayList<HealthSearchEntity>>> observable1 = apiService.purineFoodsSearch(uid, key);

        NetworkUtils.request(observable1, new NetworkCallback<ArrayList<HealthSearchEntity>>() {
            @Override
            public void onSuccess(ArrayList<HealthSearchEntity> result) {
                ArrayList<HealthSearchEntity> resultBase = result;
                callback.onSuccess((ArrayList<HealthSearchEntity>) resultBase);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void UserGetScanCode(final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        // Only the current uid is sent; both outcomes are relayed unchanged.
        NetworkUtils.request(apiService.UserGetScanCode(uid), new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    // additive 的详情返回加密字符串，需要解密解析；其余类型直接返回实体
    public void getEncyclopediaInfo(String apiType, String id, final NetworkCallback<EncyclopediaInfoEntity> callback) {
        // Unknown types fail with IllegalArgumentException before any request is made.
        String uid = Constants.getUserID();
        Observable<BaseResponse<EncyclopediaInfoEntity>> observable = null;
        Observable<BaseResponse<String>> observable1 = null;
        // "flavor" and "food_ingredient" fill observable and arrive as finished entities.
        // "additive" fills observable1 and needs the decrypting branch below.
        switch (apiType) {
            case "flavor":
                observable = apiService.getFlavorsSpicesDetail(uid, id);
                break;
            case "additive":
                observable1 = apiService.getAdditiveDetail(uid, id);
                break;
            case "food_ingredient":
                observable = apiService.getFoodIngredientsDetail(uid, id);
                break;
            default:
                callback.onError(new IllegalArgumentException("Invalid apiType: " + apiType));
                return;
        }
        if (observable != null) {
            NetworkUtils.request(observable, new NetworkCallback<EncyclopediaInfoEntity>() {
                @Override
                public void onSuccess(EncyclopediaInfoEntity result) {
                    callback.onSuccess(result);
                }

                @Override
                public void onError(Throwable throwable) {
                    callback.onError(throwable);
                }
            });
        } else if (observable1 != null) {
            NetworkUtils.request(observable1, new NetworkCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // parseResponse returns null on any decrypt or parse failure, so onSuccess
                        // can receive null. The catch covers exceptions thrown while mapping or by
                        // the caller's onSuccess.
                        EncyclopediaInfoEntity infoEntity = parseResponse(result, EncyclopediaInfoEntity.class);
                        callback.onSuccess(infoEntity);
                    } catch (Exception e) {
                        callback.onError(new Exception("Failed to parse additive data: " + e.getMessage()));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    callback.onError(throwable);
                }
            });
        }
    }

    /**
     * All three list types use a page size of 800, and subType is forwarded only for "additive".
     * Example: apiType "flavor", type "x", page 2 sends uid, "x", 2, 800.
     */
    public void getEncyclopediaList(String apiType, String type, String subType, int page, final NetworkCallback<List<EncyclopediaEntity>> callback) {
        String uid = Constants.getUserID();
        Observable<BaseResponse<List<EncyclopediaEntity>>> observable;
        switch (apiType) {
            case "flavor":
                observable = apiService.getFlavorsSpicesList(uid, type, page, 800);
                break;
            case "additive":
                observable = apiService.getAdditiveList(uid, type, subType, page, 800);
                break;
            case "food_ingredient":
                observable = apiService.getFoodIngredientsList(uid, type, page, 800);
                break;
            default:
                // The return is required: without it observable would not be definitely assigned,
                // and the request below would not compile.
                callback.onError(new IllegalArgumentException("Invalid apiType: " + apiType));
                return;
        }
        NetworkUtils.request(observable, new NetworkCallback<List<EncyclopediaEntity>>() {
            @Override
            public void onSuccess(List<EncyclopediaEntity> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void orderVerification(String orderId, String extra, final NetworkCallback<String> callback) {
        // The String result of verifying orderId is relayed unchanged.
        NetworkUtils.request(apiService.orderVerification(orderId), new NetworkCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void startUserWikeVip(final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        // Sends the current uid; the Object result is relayed unchanged.
        NetworkUtils.request(apiService.startUserWikeVip(uid), new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    public void userAli(final NetworkCallback<UserAliEntity> callback) {
        String uid = Constants.getUserID();
        // Returns the linked account entity for the current uid without changes.
        NetworkUtils.request(apiService.userAli(uid), new NetworkCallback<UserAliEntity>() {
            @Override
            public void onSuccess(UserAliEntity result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void userBindAli(String account, String name, final NetworkCallback<Object> callback) {
        String uid = Constants.getUserID();
        // The API receives uid, name, account, which is not this method's parameter order
        // (account, name).
        NetworkUtils.request(apiService.userBindAli(uid, name, account), new NetworkCallback<Object>() {
            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }

            @Override
            public void onSuccess(Object result) {
                callback.onSuccess(result);
            }
        });
    }

    public void userReviewDetails(String id, final NetworkCallback<ReviewDetailsEntitiy> callback) {
        String uid = Constants.getUserID();
        // Sends the current uid with the review id; the details entity is relayed unchanged.
        NetworkUtils.request(apiService.userReviewDetails(uid, id), new NetworkCallback<ReviewDetailsEntitiy>() {
            @Override
            public void onSuccess(ReviewDetailsEntitiy result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void userReviewList(String type, final NetworkCallback<List<ReviewEntity>> callback) {
        String uid = Constants.getUserID();
        // The review list for the current uid, filtered by type on the server side, relayed
        // unchanged.
        NetworkUtils.request(apiService.userReviewList(uid, type), new NetworkCallback<List<ReviewEntity>>() {
            @Override
            public void onSuccess(List<ReviewEntity> result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void vipFreeTime(final NetworkCallback<MemberNewBean> callback) {
        String uid = Constants.getUserID();
        // Sends the current uid; the MemberNewBean result is relayed as is.
        NetworkUtils.request(apiService.vipFreeTime(uid), new NetworkCallback<MemberNewBean>() {
            @Override
            public void onSuccess(MemberNewBean result) {
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }


    // ================================ 通用方法或工具类 ================================
    private <T> T parseResponse(String response, Class<?> collectionType, Class<?> elementType) {
        // Builds a parameterized Type from a raw container class and an element class so that Gson
        // keeps the element type: List.class with HealthEntity.class becomes List<HealthEntity>. T
        // is inferred from the assignment target, so a mismatched target fails only later, at use,
        // as an unchecked cast.
        Type[] actualTypeArguments = {elementType};
        TypeToken<?> typeToken = TypeToken.getParameterized(collectionType, actualTypeArguments);
        return parseResponse1(response, typeToken.getType());
    }

    /**
     * A Class is itself a Type, so this overload hands it straight to parseResponse1 with the same
     * null-on-failure behavior.
     */
    private <T> T parseResponse(String result, Class<T> clazz) {
        return parseResponse1(result, clazz);
    }

    // 先解密响应字符串，再按给定类型解析 JSON；失败时返回 null
    private <T> T parseResponse1(String result, Type type) {
        // Null or empty input returns null before decryption is attempted. Every later failure,
        // from AESDecrypt or Gson, is logged and turned into null, so callers never see an
        // exception from here and must test for null themselves.
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        try {
            // The same fixed key is passed on every call, so every encrypted payload handled by
            // this class is read with it.
            String jsonData = AESDecrypt.decrypt(result, "YOUR_AES_KEY_16B");
            LogUtils.d("解密后的数据: ", jsonData);
            if (TextUtils.isEmpty(jsonData)) {
                return null;
            }
            // A new Gson is created per call. The Type may carry generic arguments from the
            // collection overload, which is what lets lists map to their element class.
            return new Gson().fromJson(jsonData, type);
        } catch (Exception e) {
            LogUtils.e("解析响应数据失败: ", e.getMessage());
            return null;
        }
    }
}
