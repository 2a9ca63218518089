/*
 * Declares the backend's HTTP endpoints as a Retrofit service. Each method maps to one POST path,
 * resolved against the base URL the Retrofit instance is built with, and its annotated parameters
 * become form fields or multipart parts. Calls return RxJava 3 Observables, so the Retrofit
 * instance needs an RxJava 3 call adapter, and no request goes out until something subscribes.
 * Most replies are parsed into BaseResponse with the payload type as its type argument;
 * getHealthPreservingDetail hands back the raw body instead. The methods share no state, and
 * several flows rely only on the phone or uid that the caller passes to each step.
 */
package uni.UNIB54B607.repository.net;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import uni.UNIB54B607.cash.entity.GoldDetailsEntity;
import uni.UNIB54B607.cash.entity.TopUpRecordEntity;
import uni.UNIB54B607.cash.entity.WcDetailsEntity;
import uni.UNIB54B607.entity.CamerafoodDetailsEntitiy;
import uni.UNIB54B607.entity.DiffEntity;
import uni.UNIB54B607.entity.DoctorEntity;
import uni.UNIB54B607.entity.EncyclopediaEntity;
import uni.UNIB54B607.entity.EncyclopediaInfoEntity;
import uni.UNIB54B607.entity.HealthSearchEntity;
import uni.UNIB54B607.entity.MemberNewBean;
import uni.UNIB54B607.entity.OPenOrOffEntity;
import uni.UNIB54B607.entity.PhoneAndWeChatEntity;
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
import uni.UNIB54B607.search.entitiy.SearchHistoryEntity;
import uni.UNIB54B607.search.entitiy.SearchListEntity;

/**
 * Retrofit generates the implementation at runtime, and each method is parsed and checked when it
 * is first invoked. An annotation mistake on one method therefore fails only when that method is
 * called.
 */
public interface ApiService {
	@FormUrlEncoded
	@POST("Userlogin/redUserLoginForPass")
	Observable<BaseResponse<UserInfoModel>> accountLogin(@Field("phone") String phone,
														 @Field("password") String password);

	/**
	 * Despite its name, this posts to the registration path. It sends the verification code and a
	 * device string along with the phone.
	 */
	@FormUrlEncoded
	@POST("Userlogin/redUserRegiest")
	Observable<BaseResponse<UserInfoModel>> phoneLogin(@Field("phone") String phone,
													   @Field("code") String code, @Field("device") String device);

	@FormUrlEncoded
	@POST("Userlogin/getMsgCode")
	Observable<BaseResponse<Object>> sendVerificationCode(@Field("phone") String phone);

	@FormUrlEncoded
	@POST("Usermanage/user_homepage_my")
	Observable<BaseResponse<UserInfoModel>> getUserInfo(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Userlogin/bandWechatAccount")
	Observable<BaseResponse<Object>> bindWeChat(@Field("uid") String uid,
												@Field("openId") String openId);

	/**
	 * This and the next two endpoints cover password recovery by phone. One requests a code, one
	 * posts phone and code, and one posts phone and new password. No token passes between them, so
	 * only the phone links the steps.
	 */
	@FormUrlEncoded
	@POST("Userlogin/getMsgCodeForFindPass")
	Observable<BaseResponse<Object>> getMsgCodeForFindPass(@Field("phone") String phone);

	@FormUrlEncoded
	@POST("Userlogin/userToFindNewPass")
	Observable<BaseResponse<Object>> userToFindNewPass(@Field("phone") String phone,
													   @Field("code") String code);

	@FormUrlEncoded
	@POST("Userlogin/saveNewPassword")
	Observable<BaseResponse<Object>> saveNewPassword(@Field("phone") String phone,
													 @Field("password") String password);

	@POST("Usermanage/user_complete_information")
	@Multipart
	Observable<BaseResponse<Object>> editUserInfo(@Part MultipartBody.Part file,
												  @PartMap Map<String, RequestBody> params);
	/**
	 * Same path without the file part, for edits that change only text fields. The two overloads
	 * coexist because Retrofit parses each Method object separately.
	 */
	@POST("Usermanage/user_complete_information")
	@Multipart
	Observable<BaseResponse<Object>> editUserInfo(@PartMap Map<String, RequestBody> params);

	@FormUrlEncoded
	@POST("Userlogin/bandPhoneMsgEnd")
	Observable<BaseResponse<Object>> bindPhone(@Field("phone") String phone,
											   @Field("uid") String uid, @Field("code") String code);
	/**
	 * Each list element becomes one part. An empty list adds no file parts, but the PartMap
	 * entries are still sent.
	 */
	@Multipart
	@POST("Usermanage/userFeedbackInnew")
	Observable<BaseResponse<Object>> submitFeedback(@PartMap() Map<String, RequestBody> partMap,
													@Part List<MultipartBody.Part> files);

	/**
	 * page and size are ints and are sent as their decimal strings. The same paging pair appears
	 * on the other list endpoints below.
	 */
	@FormUrlEncoded
	@POST("Usermanage/userCollectListShow")
	Observable<BaseResponse<List<FavEntity>>> userCollectList
			(@Field("uid") String uid,@Field("page")int page,@Field("size")int size);

	/**
	 * foodDetails and scanSearchGood post the same path with the same four fields. In both, the
	 * Goods_id argument goes out under the field name id.
	 */
	@FormUrlEncoded
	@POST("Usermanage/scanCodeSearchGoodsInfo")
	Observable<BaseResponse<String>> foodDetails
			(@Field("uid") String uid, @Field("type") String type,
			 @Field("device_id") String deviceId, @Field("id") String Goods_id);

	@FormUrlEncoded
	@POST("Usermanage/UserGetScanCode")
	Observable<BaseResponse<Object>> UserGetScanCode(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Usermanage/user_now_number")
	Observable<BaseResponse<Integer>> userNowNumber(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Usermanage/userHavePhoneWechat")
	Observable<BaseResponse<PhoneAndWeChatEntity>> userPhoneAndWechat(@Field("uid") String uid);

	/**
	 * Adds a favourite keyed by uid and goods_id. delCollectGood below removes one with the same
	 * two fields.
	 */
	@FormUrlEncoded
	@POST("Usermanage/userCollectGood")
	Observable<BaseResponse<String>> userCollectGood(@Field("uid") String uid,
													 @Field("goods_id") String goods_id);

	@FormUrlEncoded
	@POST("Usermanage/userDelCollectGood")
	Observable<BaseResponse<String>> delCollectGood(@Field("uid") String uid,
													@Field("goods_id") String goods_id);

	/**
	 * The file part carries its own name, and the params map adds text parts. The reply is parsed
	 * into CamerafoodDetailsEntitiy rather than a plain string.
	 */
	@POST("Usermanage/userUploadPhotoUseFile_and_ceshi")
	@Multipart
	Observable<BaseResponse<CamerafoodDetailsEntitiy>> uploadSearchGood(@Part MultipartBody.Part file,
																	  @PartMap Map<String, RequestBody> params);

	@FormUrlEncoded
	@POST("Usermanage/userInSearchAdd")
	Observable<BaseResponse<Object>> userInsearchAdd(@Field("uid") String uid, @Field("goods_id") String goods_id,
													 @Field("device_id") String device_id);

	@FormUrlEncoded
	@POST("Usermanage/scanCodeSearchGoodsInfo")
	Observable<BaseResponse<String>> scanSearchGood(@Field("uid") String uid,
													@Field("type") String type, @Field("device_id") String device_id,
													@Field("id") String Goods_id);

	@FormUrlEncoded
	@POST("Usermanage/userSearch")
	Observable<BaseResponse<List<SearchHistoryEntity>>> getSearchHistory(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Usermanage/userSearchDel")
	Observable<BaseResponse<Object>> delSearchHistory(@Field("uid") String uid);

	/**
	 * The sort_condition argument is sent under the field name type, not sort_condition.
	 * search_info holds the query text.
	 */
	@FormUrlEncoded
	@POST("Usermanage/userHomePageListShowTwo")
	Observable<BaseResponse<List<SearchListEntity>>> getSearchList(@Field("uid") String uid,
																   @Field("type") String sort_condition,
																   @Field("grade") String grade,
																   @Field("search_info") String search_info,
																   @Field("page") int page,
																   @Field("size") int size);

	/**
	 * getHealthALiPAyOrder posts to this same path. It sends the user as user_id instead of uid
	 * and leaves out money and alipay_order_id.
	 */
	@FormUrlEncoded
	@POST("Alipay/AlipayTradeAppPay")
	Observable<BaseResponse<String>> payMemberOrder(@Field("uid") String uid,
													@Field("money") String money,
													@Field("type") String type,
													@Field("alipay_order_id") String alipay_order_id);

	@FormUrlEncoded
	@POST("Usermanage/heartRateDoctor")
	Observable<BaseResponse<DoctorEntity>> requestDoctor(@Field("uid") String uid);

	/**
	 * orderVerification below posts to this same query path. It sends only order_id and expects a
	 * String payload instead of Object.
	 */
	@FormUrlEncoded
	@POST("Alipay/AlipayTradeQuery")
	Observable<BaseResponse<Object>> payMemberOrderQuery(@Field("uid") String uid,
														 @Field("order_id") String order_id,
														 @Field("alipay_order_id") String alipay_order_id);

	@FormUrlEncoded
	@POST("Alipay/AlipayTradeQuery")
	Observable<BaseResponse<String>> orderVerification(@Field("order_id") String order_id);

	@FormUrlEncoded
	@POST("Usermanage/infoDaysAndStatus_anroid")
	Observable<BaseResponse<DiffEntity>> userInfoStatus(@Field("uid") String uid);


	@POST("Usermanage/userUploadInInfoGoUp")
	@Multipart
	Observable<BaseResponse<UploadFoodEntity>> uploadFoodImg(@Part("uid") RequestBody uid,
															 @Part("goods_id") RequestBody goods_id,
															 @Part MultipartBody.Part file);

	/**
	 * The message argument is the goods' name, sent as the record's title. Retrofit sends a null
	 * field value as no field at all.
	 */
	@FormUrlEncoded
	@POST("Usermanage/photoUpload")
	Observable<BaseResponse<Object>> uploadFood(@Field("uid") String uid, @Field("id") String id,
												@Field("title") String message, @Field("img") String img,
												@Field("pl") String pl);

	@FormUrlEncoded
	@POST("Usermanage/getUserInfo")
	Observable<BaseResponse<UserAliEntity>> userAli(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Usermanage/withDraw")
	Observable<BaseResponse<Object>> userCash(@Field("uid") String uid,
											  @Field("amount") String amount);

	@FormUrlEncoded
	@POST("Usermanage/userWithDrawList")
	Observable<BaseResponse<List<WcDetailsEntity>>> userWithdrawList(@Field("uid") String uid);

	/**
	 * The leading slash makes Retrofit resolve this path from the host root. Any path segments in
	 * the base URL are dropped for this call only.
	 */
	@FormUrlEncoded
	@POST("/Usermanage/userBeansList")
	Observable<BaseResponse<List<GoldDetailsEntity>>> userGoldList(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Alipay/AlipayTradeAppPay")
	Observable<BaseResponse<String>> getHealthALiPAyOrder(@Field("user_id") String uid,
														  @Field("type") String type);

	@FormUrlEncoded
	@POST("Health/healthPreserving")
	Observable<BaseResponse<String>> getHealthPreservingList(@Field("uid") String uid,
															 @Field("type") String type);

	/**
	 * The return type is ResponseBody, not BaseResponse, so no conversion happens. The subscriber
	 * reads the raw body, can read it only once, and must close it.
	 */
	@FormUrlEncoded
	@POST("Health/healthPreservingDetail")
	Observable<ResponseBody> getHealthPreservingDetail(@Field("uid") String uid,
																   @Field("content_id") String content_id);

	@FormUrlEncoded
	@POST("Health/kegelExercisesDetail")
	Observable<BaseResponse<String>> getKegelExercisesDetail(@Field("uid") String uid,
															 @Field("id") String id);

	@FormUrlEncoded
	@POST("Health/kegelExercisesShow")
	Observable<BaseResponse<String>> getKegelExercisesList(@Field("uid") String uid,
														   @Field("type") String type);

	/**
	 * where_order travels with the type filter and the page/size pair. Its values are left to the
	 * caller.
	 */
	@FormUrlEncoded
	@POST("Health/purineFoodsShow")
	Observable<BaseResponse<String>> getPurineFoodsList(@Field("uid") String uid,
														@Field("type") String type,
														@Field("page") int page,
														@Field("size") int size,
														@Field("where_order") String where_order);

	@FormUrlEncoded
	@POST("Health/purineFoodsDetail")
	Observable<BaseResponse<String>> getPurineFoodsDetail(@Field("uid") String uid,
														  @Field("food_id") String food_id);
	/**
	 * Some paths in this interface start with Home/ and most do not. Each is appended to the base
	 * URL exactly as written.
	 */
	@FormUrlEncoded
	@POST("Home/Usermanage/startGetGold")
	Observable<BaseResponse<Object>> startGetGold(@Field("uid") String uid);
	@POST("Usermanage/showQqBannerImgAndroid")
	Observable<BaseResponse<QqBannerImg>> showQqBannerImgAndroid();

	/**
	 * This endpoint and the next two record a search hit for different item kinds. Each sends its
	 * own id field name, plus uid and device_id.
	 */
	@FormUrlEncoded
	@POST("Usermanage/tjjsInSearchAdd")
	Observable<BaseResponse<Object>> searchAddTjj(@Field("uid") String uid, @Field("tjj_id") String tjj_id,
												  @Field("device_id") String device_id);

	@FormUrlEncoded
	@POST("Usermanage/xjxlInSearchAdd")
	Observable<BaseResponse<Object>> searchAddXjxl(@Field("uid") String uid, @Field("xjxl_id") String xjxl_id,
												   @Field("device_id") String device_id);

	@FormUrlEncoded
	@POST("Usermanage/spylInSearchAdd")
	Observable<BaseResponse<Object>> searchAddSpyl(@Field("uid") String uid, @Field("spyl_id") String spyl_id,
												   @Field("device_id") String device_id);

	/**
	 * The payload is declared as ArrayList, so callers receive that concrete type, not just List.
	 */
	@FormUrlEncoded
	@POST("Usermanage/SelectUserHealthRecord")
	Observable<BaseResponse<ArrayList<TopUpRecordEntity>>> selectHealthRecord(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Health/purineFoodsSearch")
	Observable<BaseResponse<ArrayList<HealthSearchEntity>>> purineFoodsSearch(@Field("uid") String uid,
																	   @Field("content") String content);
	@FormUrlEncoded
	@POST("Usermanage/additiveEncyclopedia")
	Observable<BaseResponse<List<EncyclopediaEntity>>> getAdditiveList(@Field("uid") String uid,
																	   @Field("type") String type,
																	   @Field("goods_grade") String goods_grade,
																	   @Field("page") int page,
																	   @Field("size") int size);
	/**
	 * Detail lookups here are keyed by name. The spyl and flavor detail endpoints below use an id
	 * instead.
	 */
	@FormUrlEncoded
	@POST("Usermanage/additiveOneInfo")
	Observable<BaseResponse<String>> getAdditiveDetail(@Field("uid") String uid,
													   @Field("name") String name);

	@FormUrlEncoded
	@POST("Usermanage/spylEncyclopedia")
	Observable<BaseResponse<List<EncyclopediaEntity>>> getFoodIngredientsList(@Field("uid") String uid,
																			  @Field("type") String type,
																			  @Field("page") int page,
																			  @Field("size") int size);
	@FormUrlEncoded
	@POST("Usermanage/spylEncyclopediaOnePage")
	Observable<BaseResponse<EncyclopediaInfoEntity>> getFoodIngredientsDetail(@Field("uid") String uid,
																			   @Field("id") String id);
	@FormUrlEncoded
	@POST("Usermanage/foodFlavorsSpicesShow")
	Observable<BaseResponse<List<EncyclopediaEntity>>> getFlavorsSpicesList(@Field("uid") String uid,
																			  @Field("type") String type,
																			  @Field("page") int page,
																			  @Field("size") int size);
	@FormUrlEncoded
	@POST("Usermanage/foodFlavorsSpicesOnePage")
	Observable<BaseResponse<EncyclopediaInfoEntity>> getFlavorsSpicesDetail(@Field("uid") String uid,
																			   @Field("id") String id);
	@FormUrlEncoded
	@POST("Usermanage/inUserSeachListToSearch")
	Observable<BaseResponse<List<HistoryEntity>>> historyList(@Field("uid") String uid);

	/**
	 * Each map entry becomes a form field holding the value's toString(). Retrofit throws
	 * IllegalArgumentException if the map, any key or any value is null.
	 */
	@FormUrlEncoded
	@POST("Usermanage/userSeachListTdel")
	Observable<BaseResponse<String>> historyDel(@FieldMap Map<String, Object> map);

	/**
	 * Paged like the other lists. The title field narrows the video results.
	 */
	@FormUrlEncoded
	@POST("Home/Usermanage/resultHealthVideo")
	Observable<BaseResponse<List<KnowledgeDetailsBean>>> resultHealthVideo(@Field("uid") String uid,
																		  @Field("page") int page,
																		  @Field("size") int size,
																		  @Field("title") String title);

	@FormUrlEncoded
	@POST("Home/FgAlipay/tradeRefund")
	Observable<BaseResponse<Object>> tradeRefund(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Usermanage/showFeedbackUser")
	Observable<BaseResponse<List<FbListEntity>>> feedbackList(@Field("uid") String uid,
															  @Field("page") int page,
															  @Field("size") int size);

	@FormUrlEncoded
	@POST("Usermanage/getUserGoodsList")
	Observable<BaseResponse<List<ReviewEntity>>> userReviewList(@Field("uid") String uid,
																@Field("type") String type);

	@FormUrlEncoded
	@POST("Usermanage/getUserGoodsDetail")
	Observable<BaseResponse<ReviewDetailsEntitiy>> userReviewDetails(@Field("uid") String uid,
																	 @Field("id") String id);

	/**
	 * Sends the cash amount, the gold figure and the payout account with its holder's name in one
	 * request.
	 */
	@FormUrlEncoded
	@POST("Home/Usermanage/jdWithDraw")
	Observable<BaseResponse<Object>> jdWithDraw(@Field("uid") String uid,
												@Field("amount") String amount,
												@Field("gold") String gold,
												@Field("ali_account") String ali_account,
												@Field("name") String name);


	/**
	 * The ali_account argument is sent under the field name account.
	 */
	@FormUrlEncoded
	@POST("Usermanage/bindAli")
	Observable<BaseResponse<Object>> userBindAli(@Field("uid") String uid,
												 @Field("name") String name,
												 @Field("account") String ali_account);

	@FormUrlEncoded
	@POST("Userlogin/getAndroidFreeSwitch")
	Observable<BaseResponse<OPenOrOffEntity>> openOrOff(@Field("uid") String uid);


	@FormUrlEncoded
	@POST("Home/Usermanage/selectUserNicknameLun")
	Observable<BaseResponse<List<UserNicknameLunEntity>>> selectUserNicknameLun(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Userlogin/getMsgCheckHave")
	Observable<BaseResponse<Object>> getMsgCheckHave(@Field("phone") String phone);

	@FormUrlEncoded
	@POST("Usermanage/del_useraccount")
	Observable<BaseResponse<String>> userDelAccount(@Field("uid") String uid);



	@FormUrlEncoded
	@POST("Home/Usermanage/searchResultHealth")
	Observable<BaseResponse<String>> searchResultHealth(@Field("uid") String uid);

	/**
	 * Unlike payMemberOrder, this posts under Home/FgAlipay and sends only uid and total_amount.
	 */
	@FormUrlEncoded
	@POST("Home/FgAlipay/AlipayTradeAppPay")
	Observable<BaseResponse<String>> payMemberOrder2(@Field("uid") String uid,
													 @Field("total_amount") String total_amount);

	/**
	 * Same total_amount field as payMemberOrder2, plus a device string. The reply is parsed into
	 * WxOrderInfo.
	 */
	@FormUrlEncoded
	@POST("Home/WxPay/Wxchatpay")
	Observable<BaseResponse<WxOrderInfo>> payWxOrder(@Field("uid") String uid,
													 @Field("total_amount") String total_amount,
													 @Field("device") String device);

	/**
	 * Like showQqBannerImgAndroid, this is a bodiless POST. The payload is a list of plain
	 * strings.
	 */
	@POST("Home/Usermanage/healthKnowledgeTitle")
	Observable<BaseResponse<List<String>>> healthKnowledgeTitle();

	@FormUrlEncoded
	@POST("Home/Usermanage/qxFreeTry")
	Observable<BaseResponse<Object>> qxFreeTry(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Home/Usermanage/changeMoneyStatusNew")
	Observable<BaseResponse<String>> getMemberJumpControl(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Home/Usermanage/showGoldPage")
	Observable<BaseResponse<MiningBean>> showGoldPage(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Home/Usermanage/showGoldWithdraw")
	Observable<BaseResponse<MiningBean>> showGoldWithdraw(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Home/Usermanage/vipFreeTime")
	Observable<BaseResponse<MemberNewBean>> vipFreeTime(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Home/Usermanage/firstAddJdRecode")
	Observable<BaseResponse<Object>> firstAddJdRecode(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Usermanage/StartUserWikiVip")
	Observable<BaseResponse<Object>> startUserWikeVip(@Field("uid") String uid);

	/**
	 * The payload is declared as a String array rather than a List.
	 */
	@FormUrlEncoded
	@POST("Usermanage/StartRechargeMoney")
	Observable<BaseResponse<String[]>> startRechargeMoney(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Home/Usermanage/add_city_haoping_and")
	Observable<BaseResponse<Object>> addCityHaoPingAnd(@Field("uid") String uid);

	@FormUrlEncoded
	@POST("Usermanage/add_User_online")
	Observable<BaseResponse<Object>> addUserOnline(@Field("uid") String uid,
												   @Field("device") String device);
}
