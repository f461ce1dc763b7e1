/*
 * Robolectric tests of the nurse registration screen in its three models: quick registration after
 * a first login, step-by-step certification in the edit model, and the read-only detail model.
 * Each test drives real views, with taps, typed text and dialogs found in fragment managers, and
 * then checks both what the screen shows and what the server holds, read back through
 * server.lookup and server.file. Accounts come from registerAndLogIn or quickRegisteredNurse, and
 * each test uses its own phone number. Results for the album, crop, video, contract and edit
 * screens are answered by hand through the shadow activity, with idle after each so the screen's
 * handling runs before the next check. The ViewPager pages are reached in order through step,
 * which agrees on the base page first.
 */
package com.alnorix.matron.ui.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnorix.matron.AppTest;
import com.alnorix.matron.R;
import com.alnorix.matron.network.HttpManager;
import com.alnorix.matron.ui.common.ChooseVideoActivity;
import com.alnorix.matron.ui.common.VideoPlayerActivity;
import com.alnorix.matron.ui.common.bean.LoginBean;
import com.alnorix.matron.ui.dialog.AgreementDialog;
import com.alnorix.matron.ui.dialog.BottomListDialog;
import com.alnorix.matron.ui.dialog.ChooseServiceAreaDialog;
import com.alnorix.matron.ui.dialog.ConfirmDialog;
import com.alnorix.matron.ui.dialog.InputBankCardDialog;
import com.alnorix.matron.ui.dialog.MmatronGradeDialog;
import com.alnorix.matron.ui.dialog.NotifyDialog;
import com.alnorix.matron.ui.dialog.WorkExperienceDialog;
import com.alnorix.matron.ui.home_v2.MainActivityV2;
import com.alnorix.matron.ui.login.fragment.InputAdditionalInformationFragment;
import com.alnorix.matron.ui.login.fragment.InputBaseInfoFragment;
import com.alnorix.matron.ui.login.fragment.InputRatingFragment;
import com.alnorix.matron.ui.login.fragment.MmatronGradeFragment;
import com.alnorix.matron.ui.myzone.ContractViewActivity;
import com.alnorix.matron.utils.CommonUtils;
import com.alnorix.matron.utils.MySPUtils;
import com.alnorix.matron.utils.UIHelper;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Extends AppTest, whose helpers (click, idle, waitFor, nextStarted and others) and server field
 * the tests here use.
 */
public class RegistrationActivityTest extends AppTest {
    // ---- helpers

    /** A new account past quick registration (agency 悦悦满家, Guangzhou, home nurse), logged in; returns its code. */
    private static String quickRegisteredNurse(String phone) {
        // The account must exist and be logged in before the base-info call, and its code comes
        // from the bean returned here, not from the save response.
        LoginBean bean = registerAndLogIn(phone);
        Map<String, Object> step1 = new HashMap<>();
        step1.put("registerStep", 1);
        step1.put("mmatronMobNum", phone);
        step1.put("invitationCode", "668899");
        step1.put("name", "赵芳");
        step1.put("idCardNum", "440106199001010020");
        step1.put("mmatronServCityCode", "440100");
        step1.put("mmatronServSpeciDesc", "居家月嫂");
        // registerStep 1 marks quick registration as done, the same value the quick-registration
        // test finds after submitting. The "200" check makes the test fail here, rather than on a
        // later screen, if the save is refused.
        assertEquals("200", HttpManager.getApiStoresSingleton()
                .saveOrUpdateMmatronBaseInfo(CommonUtils.map2RequestBody(step1)).blockingFirst().getCode());
        return bean.getMmatronBaseCode();
    }

    /** Answers the album (EasyPhotos stand-in) the screen opened with one picked photo, as the album returns it. */
    private static void pickFromAlbum(Activity a, String path) {
        // Takes the next request for a result that the screen started and removes it from the
        // shadow's queue, so a later call sees the one after it.
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no album opened", req);
        // Only the end of the class name is compared, so the check holds whatever package the
        // album activity lives in.
        assertTrue(req.intent.getComponent().getClassName().endsWith("EasyPhotosActivity"));
        ArrayList<Photo> photos = new ArrayList<>();
        // The Photo is built from the file name, the full path and a PNG type. The same path also
        // goes in RESULT_PATHS, so the screen finds the pick whichever of the two extras it reads.
        photos.add(new Photo(new File(path).getName(), path, "image/png"));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        Intent data = new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                .putStringArrayListExtra(EasyPhotos.RESULT_PATHS, paths);
        // receiveResult matches the original intent to its request code and delivers RESULT_OK
        // with these extras to the activity; idle then runs whatever the screen posted in
        // response.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, data);
        idle();
    }

    /**
     * Returns the added fragment of the given type once the manager holds one. found is a one-slot
     * array because the lambda cannot assign a local, and later matches overwrite earlier ones, so
     * with several matches the last in getFragments order wins. Only fragments held directly by fm
     * are searched, not their children. The cast cannot fail, because isInstance has already
     * checked the type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : fm.getFragments()) if (type.isInstance(f) && f.isAdded()) found[0] = f;
            return found[0] != null;
        });
        return (T) found[0];
    }

    private static View in(DialogFragment d, int id) {
        // requireDialog throws IllegalStateException when the fragment has no dialog, so call this
        // only after shown has found it. The id is looked up in the dialog's window, not in the
        // fragment's view.
        Dialog dialog = d.requireDialog();
        View v = dialog.findViewById(id);
        assertNotNull("no view in dialog", v);
        return v;
    }

    private static View in(Fragment f, int id) {
        // requireView throws when the fragment has no view yet. The assertion turns a missing id
        // into a named failure instead of a NullPointerException further on.
        View v = f.requireView().findViewById(id);
        assertNotNull("no view in fragment", v);
        return v;
    }

    private static void tap(View v) {
        // Every tap is followed by idle, so work posted by click handlers, such as showing a
        // dialog, is done before the next check.
        click(v);
        idle();
    }

    /** The item view at a list position, once the list holds it. */
    private static View rowAt(RecyclerView rv, int position) {
        // Needs an adapter and more items than position: position 1 waits for at least 2 items.
        // row then fetches the item view.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        return row(rv, position);
    }

    private static String text(View v) {
        // Throws ClassCastException when the view is not a TextView; it is used on labels and edit
        // fields alike.
        return ((TextView) v).getText().toString();
    }

    private static RegistrationActivity open(Intent intent) {
        // setup drives the activity through create, start and resume with the given intent, which
        // carries the model and any extras.
        return Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
    }

    private static int page(Activity a) {
        // In these tests the page index matches getFragments order: 0 is the base info, 1 the
        // supplementary info and 2 the grade page.
        return ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem();
    }

    private static void grantAlbumPermissions() {
        // Granted on the application, so permission checks for camera and storage succeed when the
        // album is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---- quick registration

    /** First login of an unfinished account leads here; ID card from the album (OCR), face photo, area, type, invitation. */
    /** Goes on to a step of the certification as a user does: agreeing on the base page, then 下一步 on each page before it. */
    private static void step(RegistrationActivity a, int index) {
        InputBaseInfoFragment base = (InputBaseInfoFragment) a.getFragments().get(0);
        // Waits for the loaded base info, shown by a non-empty name, before touching the page.
        waitFor(() -> !text(in(base, R.id.tv_name)).isEmpty());
        // Agreeing is what enables 下一步 on the base page, as the certification test checks. With
        // index 0 nothing more happens.
        tap(in(base, R.id.ll_agree));
        while (page(a) < index) {
            // at is a fixed copy of the page before the tap, because the lambda needs a value that
            // does not change. Each round waits until the pager has moved exactly one page; with
            // index 2 it taps on page 0 and then on page 1.
            int at = page(a);
            tap(in(a.getFragments().get(at), R.id.tv_go_next));
            waitFor(() -> page(a) == at + 1);
        }
    }

    @Test
    public void quickRegistrationAfterFirstLoginSavesIdCardFaceAreaAndInvitation() {
        String phone = "13955500201";
        registerAndLogIn(phone);
        grantAlbumPermissions();
        // Logs in through the real login screen, so that screen's routing for an account that has
        // not finished registering is part of the test.
        LoginActivityV2 login = Robolectric.buildActivity(LoginActivityV2.class).setup().get();
        click(login, R.id.layout_read);
        type(login, R.id.et_telephone, phone);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.tv_login);
        Intent next = nextStarted(login);
        // The started intent must carry the quick-register model under KEY_MODEL.
        assertEquals(RegistrationActivity.Companion.getMODEL_QUICK_REGISTER(),
                next.getIntExtra(RegistrationActivity.Companion.getKEY_MODEL(), 0));
        // No login bean is stored at this point, yet one exists once the submission below has
        // succeeded, since its code is read from it.
        assertNull(MySPUtils.getLoginBean());

        RegistrationActivity a = open(next);
        InputBaseInfoFragment base = (InputBaseInfoFragment) a.getFragments().get(0);
        assertEquals("注册信息", text(a.findViewById(R.id.tv_title)));
        assertEquals(phone, text(in(base, R.id.et_telephone)));
        // Waits until the agreement label is filled before using the page.
        waitFor(() -> text(in(base, R.id.tv_agreement)).startsWith("月嫂注册协议"));

        // ID card from the album, recognised by the server
        tap(in(base, R.id.iv_identity));
        // The mode list opens in the base page's child manager. Row 0 leads to the album, which
        // pickFromAlbum then expects.
        BottomListDialog modes = shown(base.getChildFragmentManager(), BottomListDialog.class);
        tap(rowAt((RecyclerView) in(modes, R.id.rv), 0));
        pickFromAlbum(a, photoFile("idcard.png"));
        // The name and ID number are filled from the recognised image, and the name field then
        // stops being editable.
        waitFor(() -> text(in(base, R.id.tv_name)).startsWith("测试"));
        String idCard = text(in(base, R.id.tv_identity));
        // Only the length of the recognised ID number is checked here; its value is kept to
        // compare with what the server stores.
        assertEquals(18, idCard.length());
        assertFalse(in(base, R.id.tv_name).isEnabled());

        // face photo from the album, cropped square by the crop screen
        tap(in(base, R.id.iv_header));
        pickFromAlbum(a, photoFile("face.png"));
        // Picking the face does not finish the step: the screen then starts the crop activity for
        // a result.
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(new ComponentName(a, CropImageActivity.class), crop.intent.getComponent());
        // the crop screen writes the square picture to the asked file and answers OK with it
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try {
            // REPLACE_EXISTING lets the copy overwrite a file already at that path. An IOException
            // is rethrown as an AssertionError, so the test fails with its cause.
            Files.copy(new File(photoFile("square.png")).toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, out));
        idle();

        // service area, service type, invitation code
        tap(in(base, R.id.tv_service_area));
        ChooseServiceAreaDialog areas = shown(base.getChildFragmentManager(), ChooseServiceAreaDialog.class);
        // Chooses the first area tile and confirms it with tv_sure, after which the label shows
        // the city name.
        tap(((ViewGroup) in(areas, R.id.scb_service_area)).getChildAt(0));
        tap(in(areas, R.id.tv_sure));
        assertEquals("广州", text(in(base, R.id.tv_service_area)));
        ViewGroup types = (ViewGroup) in(base, R.id.scb_service_type);
        // The three service-type tiles appear later, and the first one is chosen.
        waitFor(() -> types.getChildCount() == 3);
        tap(types.getChildAt(0));
        // a code typed over the headquarters shortcut is the one sent
        tap(in(base, R.id.tv_belong_baitian));
        ((TextView) in(base, R.id.et_invitation_code)).setText("668899");
        // Lets work posted after the text change run before the button is checked.
        idle();

        // In the quick model the base page's button reads 提交, and it submits instead of moving to
        // another page.
        assertEquals("提交", text(in(base, R.id.tv_go_next)));
        tap(in(base, R.id.tv_go_next));
        // A NotifyDialog in the activity's manager follows a successful submit, and the server
        // records are checked while it is open.
        NotifyDialog ask = shown(a.getSupportFragmentManager(), NotifyDialog.class);
        String code = MySPUtils.getLoginBean().getMmatronBaseCode();
        // Stored are: registerStep 1, the agency the invitation code belongs to, the recognised ID
        // number, the first character of the recognised name as last name, the area code and the
        // first service type's code.
        assertEquals("1", server.lookup("accounts", code, "registerStep"));
        assertEquals("YUEYUEMANHOME", server.lookup("accounts", code, "subsyCode"));
        assertEquals(idCard, server.lookup("accounts", code, "idCardNum"));
        assertEquals("测", server.lookup("accounts", code, "mmatronLastName"));
        assertEquals("440100", server.lookup("accounts", code, "servCity"));
        assertEquals("00800001", server.lookup("accounts", code, "servSpeci"));
        // Both images were uploaded, since each stored code resolves to a file on the server.
        assertNotNull(server.file(server.lookup("accounts", code, "idCardImg")));
        assertNotNull(server.file(server.lookup("accounts", code, "avtrImgCode")));

        // "去完善" goes on to the certification
        tap(in(ask, R.id.tv_confirm));
        // Confirming opens the main screen with JUMP_TO_REGISTRATION set and closes this screen.
        Intent main = nextStarted(a);
        assertEquals(new ComponentName(a, MainActivityV2.class), main.getComponent());
        assertTrue(main.getBooleanExtra(MainActivityV2.Companion.getJUMP_TO_REGISTRATION(), false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void quickRegistrationRefusesAnUnknownInvitationCode() {
        String phone = "13955500202";
        registerAndLogIn(phone);
        // Opens the screen directly with the quick-register model and the phone, the extras the
        // login screen supplies, without going through login.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationActivity.class)
                .putExtra(RegistrationActivity.Companion.getKEY_MODEL(), RegistrationActivity.Companion.getMODEL_QUICK_REGISTER())
                .putExtra(RegistrationActivity.Companion.getKEY_PHONE(), phone);
        RegistrationActivity a = open(intent);
        InputBaseInfoFragment base = (InputBaseInfoFragment) a.getFragments().get(0);
        ((TextView) in(base, R.id.tv_name)).setText("钱多多");
        ((TextView) in(base, R.id.et_invitation_code)).setText("999999");
        // Lets the typed values settle before submitting.
        idle();
        tap(in(base, R.id.tv_go_next));
        // The server refuses 999999 and the screen shows its message as a toast. No NotifyDialog
        // follows, and the screen stays open.
        waitFor(() -> "邀请码无效".equals(latestToast()));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) assertFalse(f instanceof NotifyDialog);
        assertFalse(a.isFinishing());
    }

    // ---- certification (edit model)

    /** Base info (agree to the protocol), then supplementary info: education, skills, emergency contact, height, bank card. */
    @Test
    public void certificationSavesBaseAndSupplementaryInfo() {
        String code = quickRegisteredNurse("13955500301");
        // The account already has registerStep 1 from quickRegisteredNurse, so in the edit model
        // its name loads and is locked.
        RegistrationActivity a = open(UIHelper.buildEditMmatronInfoIntent(RuntimeEnvironment.getApplication()));
        assertEquals("月嫂认证", text(a.findViewById(R.id.tv_title)));
        InputBaseInfoFragment base = (InputBaseInfoFragment) a.getFragments().get(0);
        waitFor(() -> "赵芳".equals(text(in(base, R.id.tv_name))));
        assertFalse(in(base, R.id.tv_name).isEnabled());
        // 下一步 stays disabled until the protocol is agreed to.
        assertFalse(in(base, R.id.tv_go_next).isEnabled());
        tap(in(base, R.id.ll_agree));
        assertTrue(in(base, R.id.tv_go_next).isEnabled());
        tap(in(base, R.id.tv_go_next));
        waitFor(() -> page(a) == 1);
        // Saving the base page moves registerStep from 1 to 2; the supplementary page later moves
        // it to 3.
        assertEquals("2", server.lookup("accounts", code, "registerStep"));

        InputAdditionalInformationFragment extra = (InputAdditionalInformationFragment) a.getFragments().get(1);
        ViewGroup education = (ViewGroup) in(extra, R.id.scb_education);
        // The four education options appear later. The third one is chosen, and it is stored as
        // the 大专 value checked below.
        waitFor(() -> education.getChildCount() == 4);
        tap(education.getChildAt(2));
        tap(((ViewGroup) in(extra, R.id.scb_work_skill)).getChildAt(0));
        tap(((ViewGroup) in(extra, R.id.scb_person_skill)).getChildAt(1));
        ((TextView) in(extra, R.id.et_emergency_contact)).setText("赵强");
        ((TextView) in(extra, R.id.et_telephone)).setText("13900000009");
        // Choosing the first additional item shows its input row in ll_additional, and the value
        // typed there is stored as height.
        tap(((ViewGroup) in(extra, R.id.scb_additional)).getChildAt(0));
        ViewGroup rows = (ViewGroup) in(extra, R.id.ll_additional);
        assertEquals(View.VISIBLE, rows.getChildAt(0).getVisibility());
        ((TextView) rows.getChildAt(0).findViewById(R.id.et)).setText("162");
        // A first card with only a number is added and then deleted through rl_edit_bank. Deleting
        // it brings back the add button, and only the second, complete card reaches the server.
        tap(in(extra, R.id.tv_add_bank_card));
        InputBankCardDialog card = shown(extra.getChildFragmentManager(), InputBankCardDialog.class);
        ((TextView) in(card, R.id.et_card_no)).setText("6216610100001111");
        tap(in(card, R.id.tv_submit));
        // 删除 in the card dialog takes the card off again
        tap(in(extra, R.id.rl_edit_bank));
        tap(in(shown(extra.getChildFragmentManager(), InputBankCardDialog.class), R.id.tv_delete));
        assertEquals(View.VISIBLE, in(extra, R.id.tv_add_bank_card).getVisibility());
        // Waits out the double-click guard, since a second tap on the add button too soon after
        // the first could be ignored.
        pauseForDoubleClickGuard();
        tap(in(extra, R.id.tv_add_bank_card));
        card = shown(extra.getChildFragmentManager(), InputBankCardDialog.class);
        ((TextView) in(card, R.id.et_bank_name)).setText("中国银行");
        ((TextView) in(card, R.id.et_branch_bank_name)).setText("天河支行");
        ((TextView) in(card, R.id.et_name)).setText("赵芳");
        ((TextView) in(card, R.id.et_card_no)).setText("6216610100007654321");
        tap(in(card, R.id.tv_submit));
        // The hint shows the card's last four digits: 6216610100007654321 gives 尾号4321.
        assertEquals("尾号4321", text(in(extra, R.id.tv_bank_hint)));
        tap(in(extra, R.id.tv_go_next));
        waitFor(() -> page(a) == 2);
        assertEquals("3", server.lookup("accounts", code, "registerStep"));
        assertEquals("大专", server.lookup("accounts", code, "mmatronEducatName"));
        assertEquals("催乳", server.lookup("accounts", code, "mmatronTranSpeciDesc"));
        assertEquals("早教", server.lookup("accounts", code, "mmatronIndivSpeciDesc"));
        assertEquals("赵强", server.lookup("accounts", code, "urgentContact"));
        assertEquals("13900000009", server.lookup("accounts", code, "urgentContactPhone"));
        assertEquals("162", server.lookup("accounts", code, "height"));
        // The bank card is stored as JSON text, so the full number is matched as a quoted field.
        assertTrue(server.lookup("accounts", code, "bankCard").contains("\"bankCardNo\":\"6216610100007654321\""));
    }

    /** The style video on the supplementary page: chosen, played, then compressed and uploaded when going on. */
    @Test
    public void styleVideoIsChosenPlayedAndUploaded() throws IOException {
        String code = quickRegisteredNurse("13955500304");
        RegistrationActivity a = open(UIHelper.buildEditMmatronInfoIntent(RuntimeEnvironment.getApplication()));
        // step(a, 1) agrees and saves the base page, so the supplementary page is showing.
        step(a, 1);
        idle();
        InputAdditionalInformationFragment extra = (InputAdditionalInformationFragment) a.getFragments().get(1);
        waitFor(() -> ((ViewGroup) in(extra, R.id.scb_education)).getChildCount() == 4);

        tap(in(extra, R.id.tv_upload_vedio));
        Intent choose = shadowOf(a).getNextStartedActivity();
        assertEquals(new ComponentName(a, ChooseVideoActivity.class), choose.getComponent());
        // The chooser is only built to see that it starts with this intent; its answer is supplied
        // below.
        Robolectric.buildActivity(ChooseVideoActivity.class, choose).setup();
        File video = new File(Files.createTempDirectory("videos").toFile(), "style.mp4");
        // These bytes are not a playable video. The upload check below compares them byte for
        // byte.
        byte[] bytes = "not really an mp4, but bytes to carry".getBytes();
        Files.write(video.toPath(), bytes);
        shadowOf(a).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra(ChooseVideoActivity.Companion.getKEY_VIDEO_PATH(), video.getAbsolutePath()));
        // Once a video is chosen, the thumbnail shows and the upload button hides.
        waitFor(() -> in(extra, R.id.rl_video_thumbnail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, in(extra, R.id.tv_upload_vedio).getVisibility());

        tap(in(extra, R.id.iv_video_play));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(new ComponentName(a, VideoPlayerActivity.class), play.getComponent());
        // Before going on, the player gets the local file path.
        assertEquals(video.getAbsolutePath(), play.getStringExtra(VideoPlayerActivity.Companion.getKEY_VIDEO_URL()));

        tap(in(extra, R.id.tv_go_next));
        waitFor(() -> page(a) == 2);
        // The uploaded styleVideo equals the written bytes exactly, and a thumbnail file was
        // uploaded alongside it.
        assertArrayEquals(bytes, server.file(server.lookup("accounts", code, "styleVideo")));
        assertNotNull(server.file(server.lookup("accounts", code, "thumbnail")));
    }

    /** The grade page: grade, licence photo, work experience, manager; agreeing submits and offers the pending agreement. */
    @Test
    public void certificationSubmitsGradeCertificatesExperienceAndOffersTheAgreement() {
        String code = quickRegisteredNurse("13955500302");
        // The certificate photo tile opens the album, which needs these permissions.
        grantAlbumPermissions();
        RegistrationActivity a = open(UIHelper.buildEditMmatronInfoIntent(RuntimeEnvironment.getApplication()));
        step(a, 2);
        idle();
        InputRatingFragment rating = (InputRatingFragment) a.getFragments().get(2);
        // The agency name shows once the page's data has loaded.
        waitFor(() -> "悦悦满家".equals(text(in(rating, R.id.tv_subsy))));
        assertEquals(View.VISIBLE, in(rating, R.id.ll_person_info).getVisibility());

        // grade (the home nurse type is already chosen)
        tap(in(rating, R.id.tv_mmatron_grade));
        MmatronGradeDialog grades = shown(rating.getChildFragmentManager(), MmatronGradeDialog.class);
        // The grade lists are fragments held by the activity's manager, not by the dialog's child
        // manager. Row 1 is the second grade, which is later saved as G002.
        MmatronGradeFragment homeGrades = shown(a.getSupportFragmentManager(), MmatronGradeFragment.class);
        tap(rowAt((RecyclerView) in(homeGrades, R.id.rv), 1));
        tap(in(grades, R.id.tv_submit));
        assertEquals("二星月嫂", text(in(rating, R.id.tv_mmatron_grade)));

        // the grade asks for a health certificate and a nursing certificate; a photo goes on the first
        ViewGroup certificates = (ViewGroup) in(rating, R.id.ll_certificate);
        // The chosen grade brings two required certificates. The last child of a photo row is the
        // tile that opens the album.
        waitFor(() -> certificates.getChildCount() == 2);
        ViewGroup photos = certificates.getChildAt(0).findViewById(R.id.pl);
        tap(photos.getChildAt(photos.getChildCount() - 1));
        pickFromAlbum(a, photoFile("health.png"));

        // work experience
        tap(in(rating, R.id.ll_add_experience));
        WorkExperienceDialog experience = shown(rating.getChildFragmentManager(), WorkExperienceDialog.class);
        // Each date field opens a picker dialog, and confirming with the positive button keeps its
        // preset date.
        tap(in(experience, R.id.tv_start_date));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE));
        tap(in(experience, R.id.tv_end_date));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE));
        ((TextView) in(experience, R.id.et_service_city)).setText("广州");
        ((TextView) in(experience, R.id.et_service_count)).setText("12");
        ((TextView) in(experience, R.id.et_experience_hint)).setText("居家月嫂两年");
        tap(in(experience, R.id.tv_submit));
        // Submitting the experience saves it to the server at once, before the certification
        // itself is submitted. The count field then shows 12单.
        waitFor(() -> ((RecyclerView) in(rating, R.id.rv_work_experience)).getAdapter().getItemCount() == 1);
        assertEquals("12单", text(in(rating, R.id.tv_work_count)));
        assertTrue(server.lookup("accounts", code, "workExps").contains("居家月嫂两年"));

        // manager
        tap(in(rating, R.id.tv_manager));
        BottomListDialog managers = shown(rating.getChildFragmentManager(), BottomListDialog.class);
        // Row 0 of the manager list is stored as U9001.
        tap(rowAt((RecyclerView) in(managers, R.id.rv), 0));
        assertEquals("王经理", text(in(rating, R.id.tv_manager)));

        // agree to the background check: the certification is submitted and the agreement comes up
        int agreements = server.count("agreements");
        tap(in(rating, R.id.tv_go_next));
        // 下一步 on the grade page asks for confirmation first, and only confirming submits.
        ConfirmDialog check = shown(rating.getChildFragmentManager(), ConfirmDialog.class);
        tap(in(check, R.id.tv_confirm));
        AgreementDialog agreement = shown(a.getSupportFragmentManager(), AgreementDialog.class);
        // After confirming, certificationStatus is 0. licenses holds both certificate codes, and
        // the regex requires imageCodes to contain exactly one code starting with F, from the
        // health photo.
        assertEquals("0", server.lookup("accounts", code, "certificationStatus"));
        assertEquals("G002", server.lookup("accounts", code, "mmatronApplyGrade"));
        assertEquals("U9001", server.lookup("accounts", code, "mmatronBelongInterUserCode"));
        String licenses = server.lookup("accounts", code, "licenses");
        assertTrue(licenses, licenses.contains("00750001") && licenses.contains("00750002"));
        assertTrue(licenses, licenses.matches(".*\"imageCodes\":\\[\"F\\w+\"].*"));
        assertEquals(agreements + 1, server.count("agreements"));

        // signing needs the box ticked, then opens the contract to sign
        tap(in(agreement, R.id.tv_sign_agreement));
        // The earlier album request was already taken by pickFromAlbum, so null here means the
        // unticked tap started nothing.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        tap(in(agreement, R.id.ll_checkbox));
        pauseForDoubleClickGuard();
        tap(in(agreement, R.id.tv_sign_agreement));
        ShadowActivity.IntentForResult contract = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(new ComponentName(a, ContractViewActivity.class), contract.intent.getComponent());
        // The contract screen gets a non-empty file code for the new agreement.
        assertNotEquals("", contract.intent.getStringExtra(ContractViewActivity.Companion.getFILE_CODE()));
        // the contract screen answers OK once signed, which closes the agreement
        shadowOf(a).receiveResult(contract.intent, Activity.RESULT_OK, null);
        idle();
        // An OK answer from the contract screen removes the agreement dialog.
        assertFalse(agreement.isAdded());
    }

    /** A grade needs a service type first. */
    @Test
    public void gradeNeedsAServiceType() {
        quickRegisteredNurse("13955500303");
        RegistrationActivity a = open(UIHelper.buildEditMmatronInfoIntent(RuntimeEnvironment.getApplication()));
        step(a, 2);
        idle();
        InputRatingFragment rating = (InputRatingFragment) a.getFragments().get(2);
        ViewGroup types = (ViewGroup) in(rating, R.id.scb_service_type);
        // Waits for the agency and the three type tiles to load.
        waitFor(() -> "悦悦满家".equals(text(in(rating, R.id.tv_subsy))) && types.getChildCount() == 3);
        // In the grade test the list opens without any tap on the types. Here tapping the first
        // tile leaves no type chosen, so opening the grade list is refused with a toast and no
        // MmatronGradeDialog is added.
        tap(types.getChildAt(0));
        tap(in(rating, R.id.tv_mmatron_grade));
        idle();
        assertEquals("请选择服务类型", latestToast());
        for (Fragment f : rating.getChildFragmentManager().getFragments()) assertFalse(f instanceof MmatronGradeDialog);
    }

    /** Turning the screen with the grade list open drops the list instead of stopping the app. */
    @Test
    public void turningTheScreenWithTheGradeListOpenDropsTheList() {
        quickRegisteredNurse("13955500305");
        // The controller is kept so that recreate can rebuild the activity; afterwards c.get()
        // returns the new instance.
        ActivityController<RegistrationActivity> c = Robolectric.buildActivity(RegistrationActivity.class,
                UIHelper.buildEditMmatronInfoIntent(RuntimeEnvironment.getApplication())).setup();
        step(c.get(), 2);
        idle();
        InputRatingFragment rating = (InputRatingFragment) c.get().getFragments().get(2);
        waitFor(() -> "悦悦满家".equals(text(in(rating, R.id.tv_subsy))));
        tap(in(rating, R.id.tv_mmatron_grade));
        shown(rating.getChildFragmentManager(), MmatronGradeDialog.class);
        // recreate saves state, destroys the activity and rebuilds it. The test passes only if
        // this does not throw and the grade dialog is not restored.
        c.recreate();
        idle();
        // The dialog was a child of the rating page, so the child manager of every top-level
        // fragment is searched.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            for (Fragment d : f.getChildFragmentManager().getFragments()) assertFalse(d instanceof MmatronGradeDialog);
        }
    }

    // ---- status (detail model)

    @Test
    public void detailShowsCertificationStatusReadOnly() {
        logIn();
        // Opens the detail model for the record with code CR0001 as the logged-in user.
        RegistrationActivity a = open(UIHelper.buildMmatronInfoDetailIntent(RuntimeEnvironment.getApplication(), "CR0001"));
        waitFor(() -> "认证通过".equals(text(a.findViewById(R.id.tv_status))));
        // The detail is read-only: authorization records show, the base page's bottom bar is gone
        // and the grade field is disabled.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_authorization_records).getVisibility());
        assertEquals("编辑，重新认证", text(a.findViewById(R.id.tv_edit)));
        InputBaseInfoFragment base = (InputBaseInfoFragment) a.getFragments().get(0);
        assertEquals("李秀英", text(in(base, R.id.tv_name)));
        assertEquals(View.GONE, in(base, R.id.layout_bottom).getVisibility());
        InputRatingFragment rating = (InputRatingFragment) a.getFragments().get(2);
        waitFor(() -> "金牌月嫂".equals(text(in(rating, R.id.tv_mmatron_grade))));
        assertFalse(in(rating, R.id.tv_mmatron_grade).isEnabled());

        ViewGroup certificates = (ViewGroup) in(rating, R.id.ll_certificate);
        waitFor(() -> certificates.getChildCount() > 0);
        ViewGroup photos = certificates.getChildAt(0).findViewById(R.id.pl);
        // The certificate's photo row holds exactly one child here.
        waitFor(() -> photos.getChildCount() == 1);

        // "编辑，重新认证" opens the edit model; a saved edit reloads the detail, with the certificate's one photo
        tap(a.findViewById(R.id.tv_edit));
        Intent edit = nextStarted(a);
        assertEquals(RegistrationActivity.Companion.getMODEL_EDIT(), edit.getIntExtra(RegistrationActivity.Companion.getKEY_MODEL(), 0));
        // An OK result from the edit screen makes the detail load again.
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, null);
        // Several idle rounds let the reload's chained work finish. The row must still hold one
        // child, so reloading replaces the photo rows rather than adding to them.
        for (int i = 0; i < 5; i++) idle();
        assertEquals(1, photos.getChildCount());
    }
}
