/*
 * Robolectric tests that drive the wish and invitation composer against the replacement server.
 * The @Before method gives each test a freshly signed-in user. Step screens are reached by tapping
 * their step tile, built as their own activities, and their result is fed back to the composer by
 * hand. What was saved is checked by querying the server through the app's own API, not the
 * screen. The helpers find views by their shown text by walking the view tree, and tap the nearest
 * clickable ancestor.
 */
package com.cyralia;

import static com.cyralia.AppTestSupport.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhLanguageSubCatDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhWishDetailsDTOV2;
import com.cyralia.bl.viewmodel.WishInvitationViewModel;
import com.cyralia.view.activity.AddEditEventActivity;
import com.cyralia.view.activity.CreateWishActivity;
import com.cyralia.view.activity.SelectLanguageActivity;
import com.cyralia.view.activity.SelectThemeActivity;
import com.cyralia.view.activity.SelectWishMessageActivity;
import com.cyralia.view.activity.SubCategoriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J10 compose a wish or invitation in CreateWishActivity, J11 share it for points, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CreateWishActivityTest {
    /**
     * events() and shares() query by this user's id, and signIn uses a new phone number each time,
     * so each test sees only what it stored itself.
     */
    private ShubhUserDetailsDTOV2 user;

    @Before
    public void signIn() throws Exception {
        AppTestSupport.prepare();
        user = AppTestSupport.signIn();
    }

    @Test
    @Config(qualifiers = "+h720dp")
    public void composeWishThroughTheStepScreensAndSave() throws Exception {
        // The first category returned is taken as the wishes category and handed to the
        // sub-category screen in OBJECT.
        CodeEventCategoryDTOV2 wishes = api().getCategoriesAll().blockingFirst().getObject().get(0);
        Activity subCategories = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), SubCategoriesActivity.class).putExtra("OBJECT", wishes));
        AppTestSupport.waitFor(() -> find(subCategories, "Birthday") != null);
        tap(subCategories, "Birthday");
        // Tapping Birthday only records an intent, so the composer is started from that recorded
        // intent.
        Activity wish = AppTestSupport.start(AppTestSupport.nextStarted(subCategories));
        assertEquals("Wish", wish.getIntent().getStringExtra("TYPE"));
        // This waits until the themes for the sub-category have arrived, so the theme screen
        // opened next has something to select.
        AppTestSupport.waitFor(() -> ViewModelProviders.of((CreateWishActivity) wish).get(WishInvitationViewModel.class).getThemesBySubCatResponse().getValue() != null);

        through(wish, "Theme", SelectThemeActivity.class, theme -> theme.findViewById(R.id.btn_select).performClick());
        through(wish, "Language", SelectLanguageActivity.class, language -> {
            AppTestSupport.waitFor(() -> find(language, "English") != null);
            // search first checks that the worker half of the filter leaves the list alone, then
            // narrows it to "eng" before English is tapped.
            AppTestSupport.search(language.findViewById(R.id.tv_search), language.findViewById(R.id.recyclerView), "eng");
            tap(language, "English");
        });
        through(wish, "Message", SelectWishMessageActivity.class, message -> tap(message, "Many happy returns of the day!"));
        ((EditText) wish.findViewById(R.id.et_sender_name)).setText("Asha");
        AppTestSupport.idle(100);
        // Each finished step shows its chosen value in white in the step list, and the value
        // itself is the assertion message.
        for (String done : new String[]{"Classic", "English", "Many happy returns of the day!", "Asha"})
            assertEquals(done, wish.getColor(R.color.white), ((TextView) find(wish.findViewById(R.id.rv_steps), done)).getCurrentTextColor());

        shadowOf(wish).clickMenuItem(R.id.option_save);
        // The share panel appears only after the save reply has arrived.
        AppTestSupport.waitFor(() -> wish.findViewById(R.id.ll_share).isShown());
        List<ShubhEventDetailsDTOV2> stored = api().getEvents(user.getUserId(), new ArrayList<>()).blockingFirst().getObject();
        assertEquals(1, stored.size());
        ShubhEventDetailsDTOV2 event = stored.get(0);
        ShubhWishDetailsDTOV2 details = event.getShubhWishDetailsDTO().get(0);
        // The six values are joined into one string, so a failure shows all of them at once: type,
        // sub-category, theme, language, message and sender.
        assertEquals("Wish|BD|TH1|EN|MS2|Asha", event.getType() + "|" + event.getCodeEventSubCategoryDTO().getSubCategoryId() + "|"
                + event.getCodeEventThemeDTO().getThemeId() + "|" + details.getShubhLanguageSubCatDTO().getCodeWishLanguageDTO().getWishLanguageId()
                + "|" + details.getShubhMessageDTO().getShubhMessageId() + "|" + details.getSenderName());
    }

    @Test
    public void shareImageThenLinkOpensChoosersAndRecordsOneShareEach() throws Exception {
        // Passing the stored event as OBJECT_1 opens the composer on a saved wish, which the share
        // buttons need.
        ShubhEventDetailsDTOV2 saved = savedWish("BD");
        ActivityController<CreateWishActivity> screen = Robolectric.buildActivity(CreateWishActivity.class,
                compose("BD", "Wish").putExtra("OBJECT_1", saved)).setup();
        Activity wish = screen.get();
        wish.findViewById(R.id.btn_share_image).performClick();
        Intent send = chooser(wish);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image is a file-provider URI named after the event id, backed by a PNG on
        // external storage that is removed after the check.
        assertEquals("content://com.cyralia.fileprovider/cyralia_folder/" + saved.getShubhEventDetailsId() + ".png", stream.toString());
        File card = new File("/storage/emulated/0/.Cyralia/" + saved.getShubhEventDetailsId() + ".png");
        assertTrue(card.length() > 0);
        card.delete();
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Happy birthday!"));
        AppTestSupport.waitFor(() -> shares().size() == 1);
        // Each share adds one transaction, and one share earns 20 points.
        assertEquals(20, (int) shares().get(0).getEarned());

        wish.findViewById(R.id.btn_share_link).performClick();
        send = chooser(wish);
        assertEquals("text/plain", send.getType());
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The link share is plain text with no attachment, and it carries the event's unique id in
        // its address.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("/files/event/?" + saved.getUniqueId()));
        AppTestSupport.waitFor(() -> shares().size() == 2);
        // Recreated, the screen gets the last share links and download progress again: no share.
        screen.recreate();
        AppTestSupport.idle(500);
        assertEquals(2, shares().size());
        // No chooser is started again after recreation.
        assertNull(AppTestSupport.nextStarted(screen.get()));
    }

    @Test
    public void aRequiredStepMissingStopsTheSaveAndAnInvitationNeedsItsEvent() throws Exception {
        // A theme screen opened with no themes ignores the select button.
        Activity noThemes = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), SelectThemeActivity.class));
        noThemes.findViewById(R.id.btn_select).performClick();
        // The theme screen stays open, because there is nothing to select.
        assertFalse(noThemes.isFinishing());

        Activity empty = AppTestSupport.start(compose("BD", "Wish"));
        shadowOf(empty).clickMenuItem(R.id.option_save);
        AppTestSupport.idle(500);
        // Saving with no theme chosen only shows the message, checked among the shown texts.
        assertTrue(AppTestSupport.shownTexts(empty).contains("Theme is required"));

        ShubhEventDetailsDTOV2 unsaved = savedWish("HW");
        // Clearing the id makes the invitation's event look unsaved, even though the server stored
        // it.
        unsaved.setShubhEventDetailsId(null);
        Activity invitation = AppTestSupport.start(compose("HW", "Invitation").putExtra("OBJECT_1", unsaved));
        shadowOf(invitation).clickMenuItem(R.id.option_save);
        AppTestSupport.idle(500);
        assertTrue(AppTestSupport.shownTexts(invitation).contains("Event is required"));
        // The only event is the one savedWish stored, so the failed save added nothing.
        assertEquals(1, events().size());

        through(invitation, "Event", AddEditEventActivity.class, event -> {
            ((EditText) event.findViewById(R.id.et_event_name)).setText("Griha pravesh");
            ((EditText) event.findViewById(R.id.et_venue)).setText("Our new home");
            ((EditText) event.findViewById(R.id.et_address)).setText("12 Lake Road");
            // This button ends the event screen, and its result is what through hands back to the
            // invitation.
            event.findViewById(R.id.btn_addmore).performClick();
        });
        shadowOf(invitation).clickMenuItem(R.id.option_save);
        // With the event filled in, the save now stores a second event rather than updating the
        // first.
        AppTestSupport.waitFor(() -> events().size() == 2);
        assertEquals("Griha pravesh", events().get(1).getShubhWedEventDTOs().get(0).getEventName());
        assertEquals("Invitation", events().get(1).getType());
    }

    @Test
    public void editingASavedWishKeepsItsId() throws Exception {
        ShubhEventDetailsDTOV2 saved = savedWish("AN");
        Activity wish = open(saved);
        ((EditText) wish.findViewById(R.id.et_sender_name)).setText("Ravi and Meena");
        shadowOf(wish).clickMenuItem(R.id.option_save);
        // The wait lasts until the edited sender name has reached the server.
        AppTestSupport.waitFor(() -> "Ravi and Meena".equals(events().get(0).getShubhWishDetailsDTO().get(0).getSenderName()));
        assertEquals(1, events().size());
        // Both ids are unchanged, so the save updated the stored wish and its details in place.
        assertEquals(saved.getShubhEventDetailsId(), events().get(0).getShubhEventDetailsId());
        assertEquals(saved.getShubhWishDetailsDTO().get(0).getShubhWishDetailsId(), events().get(0).getShubhWishDetailsDTO().get(0).getShubhWishDetailsId());
    }

    @Test
    public void theMessagesFollowTheChosenLanguage() throws Exception {
        Activity wish = AppTestSupport.start(compose("BD", "Wish"));
        tap(wish, "Message");
        AppTestSupport.idle(500);
        // With no language chosen, the Message step starts no screen.
        assertNull(AppTestSupport.nextStarted(wish));
        assertTrue(AppTestSupport.shownTexts(wish).contains("Please choose a language first"));

        through(wish, "Language", SelectLanguageActivity.class, language -> tap(language, "English"));
        through(wish, "Message", SelectWishMessageActivity.class, message -> tap(message, "Happy birthday! Wishing you a year full of joy."));
        through(wish, "Language", SelectLanguageActivity.class, language -> tap(language, "Hindi"));
        AppTestSupport.idle(100);
        // Switching to Hindi after an English message resets the message step to its prompt.
        assertTrue(AppTestSupport.shownTexts(wish).contains("Choose a message"));
        through(wish, "Message", SelectWishMessageActivity.class, message -> {
            // The message screen receives the chosen language in OBJECT_2, so its list follows it.
            assertEquals("HI", ((ShubhLanguageSubCatDTOV2) message.getIntent().getSerializableExtra("OBJECT_2")).getCodeWishLanguageDTO().getWishLanguageId());
            AppTestSupport.waitFor(() -> AppTestSupport.shownTexts(message).contains("जन्मदिन की हार्दिक शुभकामनाएँ!"));
            assertTrue(AppTestSupport.shownTexts(message).contains("जन्मदिन की हार्दिक शुभकामनाएँ!"));
            // English messages no longer appear once Hindi is chosen.
            assertNull(find(message, "Many happy returns of the day!"));
        });
    }

    // ---- helpers

    private interface Act<T> {
        /**
         * Unlike Consumer, this may throw checked exceptions, which waitFor and search need.
         */
        void on(T screen) throws Exception;
    }

    private static CodeEventSubCategoryDTOV2 subCategory(String id) {
        // HW is looked up in category IN and every other id in WS. An id not found there fails the
        // test, with the id as the message.
        String category = id.equals("HW") ? "IN" : "WS";
        for (CodeEventSubCategoryDTOV2 item : api().getSubCategoriesByCategoryId(category).blockingFirst().getObject())
            if (item.getSubCategoryId().equals(id)) return item;
        throw new AssertionError(id);
    }

    private static Intent compose(String subCategoryId, String type) {
        return new Intent(RuntimeEnvironment.getApplication(), CreateWishActivity.class)
                .putExtra("OBJECT", subCategory(subCategoryId)).putExtra("TYPE", type);
    }

    /** Opens a saved event as the outbox does. */
    private static Activity open(ShubhEventDetailsDTOV2 event) throws Exception {
        // The extras match those used when the outbox opens a saved event.
        return AppTestSupport.start(compose(event.getCodeEventSubCategoryDTO().getSubCategoryId(), event.getType()).putExtra("OBJECT_1", event));
    }

    /** A wish the server has stored for this user: first theme, English, first message, sender "Asha". */
    private ShubhEventDetailsDTOV2 savedWish(String subCategoryId) {
        ShubhEventDetailsDTOV2 event = new ShubhEventDetailsDTOV2();
        event.setShubhUserDetailsDTO(user);
        event.setCodeEventSubCategoryDTO(subCategory(subCategoryId));
        event.setType(subCategoryId.equals("HW") ? "Invitation" : "Wish");
        // The first theme, the first language and the first of the EN messages are taken.
        event.setCodeEventThemeDTO(api().getThemesBySubCatId(subCategoryId).blockingFirst().getObject().get(0));
        ShubhWishDetailsDTOV2 wish = new ShubhWishDetailsDTOV2();
        wish.setShubhLanguageSubCatDTO(api().getLanguagesBySubCatId(subCategoryId).blockingFirst().getObject().get(0));
        wish.setShubhMessageDTO(api().getMessagesBySubCatId(subCategoryId, "EN").blockingFirst().getObject().get(0));
        wish.setSenderName("Asha");
        event.getShubhWishDetailsDTO().add(wish);
        // The server's copy is returned, because only it carries the assigned ids.
        return api().saveWish(event).blockingFirst().getObject().get(0);
    }

    private List<ShubhEventDetailsDTOV2> events() {
        return api().getEvents(user.getUserId(), new ArrayList<>()).blockingFirst().getObject();
    }

    private List<ShubhEventTransactionDTOV2> shares() {
        // The transaction history for this user, where each share adds one entry.
        return api().getTransactionHistory(user.getUserId(), null).blockingFirst().getObject();
    }

    /** The ACTION_SEND intent of the share chooser the activity opens next. */
    private static Intent chooser(Activity activity) throws InterruptedException {
        // This waits until the activity starts something, then checks that it is a chooser
        // wrapping an ACTION_SEND.
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = AppTestSupport.nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** Taps the step, runs the screen it opens as started, lets act work there, and hands its result back. */
    private static <T extends Activity> void through(Activity parent, String step, Class<T> type, Act<T> act) throws Exception {
        tap(parent, step);
        // Taking the next started-for-result intent also confirms that the tap opened the expected
        // screen class.
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        act.on(screen);
        // The step screen's result code and intent are delivered to the parent as if it had
        // finished. Idling afterwards lets the parent apply them.
        shadowOf(parent).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppTestSupport.idle(100);
    }

    /** Clicks the nearest clickable holder of the shown text, waiting for it to appear. */
    private static void tap(Activity activity, String text) throws InterruptedException {
        AppTestSupport.waitFor(() -> {
            // Running the main looper inside the condition lets delayed posts fill lists before
            // each check.
            AppTestSupport.idle(50);
            return find(activity, text) != null;
        });
        View view = find(activity, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // Only shown text views with exactly this text match, and the depth-first walk returns the
        // first one found.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
