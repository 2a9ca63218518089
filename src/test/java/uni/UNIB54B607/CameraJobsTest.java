/*
 * End-to-end Robolectric tests of the camera features against a stub server: photo recognition,
 * barcode lookup and upload of unknown foods, knowledge topics with videos and the health scan,
 * plus the refusals for guests, non-members and denied permissions. Each test starts as a guest
 * and signs in with a fresh phone number when needed. Tests set the system property
 * app.camera.image to a photo path before capturing, and tearDown clears it so it cannot reach the
 * next test. Helpers act for outside apps: cameraAnswers plays the camera app, and scan feeds a
 * barcode into the private callback.
 */
package uni.UNIB54B607;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.UNIB54B607.TestServer.idle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;
import java.time.Duration;
import javax.imageio.ImageIO;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import server.StubServer;
import uni.UNIB54B607.activity.CameraFoodDetailsActivity;
import uni.UNIB54B607.activity.FoodDetailsActivity;
import uni.UNIB54B607.activity.MemberNewActivity;
import uni.UNIB54B607.activity.NoCameraFoodDetailsActivity;
import uni.UNIB54B607.activity.NoScanFoodDetailsActivity;
import uni.UNIB54B607.activity.UploadFoodActivity;
import uni.UNIB54B607.camera.CameraActivity;
import uni.UNIB54B607.fragment.KnowledgeFragment;
import uni.UNIB54B607.knowledge.KnowledgeDetailsActivity;
import uni.UNIB54B607.knowledge.KnowledgeVideoPlayActivity;
import uni.UNIB54B607.knowledge.ScanKnowledgeActivity;
import uni.UNIB54B607.repository.DataRepository;

/** Photo recognition, barcode scan, food upload, knowledge videos and the health scan, with their error paths. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    /**
     * Used here only to save a profile through the stub server.
     */
    private final DataRepository repo = DataRepository.getInstance();
    private StubServer server;
    /**
     * Static so numbers differ across test methods in one run: the first sign-in uses 13610100001,
     * the next 13610100002, both eleven digits starting 13.
     */
    private static int phones;

    @Before
    public void setUp() {
        server = TestServer.asGuest();
    }

    @After
    public void tearDown() {
        System.clearProperty("app.camera.image");
    }

    private void signIn(boolean member) {
        TestServer.signIn("1361010" + String.format("%04d", ++phones));
        if (member) {
            TestServer.becomeMember();
            // Confirms the cached user is a member before the test relies on it.
            assertTrue(Constants.userInfo.isVip());
        }
    }

    private static void grant(String... permissions) {
        // Grants at application level, so activities started afterwards see the permission held;
        // tests that skip this reach the denial paths.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** A photo of one flat colour at a phone camera's size, as the camera would write it. */
    private static File photo(int rgb) throws Exception {
        // Tests pass different colours and expect different outcomes, such as 0xC0281E giving
        // grade D and 0x103010 giving no result.
        BufferedImage img = new BufferedImage(1080, 1440, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 1440; y++) {
            for (int x = 0; x < 1080; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        File f = File.createTempFile("photo", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Each view has height and can be brought on screen, not pushed below it by the photo. */
    private static void onScreen(Activity activity, int... ids) {
        for (int id : ids) {
            TestServer.bringOnScreen(activity.findViewById(id));
        }
    }

    /** The camera app's part: writes a photo where the capture intent asks and answers OK. */
    private static void cameraAnswers(Activity activity, int rgb) throws Exception {
        // Takes the intent launched for result and fails at once if it is not a capture request.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Stripping the /external_files/ prefix maps the output URI to a file under
        // getExternalFilesDir(null), so /external_files/x.jpg becomes x.jpg in that directory.
        File shot = new File(activity.getExternalFilesDir(null), out.getPath().substring("/external_files/".length()));
        Files.copy(photo(rgb).toPath(), shot.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // RESULT_OK with null data is what a camera that wrote to EXTRA_OUTPUT returns; the screen
        // must read the file, not the result intent.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
    }

    private static Intent next(Activity activity) {
        // Consumes the intent, so successive calls see started activities in order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checking the component first makes a wrong navigation fail plainly instead of starting
        // the expected class with an unrelated intent.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent awaitNext(Activity activity) {
        Intent[] next = {null};
        // Polls for navigation that waits on a server answer; the one-slot array lets the lambda
        // keep the intent it consumed.
        TestServer.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The home page of MainActivity, with its camera entries. */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs queued main-looper work before any click.
        idle();
        return main;
    }

    private CameraActivity camera(int flag) {
        // flag 1 gives barcode mode titled 扫码查, as scannedKnownBarcodeOpensTheFood asserts; flag 0
        // is used for photo tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class).putExtra("flag", flag);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        idle();
        return camera;
    }

    private static void scan(CameraActivity camera, String code) throws Exception {
        // Reflection reaches the private field so a decoded result can be fed in without a
        // preview; renaming barcodeCallback breaks these tests.
        Field f = CameraActivity.class.getDeclaredField("barcodeCallback");
        f.setAccessible(true);
        ((BarcodeCallback) f.get(camera)).barcodeResult(new BarcodeResult(new Result(code, null, null, BarcodeFormat.EAN_13), null));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void memberPhotographsAFoodAndSeesItsGrade() throws Exception {
        signIn(true);
        grant(Manifest.permission.CAMERA);
        MainActivity main = home();
        main.findViewById(R.id.btn_photo).performClick();
        CameraActivity camera = open(CameraActivity.class, next(main));
        idle();
        assertEquals("拍照查", ((TextView) camera.findViewById(R.id.txt_basic_bar_title)).getText().toString());

        // Set before the click so the capture uses this photo.
        System.setProperty("app.camera.image", photo(0xC0281E).getAbsolutePath());
        camera.findViewById(R.id.btn_take_photo).performClick();
        idle();
        // The camera screen closes after handing off to the waiting screen.
        assertTrue(camera.isFinishing());
        NoCameraFoodDetailsActivity waiting = open(NoCameraFoodDetailsActivity.class, next(camera));
        // The waiting screen opens the details once the server answers, then finishes.
        CameraFoodDetailsActivity details = open(CameraFoodDetailsActivity.class, awaitNext(waiting));
        assertTrue(waiting.isFinishing());
        assertEquals("D", ((TextView) details.findViewById(R.id.txt_goods_grade)).getText().toString());
        assertEquals("含致癌物", ((TextView) details.findViewById(R.id.tv_content)).getText().toString());
        // The image, grade and search button must fit on screen rather than be pushed below by the
        // photo.
        onScreen(details, R.id.img, R.id.txt_goods_grade, R.id.btn_search);
    }

    @Test
    public void guestCameraEntryLeadsToTheMemberPage() {
        grant(Manifest.permission.CAMERA);
        MainActivity main = home();
        main.findViewById(R.id.btn_photo).performClick();
        // Guests are sent to the membership page even with the camera permission granted.
        assertEquals(MemberNewActivity.class.getName(), awaitNext(main).getComponent().getClassName());
    }

    @Test
    public void refusedCameraPermissionShowsWhyOnBothScreens() {
        signIn(true);
        MainActivity main = home();
        main.findViewById(R.id.btn_photo).performClick();
        // The explanation panel shows while the request is pending; a denial hides it and shows a
        // toast.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_permission).getVisibility());
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        main.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(View.GONE, main.findViewById(R.id.layout_permission).getVisibility());
        assertEquals("部分或全部必要权限被拒绝，相关功能可能无法使用", ShadowToast.getTextOfLatestToast());

        CameraActivity camera = camera(0);
        // The denial is delivered directly, with no system dialog involved.
        camera.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("相机权限被拒绝", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoOfAnUnknownThingShowsNoResult() throws Exception {
        signIn(true);
        grant(Manifest.permission.CAMERA);
        CameraActivity camera = camera(0);
        System.setProperty("app.camera.image", photo(0x103010).getAbsolutePath());
        camera.findViewById(R.id.btn_take_photo).performClick();
        idle();
        NoCameraFoodDetailsActivity waiting = open(NoCameraFoodDetailsActivity.class, next(camera));
        // The no-result panel appears and no further screen starts.
        TestServer.await(() -> waiting.findViewById(R.id.view_isshow).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(waiting).getNextStartedActivity());
        onScreen(waiting, R.id.img, R.id.btn_again);
        waiting.findViewById(R.id.btn_again).performClick();
        // Retrying only finishes the waiting screen.
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void scannedKnownBarcodeOpensTheFood() throws Exception {
        signIn(true);
        grant(Manifest.permission.CAMERA);
        CameraActivity camera = camera(1);
        assertEquals("扫码查", ((TextView) camera.findViewById(R.id.txt_basic_bar_title)).getText().toString());
        // The stub server knows 6901234500011; 6909999999999 in the next test is one it does not.
        scan(camera, "6901234500011");
        assertTrue(camera.isFinishing());
        NoScanFoodDetailsActivity result = open(NoScanFoodDetailsActivity.class, next(camera));
        // The lookup screen forwards to FoodDetailsActivity and closes itself.
        assertEquals(FoodDetailsActivity.class.getName(), awaitNext(result).getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    /** Unknown barcode: photograph the package, then send it with ingredient tags; an empty list is refused. */
    @Test
    public void unknownBarcodeIsUploadedWithPhotoAndIngredients() throws Exception {
        signIn(true);
        grant(Manifest.permission.CAMERA);
        CameraActivity camera = camera(1);
        scan(camera, "6909999999999");
        NoScanFoodDetailsActivity result = open(NoScanFoodDetailsActivity.class, next(camera));
        TestServer.await(() -> result.findViewById(R.id.layout_no_find).getVisibility() == View.VISIBLE);

        // Storage permissions are granted before the upload button is used.
        grant(uni.app.utils.PermissionUtils.STORAGE_PERMISSIONS);
        result.findViewById(R.id.btn_upload_food).performClick();
        cameraAnswers(result, 0x103010);
        Intent upload = next(result);
        // The scanned barcode travels to the upload screen as good_id.
        assertEquals("6909999999999", upload.getStringExtra("good_id"));
        UploadFoodActivity screen = open(UploadFoodActivity.class, upload);
        TestServer.await(() -> screen.findViewById(R.id.btn_again).getVisibility() == View.VISIBLE);
        assertEquals("拍照结果", ((TextView) screen.findViewById(R.id.txt_basic_bar_title)).getText().toString());
        onScreen(screen, R.id.img_food, R.id.edit_content, R.id.btn_add, R.id.btn_again, R.id.btn_submit);
        assertEquals("添加配料", ((TextView) screen.findViewById(R.id.btn_add)).getText().toString());

        screen.findViewById(R.id.btn_submit).performClick();
        // Submitting with no ingredient tags is refused with a toast, and the screen stays open.
        TestServer.await(() -> "请输入配料信息".equals(ShadowToast.getTextOfLatestToast()));

        ImageView shown = screen.findViewById(R.id.img_food);
        TestServer.await(() -> shown.getDrawable() != null);
        // Kept so the wait below can require a different drawable after the retake.
        Drawable first = shown.getDrawable();
        screen.findViewById(R.id.btn_again).performClick();
        cameraAnswers(screen, 0x301030);
        TestServer.await(() -> shown.getDrawable() != null && shown.getDrawable() != first
                && screen.findViewById(R.id.btn_again).getVisibility() == View.VISIBLE);

        ((EditText) screen.findViewById(R.id.edit_content)).setText("小麦粉 白砂糖");
        // The space-separated text becomes two tags, as the adapter count shows.
        screen.findViewById(R.id.btn_add).performClick();
        RecyclerView tags = screen.findViewById(R.id.recyclview);
        assertEquals(2, tags.getAdapter().getItemCount());
        screen.findViewById(R.id.btn_submit).performClick();
        // A successful submit finishes the screen and shows the review notice.
        TestServer.await(screen::isFinishing);
        assertEquals("已上传审核，预计1-3个工作日完成", ShadowToast.getTextOfLatestToast());
    }

    private static KnowledgeFragment knowledge() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Hosted in a bare AppCompatActivity so the fragment runs without MainActivity.
        KnowledgeFragment fragment = (KnowledgeFragment) KnowledgeFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.rv_list);
        // More than three items means the server's list has arrived.
        TestServer.await(() -> list.getAdapter().getItemCount() > 3);
        // measure(0, 0) is unspecified in both directions; the explicit 1080x1920 layout then
        // creates view holders that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return fragment;
    }

    private static void clickItem(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Laid out again first, since findViewHolderForAdapterPosition returns null for positions
        // with no holder after adapter updates.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void memberOpensAKnowledgeTopicAndPlaysItsVideo() {
        signIn(true);
        KnowledgeFragment fragment = knowledge();
        clickItem(fragment.requireView().findViewById(R.id.rv_list), 0);
        Intent topic = next(fragment.requireActivity());
        // The first topic in the stub data is titled 痛风饮食.
        assertEquals("痛风饮食", topic.getStringExtra("extra_title"));
        KnowledgeDetailsActivity details = open(KnowledgeDetailsActivity.class, topic);
        RecyclerView videos = details.findViewById(R.id.rv_list);
        TestServer.await(() -> videos.getAdapter().getItemCount() == 2);
        clickItem(videos, 0);
        Intent video = next(details);
        // Robolectric's MediaPlayer needs info registered for the URL, here 60000 ms long with no
        // preparation delay, before it can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getStringExtra("extra_video_url")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        KnowledgeVideoPlayActivity play = open(KnowledgeVideoPlayActivity.class, video);
        assertEquals("痛风患者能喝牛奶吗", ((TextView) play.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void knowledgeTopicsAreBehindLoginAndMembership() {
        KnowledgeFragment guest = knowledge();
        clickItem(guest.requireView().findViewById(R.id.rv_list), 0);
        // Guests go to the login screen, named here by string.
        assertEquals("uni.UNIB54B607.login.activity.LoginActivity", next(guest.requireActivity()).getComponent().getClassName());

        signIn(false);
        KnowledgeFragment user = knowledge();
        clickItem(user.requireView().findViewById(R.id.rv_list), 0);
        // Signed-in non-members go to the membership page, after an asynchronous check.
        assertEquals(MemberNewActivity.class.getName(), awaitNext(user.requireActivity()).getComponent().getClassName());
    }

    /** Health scan: the camera frame is frozen and the server's verdict shown; an album photo goes the same way. */
    @Test
    public void healthScanFreezesAFrameAndShowsTheVerdict() throws Exception {
        signIn(false);
        Map<String, RequestBody> profile = new HashMap<>();
        profile.put("sex", RequestBody.create("男", MediaType.parse("text/plain")));
        profile.put("age", RequestBody.create("40", MediaType.parse("text/plain")));
        // A profile with sex and age is saved through the repository first; a null error means the
        // stub server accepted it.
        assertNull(TestServer.<Object>call(cb -> repo.editUserInfo(null, profile, cb)).error);
        grant(Manifest.permission.CAMERA);
        System.setProperty("app.camera.image", photo(0xD9A441).getAbsolutePath());
        KnowledgeFragment fragment = knowledge();
        fragment.requireView().findViewById(R.id.btn_scan_kno).performClick();
        ScanKnowledgeActivity scan = open(ScanKnowledgeActivity.class, next(fragment.requireActivity()));
        // Advances simulated time by three seconds so delayed work posted by the scan screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ImageView frame = scan.findViewById(R.id.frozenFrameView);
        ImageView tips = scan.findViewById(R.id.iv_show_tips);
        TestServer.await(() -> frame.getVisibility() == View.VISIBLE && tips.getDrawable() != null);
        // ic_scan_yes is the verdict this photo is expected to get.
        assertEquals(R.drawable.ic_scan_yes, shadowOf(tips.getDrawable()).getCreatedFromResId());

        // Cleared so the next wait passes only once the album photo draws a new verdict.
        tips.setImageDrawable(null);
        scan.findViewById(R.id.btn_photo).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked file comes back as the result's data URI, as a gallery app would send it.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(0xD9A441))));
        TestServer.await(() -> tips.getDrawable() != null);
        assertEquals(R.drawable.ic_scan_yes, shadowOf(tips.getDrawable()).getCreatedFromResId());
    }
}
