package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static uni.UNIB54B607.TestServer.call;

import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;
import uni.UNIB54B607.entity.EncyclopediaEntity;
import uni.UNIB54B607.entity.FoodDetailsEntity;
import uni.UNIB54B607.entity.UserInfoModel;
import uni.UNIB54B607.mine.entity.FbListEntity;
import uni.UNIB54B607.repository.DataRepository;
import uni.UNIB54B607.repository.NetworkUtils;
import uni.UNIB54B607.repository.net.NetworkCallback;
import uni.UNIB54B607.search.entitiy.SearchListEntity;
import uni.UNIB54B607.utils.SharedPrefUtils;

/** The app's DataRepository against the replacement server, one request of each area and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class ServerAreasTest {
    private final DataRepository repo = DataRepository.getInstance();
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
        Constants.userInfo = null;
        SharedPrefUtils.saveToken(null);
        NetworkUtils.removeAuthorizationHeader();
    }

    private String signIn(String phone) {
        assertNull(TestServer.<Object>call(cb -> repo.sendVerificationCode(phone, cb)).error);
        TestServer.Reply<UserInfoModel> wrong = call(cb -> repo.phoneLogin(phone, "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000", cb));
        assertNotNull(wrong.error);
        TestServer.Reply<UserInfoModel> login = call(cb -> repo.phoneLogin(phone, server.lastSmsCode(phone), cb));
        assertNull(login.error);
        SharedPrefUtils.saveToken(login.value.getToken());
        NetworkUtils.updateAuthorizationHeader();
        UserInfoModel user = TestServer.<UserInfoModel>call(cb -> repo.getUserInfo(login.value.getUid(), cb)).value;
        user.setLogin(true);
        Constants.userInfo = user;
        return user.getId();
    }

    @Test
    public void smsSignInGivesASessionThatExpiresToGuest() {
        String id = signIn("13800000001");
        assertFalse(id.isEmpty());
        assertTrue(Constants.isLogin());
        server.expireSessions("13800000001");
        boolean[] answered = {false};
        repo.feedbackList(new NetworkCallback<List<FbListEntity>>() {
            @Override
            public void onSuccess(List<FbListEntity> result) {
                answered[0] = true;
            }

            @Override
            public void onError(Throwable throwable) {
                answered[0] = true;
            }
        });
        TestServer.await(() -> Constants.userInfo == null);
        assertFalse(answered[0]);
        assertEquals("", SharedPrefUtils.getToken());
    }

    @Test
    public void searchFindsFoodsAndTheBarcodeOpensDecryptedDetails() {
        TestServer.Reply<List<SearchListEntity>> hits = call(cb -> repo.getSearchList("0", "Aa", "燕麦", 1, cb));
        assertNull(hits.error);
        assertFalse(hits.value.isEmpty());
        TestServer.Reply<List<SearchListEntity>> empty = call(cb -> repo.getSearchList("0", "Aa", "", 1, cb));
        assertEquals("请输入搜索内容", empty.error.getMessage());

        TestServer.Reply<FoodDetailsEntity> food = call(cb -> repo.scanSearchGood("2", "device", "6901234500011", cb));
        assertEquals("原味即食燕麦片", food.value.getTitle());
        TestServer.Reply<FoodDetailsEntity> unknown = call(cb -> repo.scanSearchGood("2", "device", "6900000000000", cb));
        assertNotNull(unknown.error);
    }

    @Test
    public void encyclopediaListsAndPaymentsNeedTheRightState() {
        TestServer.Reply<List<EncyclopediaEntity>> additives = call(cb -> repo.getEncyclopediaList("additive", "全部", "全部", 1, cb));
        assertNull(additives.error);
        assertFalse(additives.value.isEmpty());

        signIn("13800000002");
        TestServer.Reply<String> order = call(cb -> repo.payMemberOrder("28", "1", cb));
        assertNull(order.error);
        String orderId = server.lastOrderId();
        assertNotNull(orderId);
        assertNotNull(TestServer.<Object>call(cb -> repo.payMemberOrderQuery(orderId, "28", cb)).error);
        assertTrue(server.markOrderPaid(orderId));
        assertNull(TestServer.<Object>call(cb -> repo.payMemberOrderQuery(orderId, "28", cb)).error);
    }
}
