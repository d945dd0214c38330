/*
 * Tests for building a v2 wedding card in CreateCardActivity. Each step screen is driven through
 * the through() helper, and the results are checked on the server. The through() helper taps a
 * step tile and checks the for-result intent it started. It stops the card screen, builds the step
 * activity on that intent, lets the test act there, hands the step's result back, and restarts the
 * card screen. Tests then check that step tiles turn white and read saved cards back with
 * events(). The find, tap and shows helpers search the window's view tree for a visible TextView
 * whose text matches exactly.
 */
package com.cyralia;

import static com.cyralia.AppTestSupport.api;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedContactDetailsDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleAttachmentDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleDetailsDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.bl.viewmodel.WishInvitationViewModel;
import com.cyralia.helpers.FormValidator;
import com.cyralia.view.activity.AddEditEventActivity;
import com.cyralia.view.activity.BrideGroomDetailsActivity;
import com.cyralia.view.activity.CreateCardActivity;
import com.cyralia.view.activity.ManageEventsActivity;
import com.cyralia.view.activity.ManageWeddingContactsActivity;
import com.cyralia.view.activity.SelectThemeActivity;
import com.cyralia.view.activity.SubCategoriesActivity;
import com.cyralia.view.activity.WeddingCardPhotosActivity;
import com.cyralia.view.activity.imagecroper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J12 build a wedding card in CreateCardActivity through its step screens, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WeddingCardTest {
    private ShubhUserDetailsDTOV2 user;

    @Before
    public void signIn() throws Exception {
        AppTestSupport.prepare();
        user = AppTestSupport.signIn();
    }

    @Test
    @Config(qualifiers = "+h720dp")
    public void buildCardThroughTheStepScreensSaveAndReopen() throws Exception {
        // The category with id "IN" is picked out of all categories. If none matches, the extra
        // below carries null.
        CodeEventCategoryDTOV2 invitations = null;
        for (CodeEventCategoryDTOV2 category : api().getCategoriesAll().blockingFirst().getObject())
            if (category.getCategoryId().equals("IN")) invitations = category;
        Activity subCategories = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), SubCategoriesActivity.class).putExtra("OBJECT", invitations));
        tap(subCategories, "Wedding");
        // Tapping "Wedding" started CreateCardActivity. The intent is built into a controller so
        // through() can pause, stop and restart it.
        ActivityController<CreateCardActivity> screen = Robolectric.buildActivity(CreateCardActivity.class, AppTestSupport.nextStarted(subCategories)).setup();
        CreateCardActivity card = screen.get();
        // The card screen's theme response must arrive before any step is tapped.
        AppTestSupport.waitFor(() -> ViewModelProviders.of(card).get(WishInvitationViewModel.class).getThemesBySubCatResponse().getValue() != null);

        through(screen, "Groom", BrideGroomDetailsActivity.class, groom -> partner(groom, "Arjun"));
        through(screen, "Bride", BrideGroomDetailsActivity.class, bride -> partner(bride, "Meera"));
        through(screen, "Events", ManageEventsActivity.class, events -> {
            // A maps.app.goo.gl link is accepted on the first try.
            addEvent(events, "https://maps.app.goo.gl/mandap");
            shadowOf(events).clickMenuItem(R.id.option_save);
        });
        through(screen, "Contacts", ManageWeddingContactsActivity.class, contacts -> {
            addContact(contacts, "Ravi");
            shadowOf(contacts).clickMenuItem(R.id.option_save);
        });
        // A one-element array lets the step lambda hand back the cropped file.
        File[] cropped = new File[1];
        through(screen, "Photos", WeddingCardPhotosActivity.class, photos -> {
            cropped[0] = pickAndCrop(photos, R.id.iv_couple);
            shadowOf(photos).clickMenuItem(R.id.option_save);
        });
        through(screen, "Theme", SelectThemeActivity.class, theme -> theme.findViewById(R.id.btn_select).performClick());
        for (String done : new String[]{"Arjun", "Meera", "1 event", "1 contact", "1 photo", "Royal"})
            assertEquals(done, card.getColor(R.color.white), ((TextView) find(card, done)).getCurrentTextColor());

        shadowOf(card).clickMenuItem(R.id.option_save);
        // The card is saved asynchronously, so the test polls until the server lists one card.
        AppTestSupport.waitFor(() -> events().size() == 1);
        ShubhEventDetailsDTOV2 stored = events().get(0);
        // Type, subcategory id and theme id are joined with "|". The tapped "Wedding" is stored as
        // "WD" and the selected theme as "TH3".
        assertEquals("Invitation|WD|TH3", stored.getType() + "|" + stored.getCodeEventSubCategoryDTO().getSubCategoryId() + "|" + stored.getCodeEventThemeDTO().getThemeId());
        List<String> partners = new ArrayList<>();
        for (ShubhWedCoupleDetailsDTOV2 partner : stored.getShubhWedCoupleDetailsDTOs())
            partners.add(partner.getCoupleType() + " " + partner.getName());
        // The groom is stored first, in the order the steps were done.
        assertEquals(List.of("GM Arjun", "BR Meera"), partners);
        ShubhWedEventDTOV2 event = stored.getShubhWedEventDTOs().get(0);
        assertEquals("Wedding|https://maps.app.goo.gl/mandap", event.getEventName() + "|" + event.getGeoLocation());
        // The event gets its id only when the card is saved.
        assertNotNull(event.getWedEventId());
        ShubhWedContactDetailsDTOV2 contact = stored.getShubhWedContactDetailsDTOs().get(0);
        assertEquals("Ravi 9876543210", contact.getName() + " " + contact.getContactNo());
        ShubhWedCoupleAttachmentDTOV2 photos = stored.getShubhWedCoupleAttachmentDTOs().get(0);
        // Only the couple picture was picked, so no groom picture URL is stored.
        assertNull(photos.getGroomPicUrl());
        // The drive serves back the square crop that was uploaded.
        assertTrue(photos.getCouplePicUrl(), photos.getCouplePicUrl().startsWith(BuildConfig.DRIVE_URL));
        byte[] served;
        try (InputStream in = new URL(photos.getCouplePicUrl()).openStream()) {
            served = in.readAllBytes();
        }
        // The downloaded bytes must equal the cropped file exactly.
        assertArrayEquals(Files.readAllBytes(cropped[0].toPath()), served);
        Bitmap square = BitmapFactory.decodeByteArray(served, 0, served.length);
        // The 300x200 picked image comes back as a 200x200 square, the length of its shorter side.
        assertEquals(200 + "x" + 200, square.getWidth() + "x" + square.getHeight());

        // Reopened as the outbox opens it, every step shows filled.
        Activity reopened = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), CreateCardActivity.class)
                .putExtra("OBJECT", stored.getCodeEventSubCategoryDTO()).putExtra("TYPE", stored.getType()).putExtra("OBJECT_1", stored));
        AppTestSupport.idle(100);
        for (String done : new String[]{"Arjun", "Meera", "1 event", "1 contact", "1 photo", "Royal"})
            assertEquals(done, reopened.getColor(R.color.white), ((TextView) find(reopened, done)).getCurrentTextColor());
    }

    @Test
    public void contactsAreCappedAtCountAndDeletedOnlyAfterConfirmation() throws Exception {
        ActivityController<CreateCardActivity> screen = newCard();
        Activity card = screen.get();
        through(screen, "Contacts", ManageWeddingContactsActivity.class, contacts -> {
            // The contacts step receives its cap of 3 as the "COUNT" extra.
            assertEquals(3, contacts.getIntent().getIntExtra("COUNT", 0));
            for (String name : new String[]{"Ravi", "Sita", "Kiran"}) addContact(contacts, name);
            // The third add's dialog is remembered. A fourth tap of fab_add must show the cap
            // message and open no new dialog.
            Dialog third = ShadowDialog.getLatestDialog();
            contacts.findViewById(R.id.fab_add).performClick();
            assertTrue(shows(contacts, "You can only add 3 contacts"));
            assertEquals(third, ShadowDialog.getLatestDialog());

            RecyclerView rows = contacts.findViewById(R.id.rv_recyclerview);
            // The first pass answers No and keeps 3 contacts. The second pass answers Yes and
            // removes Sita, leaving 2.
            for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
                // Row 1 is Sita, the second contact added.
                rows.getChildAt(1).findViewById(R.id.iv_options).performClick();
                AppTestSupport.idle(100);
                // The row's options sheet is found under the tag "Choose".
                DialogFragment options = (DialogFragment) ((FragmentActivity) contacts).getSupportFragmentManager().findFragmentByTag("Choose");
                options.getDialog().findViewById(R.id.ll_delete).performClick();
                AppTestSupport.idle(100);
                AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals("Are you sure you want to delete Sita's Contacts details?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
                confirm.getButton(button).performClick();
                AppTestSupport.idle(100);
                assertEquals(button == DialogInterface.BUTTON_NEGATIVE ? 3 : 2, rows.getAdapter().getItemCount());
            }
            shadowOf(contacts).clickMenuItem(R.id.option_save);
        });
        // The tile now reads "2 contacts".
        assertNotNull(find(card, "2 contacts"));
        List<String> names = new ArrayList<>();
        tap(card, "Contacts");
        // Reopening the step passes the current contacts as the "LIST" extra. Ravi and Kiran
        // remain, in order.
        for (ShubhWedContactDetailsDTOV2 contact : (ArrayList<ShubhWedContactDetailsDTOV2>) shadowOf(card).getNextStartedActivityForResult().intent.getSerializableExtra("LIST"))
            names.add(contact.getName());
        assertEquals(List.of("Ravi", "Kiran"), names);
    }

    @Test
    public void anEventLocationMustBeAMapsLinkOpensInMapsAndTheEventIsEditedInPlace() throws Exception {
        ActivityController<CreateCardActivity> screen = newCard();
        Activity card = screen.get();
        through(screen, "Events", ManageEventsActivity.class, events -> {
            // The Google Maps link validator takes coordinates and queries, with more parameters after them.
            for (String link : new String[]{"https://www.google.com/maps?ll=12.97,77.59", "https://www.google.com/maps?q=Lotus+Hall&z=15"})
                assertTrue(link, FormValidator.validateLocationLink(link));
            Intent opened = addEvent(events, "www.google.com/maps/place/x", "https://example.com/hall", "Hall: https://maps.app.goo.gl/hall");
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            // Tapping the location opens only the link part of that text.
            assertEquals("https://maps.app.goo.gl/hall", opened.getDataString());

            // The edit opens AddEditEventActivity filled with the event's values, such as the
            // venue "Lotus Hall".
            events.findViewById(R.id.iv_edit).performClick();
            ShadowActivity.IntentForResult started = shadowOf(events).getNextStartedActivityForResult();
            Activity form = Robolectric.buildActivity(AddEditEventActivity.class, started.intent).setup().get();
            assertEquals("Lotus Hall", ((EditText) form.findViewById(R.id.et_venue)).getText().toString());
            // "Need help" opens a screen whose texts include the link-copying guide title.
            form.findViewById(R.id.tv_need_help).performClick();
            assertTrue(AppTestSupport.shownTexts(AppTestSupport.start(AppTestSupport.nextStarted(form))).contains("How to copy a Google Maps link"));
            ((EditText) form.findViewById(R.id.et_event_name)).setText("Sangeet");
            form.findViewById(R.id.btn_addmore).performClick();
            shadowOf(events).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
            AppTestSupport.idle(100);
            layout(events.findViewById(R.id.rv_recyclerview));
            // After the edited result returns, the list still holds one item, now named "Sangeet".
            // The event was replaced, not added.
            assertEquals(1, ((RecyclerView) events.findViewById(R.id.rv_recyclerview)).getAdapter().getItemCount());
            assertNotNull(find(events, "Sangeet"));
            shadowOf(events).clickMenuItem(R.id.option_save);
        });
        assertNotNull(find(card, "1 event"));
    }

    @Test
    public void aPartnerWithoutANameIsRefusedAndTheCardCannotBeSavedWithoutBoth() throws Exception {
        ActivityController<CreateCardActivity> screen = newCard();
        Activity card = screen.get();
        through(screen, "Bride", BrideGroomDetailsActivity.class, bride -> {
            // The bride step is opened with "BR" as its "BRIDE_OR_GROOM" extra.
            assertEquals("BR", bride.getIntent().getStringExtra("BRIDE_OR_GROOM"));
            // Saving with an empty name shows the bride-name message and keeps the screen open.
            bride.findViewById(R.id.ll_btn).performClick();
            assertTrue(shows(bride, "Please Enter the Bride name"));
            assertFalse(bride.isFinishing());
        });
        // Saved from the unsaved-progress popup on Back, the form is checked and its details go back.
        through(screen, "Groom", BrideGroomDetailsActivity.class, groom -> {
            ((EditText) groom.findViewById(R.id.et_name)).setText("Arjun");
            // Back with a typed name opens the unsaved-progress popup. Its positive button saves
            // the form and returns Arjun to the card.
            groom.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppTestSupport.idle(100);
        });
        assertNotNull(find(card, "Arjun"));
        shadowOf(card).clickMenuItem(R.id.option_save);
        // Saving the card with only a groom shows "Bride is required", and no card reaches the
        // server.
        assertTrue(shows(card, "Bride is required"));
        assertEquals(0, events().size());
    }

    // ---- helpers

    private interface Act<T> {
        /**
         * Unlike a plain Consumer, this lets step lambdas throw checked exceptions.
         */
        void on(T screen) throws Exception;
    }

    private List<ShubhEventDetailsDTOV2> events() {
        // All cards stored for the signed-in user, passing an empty list as the second argument.
        return api().getEvents(user.getUserId(), new ArrayList<>()).blockingFirst().getObject();
    }

    private static ActivityController<CreateCardActivity> newCard() {
        // A blank card for the first subcategory of category "IN", with TYPE "Invitation".
        return Robolectric.buildActivity(CreateCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateCardActivity.class)
                .putExtra("OBJECT", api().getSubCategoriesByCategoryId("IN").blockingFirst().getObject().get(0)).putExtra("TYPE", "Invitation")).setup();
    }

    private static void partner(Activity details, String name) {
        ((EditText) details.findViewById(R.id.et_name)).setText(name);
        // ll_btn is the step's save button. It is pressed right after the name is typed.
        details.findViewById(R.id.ll_btn).performClick();
    }

    /** Adds an event in AddEditEventActivity, trying each location in turn; returns what its location link opens. */
    private static Intent addEvent(Activity events, String... locations) throws Exception {
        events.findViewById(R.id.fab_add).performClick();
        // The for-result intent is kept so the form's result can be delivered to that same
        // request.
        ShadowActivity.IntentForResult started = shadowOf(events).getNextStartedActivityForResult();
        Activity form = Robolectric.buildActivity(AddEditEventActivity.class, started.intent).setup().get();
        ((EditText) form.findViewById(R.id.et_event_name)).setText("Wedding");
        ((EditText) form.findViewById(R.id.et_venue)).setText("Lotus Hall");
        ((EditText) form.findViewById(R.id.et_address)).setText("4 Temple Street");
        for (String location : locations) {
            // Checking at the start of each pass proves every earlier location was refused.
            assertFalse(form.isFinishing());
            ((EditText) form.findViewById(R.id.et_location)).setText(location);
            form.findViewById(R.id.btn_addmore).performClick();
            // Each location must either close the form or show "Please Enter Valid Location".
            assertTrue(location, form.isFinishing() || shows(form, "Please Enter Valid Location"));
        }
        // The last location given must be accepted.
        assertTrue(form.isFinishing());
        shadowOf(events).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        AppTestSupport.idle(100);
        // The list is measured and laid out so its row exists and tv_location can be found.
        layout(events.findViewById(R.id.rv_recyclerview));
        // findViewById returns the first row's location, so a single event is assumed.
        events.findViewById(R.id.tv_location).performClick();
        return AppTestSupport.nextStarted(events);
    }

    private static void addContact(Activity contacts, String name) {
        contacts.findViewById(R.id.fab_add).performClick();
        // The add-contact dialog is the newest dialog, opened by the fab tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_contact_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_contact_no)).setText("9876543210");
        dialog.findViewById(R.id.btn_add).performClick();
        AppTestSupport.idle(100);
        layout(contacts.findViewById(R.id.rv_recyclerview));
    }

    /** Taps a picture, picks a 300x200 image for it, crops it in CropImageActivity and waits for the upload; returns the cropped file. */
    private static File pickAndCrop(Activity photos, int picture) throws Exception {
        photos.findViewById(picture).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File image = new File(photos.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A blank 300x200 PNG is written to the cache directory to serve as the picked image.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file Uri is returned as a picked result. The photos screen then starts the cropper
        // for a result.
        shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ShadowActivity.IntentForResult crop = shadowOf(photos).getNextStartedActivityForResult();
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // The crop action finishes the cropper with its result set.
        shadowOf(cropper).clickMenuItem(R.id.main_action_crop);
        assertTrue(cropper.isFinishing());
        Intent result = shadowOf(cropper).getResultIntent();
        shadowOf(photos).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), result);
        // The upload is done once the saveImageToDrive live data holds a value.
        AppTestSupport.waitFor(() -> ViewModelProviders.of((FragmentActivity) photos).get(UserViewModel.class).getSaveImageToDrive().getValue() != null);
        // The cropper reports the cropped file through the "OUTPUT_PATH" extra.
        return new File(result.getStringExtra("OUTPUT_PATH"));
    }

    /**
     * Taps the step, runs the screen it opens as started (over the stopped card, whose step tiles
     * the shared-element exit holds until it restarts), lets act work there, and hands its result back.
     */
    private static <T extends Activity> void through(ActivityController<?> parent, String step, Class<T> type, Act<T> act) throws Exception {
        tap(parent.get(), step);
        ShadowActivity.IntentForResult started = shadowOf(parent.get()).getNextStartedActivityForResult();
        // The step must open the expected activity class, not just any for-result screen.
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        // The card screen is paused and stopped before the step is built, as when the step covers
        // it.
        parent.pause().stop();
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        act.on(screen);
        // The result reaches the card screen while it is stopped. Only then is it restarted and
        // resumed, in the same order as a real return.
        shadowOf(parent.get()).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        parent.restart().resume();
        AppTestSupport.idle(100);
    }

    private static void layout(View view) {
        // Exact 1080x1920 specs give the view a fixed size regardless of its layout params.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Clicks the nearest clickable holder of the shown text, waiting for it to appear. */
    private static void tap(Activity activity, String text) throws InterruptedException {
        // Each poll idles first so pending UI work can show the text.
        AppTestSupport.waitFor(() -> {
            AppTestSupport.idle(50);
            return find(activity, text) != null;
        });
        View view = find(activity, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** Whether the activity comes to show the text (a snackbar shows once the one before it is gone). */
    private static boolean shows(Activity activity, String text) throws InterruptedException {
        AppTestSupport.waitFor(() -> {
            AppTestSupport.idle(100);
            return AppTestSupport.shownTexts(activity).contains(text);
        });
        // The text is checked again after the wait, so the answer reflects the screen at return
        // time.
        return AppTestSupport.shownTexts(activity).contains(text);
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // A match needs the whole text to be equal, and the view and all its ancestors to be
        // visible.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first in child order and returns the first match.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
