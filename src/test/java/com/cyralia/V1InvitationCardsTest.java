/*
 * Tests for the v1 card screens: the HomeActivityV1 editor, the ShareImageThemeLink and
 * MyInvitationsActivity lists, DraftActivity, and UserViewModel calls made directly. The @Before
 * step prepares the app, signs in, keeps the user id and grants storage permissions. Tests then
 * create forms straight through api() with saveForm, drive the screens with taps, and check what
 * the server holds through forms(). The rows helper polls a RecyclerView until it has a given item
 * count and at least one child. The share helper taps the first row's share icon and checks the
 * single chooser and the image file it leaves on disk.
 */
package com.cyralia;

import static com.cyralia.AppTestSupport.api;
import static com.cyralia.AppTestSupport.nextStarted;
import static com.cyralia.AppTestSupport.shownTexts;
import static com.cyralia.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.bl.dto.v1.AppUpdateDto;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.constants.AppConstants;
import com.cyralia.helpers.ImageLoadingHelper;
import com.cyralia.view.activity.DraftActivity;
import com.cyralia.view.activity.HomeActivityV1;
import com.cyralia.view.activity.MyInvitationsActivity;
import com.cyralia.view.activity.ShareImageThemeLink;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** J16 v1 card editor, J17 v1 invitation list (draft, visit, edit, delete, share), J18 v1 calls no screen makes. */
@RunWith(RobolectricTestRunner.class)
public class V1InvitationCardsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests read the "EDIT_CARD" int from this shared preference manager. It becomes 1 after
     * tapping edit, 2 after an edit is saved, and 0 again after the edited card is shared.
     */
    private final UED_SharedPreferenceManager prefs = UED_SharedPreferenceManager.getInstance(app);
    private String userId;

    @Before
    public void signIn() throws Exception {
        AppTestSupport.prepare();
        userId = AppTestSupport.signIn().getUserId();
        // Both storage permissions are granted up front, so the screens under test find them
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void editorSavesANewCardWithThemeSideAndYoutubeLink() throws Exception {
        Activity home = AppTestSupport.start(new Intent(app, HomeActivityV1.class));
        RecyclerView themes = home.findViewById(R.id.rv_wedding);
        // The theme list is expected to hold exactly three items before any check of its texts.
        waitFor(() -> rows(themes, 3));
        assertTrue(shownTexts(home).containsAll(Arrays.asList("Choose a picture theme", "Royal", "Floral")));
        // A theme without a picture shows the placeholder picture.
        ImageView noPicture = new ImageView(home);
        // The view is never attached to a window, so it gets explicit 100x100 layout params.
        // setPostImage is then given a null picture.
        noPicture.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        new ImageLoadingHelper(home).setPostImage(noPicture, null);
        waitFor(() -> noPicture.getDrawable() != null);
        // getCreatedFromResId reports which resource the drawable was built from, proving the
        // fallback is R.drawable.bride.
        assertEquals(R.drawable.bride, shadowOf(noPicture.getDrawable()).getCreatedFromResId());
        // Recreated while the bride-or-groom sheet shows, the editor closes the sheet, which has lost its form.
        ActivityController<HomeActivityV1> rotated = Robolectric.buildActivity(HomeActivityV1.class).setup();
        RecyclerView pictures = rotated.get().findViewById(R.id.rv_wedding);
        waitFor(() -> rows(pictures, 3));
        // Tapping the first theme's picture opens the bottom sheet tagged "BrideGroom".
        pictures.getChildAt(0).findViewById(R.id.iv_imageView).performClick();
        AppTestSupport.idle(300);
        assertNotNull(rotated.get().getSupportFragmentManager().findFragmentByTag("BrideGroom"));
        rotated.recreate();
        AppTestSupport.idle(300);
        // After recreation the sheet must be gone, not restored by the fragment manager.
        assertNull(rotated.get().getSupportFragmentManager().findFragmentByTag("BrideGroom"));

        // Theme 0 with the groom side. Afterwards the editor shows the video options checked on
        // the next line.
        chooseThemeAndSide(home, 0, R.id.iv_groom);
        assertTrue(shownTexts(home).containsAll(Arrays.asList("Classic film", "Story reel", "YouTube link")));

        EditText link = home.findViewById(R.id.et_youtubeLink);
        // A Vimeo link is refused: save sets an error on the field and nothing reaches the server,
        // so forms() stays empty.
        link.setText("https://vimeo.com/42");
        save(home);
        assertNotNull(link.getError());
        assertTrue(forms().isEmpty());

        // A youtu.be short link is accepted. Saving finishes the editor and starts
        // ShareImageThemeLink.
        link.setText("https://youtu.be/abc123");
        save(home);
        waitFor(home::isFinishing);
        assertEquals(ShareImageThemeLink.class.getName(), nextStarted(home).getComponent().getClassName());
        WedFormDTO saved = forms().get(0);
        // Theme 0 is stored as themeId "WT1" with theme type "royal", and the groom tap is stored
        // as couple type "GM".
        assertEquals("WT1", saved.getCodeWeddingThemeDTO().getThemeId());
        assertEquals("royal", saved.getThemeType());
        assertEquals("GM", saved.getCoupleType());
        assertEquals("https://youtu.be/abc123", saved.getWedCoupleAttachmentDTOs().get(0).getVideoUrl());

        // With a form now stored, the drawer's "my invitations" item on a fresh editor also leads
        // to ShareImageThemeLink.
        Activity again = AppTestSupport.start(new Intent(app, HomeActivityV1.class));
        ((NavigationView) again.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_invitations, 0);
        assertEquals(ShareImageThemeLink.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void invitationListOpensDraftPageAndEditAndSharesTheCardImage() throws Exception {
        WedFormDTO form = saveForm();
        Activity list = AppTestSupport.start(new Intent(app, ShareImageThemeLink.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rows, 1));
        // The single row shows the theme name, both partner names from saveForm and a "Completed"
        // status.
        assertTrue(shownTexts(list).containsAll(Arrays.asList("Royal", "Asha", "Ravi", "Completed")));

        rows.getChildAt(0).findViewById(R.id.cv_invitation_card).performClick();
        Activity draft = AppTestSupport.start(nextStarted(list));
        assertEquals(DraftActivity.class, draft.getClass());
        // The draft page's third and fourth status labels reflect the saved form: one step is
        // complete, the other is still pending.
        assertEquals("Completed", ((TextView) draft.findViewById(R.id.tv_status3)).getText().toString());
        assertEquals("Pending", ((TextView) draft.findViewById(R.id.tv_status4)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.btn_visit).performClick();
        Intent visit = nextStarted(list);
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        // The visit URL is files_url, then the theme type, then "/?", then the form's uniqueId.
        // For example, files_url + "royal/?" + the form's uniqueId.
        assertEquals(app.getString(R.string.files_url) + "royal/?" + form.getUniqueId(), visit.getDataString());

        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Intent edit = nextStarted(list);
        assertEquals(HomeActivityV1.class.getName(), edit.getComponent().getClassName());
        // Edit passes the whole form as the serializable "EDIT_OBJECT" extra and sets EDIT_CARD to
        // 1.
        assertEquals(form.getFormId(), ((WedFormDTO) edit.getSerializableExtra("EDIT_OBJECT")).getFormId());
        assertEquals(1, prefs.getIntPreference("EDIT_CARD"));

        // EDIT_CARD is put back to 0 so this share runs with no edit pending.
        prefs.setPreference("EDIT_CARD", 0);
        File card = share(list, rows, form.getFormId() + ".png");
        // The downloaded image is removed so later shares in this run do not find it already on
        // disk.
        assertTrue(card.delete());
    }

    @Test
    public void cardIsDeletedOnlyAfterYes() throws Exception {
        WedFormDTO kept = saveForm();
        // The extra JSON repeats the couple-list key with an empty array. The later value replaces
        // the two partners, as the empty names checked below show.
        saveForm(",'wedCoupleDetailsDTOs':[]");
        Activity list = AppTestSupport.start(new Intent(app, ShareImageThemeLink.class));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rows, 2));
        // A row bound again to a draft without the couple shows no names.
        RecyclerView.ViewHolder first = rows.getChildViewHolder(rows.getChildAt(0));
        // The first row's holder is rebound to position 1, the draft without a couple. Both the
        // invitation and date texts must come out empty. The holder is then rebound to 0 to
        // restore the row.
        rows.getAdapter().bindViewHolder(first, 1);
        assertEquals("", ((TextView) first.itemView.findViewById(R.id.tv_invitation)).getText().toString() + ((TextView) first.itemView.findViewById(R.id.tv_date)).getText());
        rows.getAdapter().bindViewHolder(first, 0);
        // Deleting the second row and answering No must leave both forms on the server.
        rows.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle(500);
        assertEquals(2, forms().size());

        rows.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After Yes the list shrinks to one row, and the server keeps only the first form.
        waitFor(() -> rows(rows, 1));
        List<WedFormDTO> left = forms();
        assertEquals(1, left.size());
        assertEquals(kept.getFormId(), left.get(0).getFormId());
    }

    @Test
    public void editedCardIsMarkedAndItsImageDownloadedAfresh() throws Exception {
        WedFormDTO form = saveForm();
        // A controller is used so the list can be paused while the editor runs and resumed
        // afterwards.
        ActivityController<ShareImageThemeLink> controller = Robolectric.buildActivity(ShareImageThemeLink.class).setup();
        ShareImageThemeLink list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rows, 1));
        File card = share(list, rows, form.getFormId() + ".png");
        // The shared image is overwritten with non-PNG bytes. The later share passes its PNG check
        // only if the image is downloaded again.
        Files.write(card.toPath(), "old card".getBytes());

        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        // The list is paused as it would be under the editor. Its resume at the end is what shows
        // the new theme.
        controller.pause();
        Activity editor = AppTestSupport.start(nextStarted(list));
        RecyclerView themes = editor.findViewById(R.id.rv_wedding);
        waitFor(() -> rows(themes, 3));
        // This edit switches to the second theme with the bride side.
        chooseThemeAndSide(editor, 1, R.id.iv_bride);
        themes.getChildAt(1).findViewById(R.id.iv_imageView).performClick();
        save(editor);
        waitFor(editor::isFinishing);
        // Saving an edit finishes the editor without starting another screen, unlike a new card,
        // and leaves EDIT_CARD at 2.
        assertNull(nextStarted(editor));
        assertEquals(2, prefs.getIntPreference("EDIT_CARD"));
        WedFormDTO saved = forms().get(0);
        assertEquals(form.getFormId(), saved.getFormId());
        // The second theme is stored as "WT2", the bride tap as "BR", and the formId is unchanged,
        // so the form was updated in place.
        assertEquals("WT2", saved.getCodeWeddingThemeDTO().getThemeId());
        assertEquals("BR", saved.getCoupleType());
        assertEquals("http://video.example/story.mp4", saved.getWedCoupleAttachmentDTOs().get(0).getVideoUrl());

        controller.resume();
        waitFor(() -> shownTexts(list).contains("Floral"));
        assertTrue(shownTexts(list).contains("Floral"));
        // With EDIT_CARD at 2, share fetches the image afresh over the "old card" bytes and resets
        // the flag to 0.
        share(list, rows, form.getFormId() + ".png");
        assertEquals(0, prefs.getIntPreference("EDIT_CARD"));
        assertTrue(card.delete());
    }

    @Test
    public void twinListSharesTheCouplePictureDeletesAndIsRecreatedWithTheSameList() throws Exception {
        // A nanoTime-based name keeps the file from matching one left by an earlier run.
        String name = "couple" + System.nanoTime() + ".jpg";
        // This form carries a couple picture under files_url's "couple/" path. On
        // MyInvitationsActivity, sharing its row saves that picture under coupleImageName.
        saveForm(",'wedCoupleAttachmentDTOs':[{'couplePicUrl':'" + app.getString(R.string.files_url) + "couple/" + name + "','coupleImageName':'" + name + "'}]");
        saveForm();
        ActivityController<MyInvitationsActivity> controller = Robolectric.buildActivity(MyInvitationsActivity.class).setup();
        Activity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows(rows, 2));
        assertTrue(share(list, rows, name).delete());
        // The second row is deleted with Yes, leaving one row and one form.
        rows.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(rows, 1));
        // Recreated, as on rotation: the earlier delete is not applied again, nor the list doubled.
        controller.recreate();
        RecyclerView again = controller.get().findViewById(R.id.recyclerView);
        waitFor(() -> rows(again, 1));
        AppTestSupport.idle(500);
        // After extra idling the adapter still holds one item, so the list was not loaded twice.
        // The server still holds one form, so the delete was not sent again.
        assertEquals(1, again.getAdapter().getItemCount());
        assertEquals(1, forms().size());
    }

    @Test
    public void eventsAndContactsAreDeletedBySeveralIdsAtOnce() throws Exception {
        WedFormDTO form = saveForm();
        UserViewModel model = new UserViewModel(app);
        // Events 0 and 2 (Haldi and Wedding) are deleted in one call, and the live data reports
        // two results.
        model.deleteEventCard(Arrays.asList(form.getWedEventDTOs().get(0).getWedEventId(), form.getWedEventDTOs().get(2).getWedEventId()));
        waitFor(() -> model.getmDeleteEventLiveData().getValue() != null);
        assertEquals(2, model.getmDeleteEventLiveData().getValue().size());
        model.deleteContactCard(Arrays.asList(form.getWedContactDetailsDTOs().get(0).getWedContactDetailsId(), form.getWedContactDetailsDTOs().get(1).getWedContactDetailsId()));
        waitFor(() -> model.getmDeleteContactLiveData().getValue() != null);
        assertEquals(2, model.getmDeleteContactLiveData().getValue().size());

        WedFormDTO stored = forms().get(0);
        assertEquals(1, stored.getWedEventDTOs().size());
        // Only Sangeet remains, and both contacts are gone after the second call.
        assertEquals("Sangeet", stored.getWedEventDTOs().get(0).getEventName());
        assertTrue(stored.getWedContactDetailsDTOs().isEmpty());
    }

    @Test
    public void updateIsOfferedOnlyToAnOlderVersion() throws Exception {
        UserViewModel model = new UserViewModel(app);
        // A version one below AppConstants.APP_VERSION gets isUpdate "1", isCompulsory "0", and
        // the current version as versionId.
        model.getUpdate(String.valueOf(AppConstants.APP_VERSION - 1));
        waitFor(() -> model.getmAppUpdateLiveData().getValue() != null);
        AppUpdateDto update = model.getmAppUpdateLiveData().getValue().get(0);
        assertEquals("1", update.getIsUpdate());
        assertEquals("0", update.getIsCompulsory());
        assertEquals(String.valueOf(AppConstants.APP_VERSION), update.getVersionId());

        // The live data is cleared so the next waitFor waits for the second response instead of
        // returning at once on the first.
        model.getmAppUpdateLiveData().setValue(null);
        model.getUpdate(String.valueOf(AppConstants.APP_VERSION));
        waitFor(() -> model.getmAppUpdateLiveData().getValue() != null);
        // Asking with the current version itself gets isUpdate "0".
        assertEquals("0", model.getmAppUpdateLiveData().getValue().get(0).getIsUpdate());
    }

    /** Taps the share icon of the first row and waits for the one chooser; the card image must be on disk by then. */
    private File share(Activity list, RecyclerView rows, String fileName) throws Exception {
        rows.getChildAt(0).findViewById(R.id.iv_share).performClick();
        Intent[] chooser = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a local variable.
        waitFor(() -> (chooser[0] = nextStarted(list)) != null);
        // A second read returning null proves that only one chooser was started.
        assertNull(nextStarted(list));
        File card = new File(AppConstants.FILEPATH, fileName);
        // The first four bytes must match the PNG file signature.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(Files.readAllBytes(card.toPath()), 4));
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream goes through the app's FileProvider authority and ends with the file's name.
        assertEquals("com.cyralia.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + card.getName()));
        // "Ravi Weds Asha" puts the "GM" partner from saveForm before the "BR" partner.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Ravi Weds Asha"));
        return card;
    }

    private void chooseThemeAndSide(Activity editor, int theme, int side) throws Exception {
        RecyclerView themes = editor.findViewById(R.id.rv_wedding);
        themes.getChildAt(theme).findViewById(R.id.iv_imageView).performClick();
        // The idle lets the "BrideGroom" sheet appear before the rebind.
        AppTestSupport.idle(300);
        // Rows bound again meanwhile, as on a scroll, leave the tapped theme on the form.
        themes.getAdapter().notifyDataSetChanged();
        AppTestSupport.idle(300);
        android.view.View sheet = ((FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag("BrideGroom").getView();
        sheet.findViewById(side).performClick();
        sheet.findViewById(R.id.ll_btn_go).performClick();
        // After Go the same theme list holds two items, the sign the editor moved on to its next
        // stage.
        waitFor(() -> rows(themes, 2));
    }

    private static void save(Activity editor) {
        // Pending work is run before the save item is pressed.
        AppTestSupport.idle(100);
        Toolbar toolbar = editor.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu item exists and its action ran.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.option_save, 0));
    }

    /** Whether the list holds that many items and shows its first rows. */
    private static boolean rows(RecyclerView view, int items) {
        // Each poll idles first so adapter updates are delivered. A child count above zero means
        // the rows were laid out, not only counted.
        AppTestSupport.idle(20);
        return view.getAdapter() != null && view.getAdapter().getItemCount() == items && view.getChildCount() > 0;
    }

    private WedFormDTO saveForm() {
        return saveForm("");
    }

    private WedFormDTO saveForm(String moreJson) {
        // The JSON uses single quotes, which Gson's lenient string parsing accepts. moreJson must
        // start with a comma because it is appended before the closing brace.
        String json = "{'codeUserDetailsDTO':{'userId':'" + userId + "'},'codeWeddingThemeDTO':{'themeId':'WT1'},"
                + "'wedCoupleDetailsDTOs':[{'coupleType':'BR','name':'Asha'},{'coupleType':'GM','name':'Ravi'}],"
                + "'wedEventDTOs':[{'eventName':'Haldi'},{'eventName':'Sangeet'},{'eventName':'Wedding'}],"
                + "'wedContactDetailsDTOs':[{'name':'Meera','contactNo':'1'},{'name':'Vikram','contactNo':'2'}],"
                + "'wedStoryDTOs':[{'storyTitle':'How we met'}]" + moreJson + "}";
        // The first object in the response is returned, carrying the ids the server assigned, such
        // as formId and uniqueId.
        return api().createUpdateEvent(new Gson().fromJson(json, WedFormDTO.class)).blockingFirst().getObject().get(0);
    }

    private List<WedFormDTO> forms() {
        // Every form stored for the signed-in user, read back from the server.
        return api().getEvent("", userId).blockingFirst().getObject();
    }
}
