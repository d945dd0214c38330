/*
 * Robolectric tests for the Outbox tab of HomeActivity. Each test saves events for one or more
 * users through the API (`saveEvents` builds the event DTO from JSON), opens the home screen and
 * switches to Outbox through the bottom navigation. They then check the listed rows and the filter
 * round trip; the filter screen is started for a result, and that result is handed back with
 * Robolectric's `receiveResult`. They also check clearing the filter, the editor each row reopens,
 * per-user isolation, refetching on resume, loader overlays across tab switches, and rows rebound
 * to other events. `layout` forces a measure and layout pass so that rows exist as child views
 * before they are clicked or read.
 */
package com.cyralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.bl.api.ApiResponse;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.bl.viewmodel.CatSubCatViewModel;
import com.cyralia.bl.viewmodel.RewardsViewModel;
import com.cyralia.bl.viewmodel.WishInvitationViewModel;
import com.cyralia.constants.ViewTypeConstants;
import com.cyralia.view.activity.CreateCardActivity;
import com.cyralia.view.activity.CreateWishActivity;
import com.cyralia.view.activity.HomeActivity;
import com.cyralia.view.activity.OutboxFilterSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J13: the Outbox tab lists the user's saved wishes and cards, filters them by sub-category and reopens them. */
@RunWith(RobolectricTestRunner.class)
public class OutboxTest {
    @Before
    public void server() throws Exception {
        // No sign-in happens here, because some tests sign in two users and need the later one to
        // be the current account.
        AppTestSupport.prepare();
    }

    @Test
    public void outboxListsFiltersClearsAndReopens() throws Exception {
        ShubhUserDetailsDTOV2 user = AppTestSupport.signIn();
        // Three events in three sub-categories. The ids of the wish and the card are kept so they
        // can be matched against what the editors receive.
        String wishId = saveEvent(user, "BD", "Wish", "Happy birthday Asha");
        String cardId = saveEvent(user, "WD", "Invitation", "Join our wedding");
        saveEvent(user, "HW", "Invitation", "Come home");
        HomeActivity home = openOutbox();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitForRows(list, 3);
        // Each row shows the sub-category name, the type and the message.
        assertTrue(AppTestSupport.shownTexts(home).containsAll(List.of("Birthday", "Wish", "Happy birthday Asha", "Wedding", "Invitation")));
        assertEquals(View.GONE, home.findViewById(R.id.rl_filters_applied).getVisibility());

        // Filter: the sub-categories this user has used, searched and picked, then applied.
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // performIdentifierAction runs the menu item as a tap would. The filter screen is started
        // for a result, so the shadow records it as a for-result start.
        toolbar.getMenu().performIdentifierAction(R.id.option_filter, 0);
        Intent filterIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(OutboxFilterSelectionActivity.class.getName(), filterIntent.getComponent().getClassName());
        ActivityController<OutboxFilterSelectionActivity> filter = Robolectric.buildActivity(OutboxFilterSelectionActivity.class, filterIntent).setup();
        RecyclerView options = filter.get().findViewById(R.id.recyclerView);
        // One option for each sub-category this user has saved an event in, so 3 here.
        waitForRows(options, 3);
        // Lower-case "birth" matches Birthday and upper-case "WED" matches Wedding, so the search
        // ignores case. Picks persist across searches, which is why both ids end up in the result.
        for (String search : new String[]{"birth", "WED"}) {
            AppTestSupport.search(filter.get().findViewById(R.id.tv_search), options, search);
            AppTestSupport.idle(100);
            assertEquals(1, options.getAdapter().getItemCount());
            // Changing the adapter count alone does not attach row views, so a layout pass is
            // needed before the first child can be clicked.
            layout(options);
            options.getChildAt(0).performClick();
        }
        ((Toolbar) filter.get().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.option_apply, 0);
        assertTrue(filter.get().isFinishing());
        Intent result = shadowOf(filter.get()).getResultIntent();
        // The picked sub-categories come back in the "LIST" extra, in the order they were picked.
        assertEquals(List.of("BD", "WD"), ids((ArrayList<CodeEventSubCategoryDTOV2>) result.getSerializableExtra("LIST")));
        // Delivers the result to the home activity as the system would after the filter screen
        // finishes.
        shadowOf(home).receiveResult(filterIntent, Activity.RESULT_OK, result);
        waitForRows(list, 2);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_filters_applied).getVisibility());
        assertTrue(AppTestSupport.shownTexts(home).containsAll(List.of("Birthday", "Wedding")));
        assertFalse(AppTestSupport.shownTexts(home).contains("Housewarming"));
        // The filter screen opens again with the applied filters.
        toolbar.getMenu().performIdentifierAction(R.id.option_filter, 0);
        // Reopening the filter passes the current selection in "LIST", so the screen starts from
        // the applied filters.
        Intent again = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(List.of("BD", "WD"), ids((ArrayList<CodeEventSubCategoryDTOV2>) again.getSerializableExtra("LIST")));

        // Clear restores the whole list and hides the bar.
        home.findViewById(R.id.tv_clear_selection).performClick();
        waitForRows(list, 3);
        assertEquals(View.GONE, home.findViewById(R.id.rl_filters_applied).getVisibility());

        // A tap on the card row reopens it in the card editor, on the wish row in the wish editor.
        Intent card = clickEdit(home, list, "WD");
        assertEquals(CreateCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("Invitation", card.getStringExtra("TYPE"));
        assertEquals("WD", ((CodeEventSubCategoryDTOV2) card.getSerializableExtra("OBJECT")).getSubCategoryId());
        // "OBJECT_1" carries the saved event itself; its id must equal the one the server returned
        // when the event was saved.
        assertEquals(cardId, ((ShubhEventDetailsDTOV2) card.getSerializableExtra("OBJECT_1")).getShubhEventDetailsId());
        Intent wish = clickEdit(home, list, "BD");
        assertEquals(CreateWishActivity.class.getName(), wish.getComponent().getClassName());
        assertEquals("Wish", wish.getStringExtra("TYPE"));
        assertEquals(wishId, ((ShubhEventDetailsDTOV2) wish.getSerializableExtra("OBJECT_1")).getShubhEventDetailsId());
    }

    /** A user with nothing sees the empty panel and no other user's events; a resume refetches what was saved since. */
    @Test
    public void onlyOwnEventsAndEveryResumeRefetches() throws Exception {
        // The other user signs in and saves first. The second signIn makes `user` the account the
        // Outbox loads for, so "Not yours" must never appear.
        ShubhUserDetailsDTOV2 other = AppTestSupport.signIn();
        saveEvent(other, "BD", "Wish", "Not yours");
        ShubhUserDetailsDTOV2 user = AppTestSupport.signIn();
        ActivityController<HomeActivity> controller = openOutboxController();
        HomeActivity home = controller.get();
        AppTestSupport.waitFor(() -> home.findViewById(R.id.ll_no_items).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_no_items).getVisibility());
        assertTrue(AppTestSupport.shownTexts(home).contains("Nothing sent yet"));

        // Saved after the first fetch has already shown the empty panel; pause then resume must
        // fetch again to show it.
        saveEvent(user, "WD", "Invitation", "Our wedding");
        controller.pause().resume();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitForRows(list, 1);
        assertEquals(View.GONE, home.findViewById(R.id.ll_no_items).getVisibility());
        // A wedding invitation row uses the wedding view type, which is the layout the card
        // editor's rows depend on.
        assertEquals(ViewTypeConstants.VIEW_TYPE_WEDDING, list.getAdapter().getItemViewType(0));
        assertFalse(AppTestSupport.shownTexts(home).contains("Not yours"));
    }

    /** Apply with nothing picked keeps the filter screen open; the screen offers only the user's own sub-categories. */
    @Test
    public void filterScreenOffersOwnSubCategoriesAndNeedsASelection() throws Exception {
        // The NY event belongs to another user, so NY must not be offered as an option.
        saveEvent(AppTestSupport.signIn(), "NY", "Wish", "Someone else's");
        ShubhUserDetailsDTOV2 user = AppTestSupport.signIn();
        saveEvent(user, "DW", "Wish", "Happy Diwali");
        HomeActivity home = openOutbox();
        waitForRows(home.findViewById(R.id.recyclerView), 1);
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.option_filter, 0);
        Intent filterIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        // Only create runs, so the search text is typed before the options list has loaded.
        ActivityController<OutboxFilterSelectionActivity> opening = Robolectric.buildActivity(OutboxFilterSelectionActivity.class, filterIntent).create();
        // Typed before the list has arrived, the search does not break the screen.
        ((TextView) opening.get().findViewById(R.id.tv_search)).setText("Diw");
        // These are the steps `setup()` would have run after create, finishing the lifecycle with
        // the early search text still in the box.
        OutboxFilterSelectionActivity filter = opening.start().postCreate(null).resume().visible().get();
        RecyclerView options = filter.findViewById(R.id.recyclerView);
        waitForRows(options, 1);
        AppTestSupport.idle(100);
        assertEquals(1, options.getAdapter().getItemCount());
        assertTrue(AppTestSupport.shownTexts(filter).contains("Diwali"));
        ((Toolbar) filter.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.option_apply, 0);
        AppTestSupport.idle(500);
        assertFalse(filter.isFinishing());
        assertTrue(AppTestSupport.shownTexts(filter).contains("Make Selection First !!"));
    }

    /** Switching to Rewards while the Outbox is still loading leaves no loader over the screen, nor observers of the hidden tabs. */
    @Test
    public void switchingTabsWhileLoadingLeavesNoLoaderNorObservers() throws Exception {
        AppTestSupport.signIn();
        // `setup()` opens the Home tab, which shows a loader while its feed loads, so the wait for
        // zero overlays marks that load as done.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup content = home.findViewById(android.R.id.content);
        AppTestSupport.waitFor(() -> loaders(content) == 0);
        home.findViewById(R.id.navigation_outbox).performClick();
        // executePendingTransactions commits the tab switch now, so the Outbox loader is counted
        // while its load is still running.
        home.getSupportFragmentManager().executePendingTransactions();
        assertEquals(1, loaders(content));
        home.findViewById(R.id.navigation_rewards).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        // Each tab is a fragment found by its tag ("Reward", "home", "Outbox"), and each view
        // model is scoped to its fragment.
        RewardsViewModel rewards = ViewModelProviders.of(home.getSupportFragmentManager().findFragmentByTag("Reward")).get(RewardsViewModel.class);
        // Waits for the rewards data and then idles, so any loader left behind by the unfinished
        // Outbox load has had time to show.
        AppTestSupport.waitFor(() -> rewards.getRewardHistoryApiResponse().getValue() != null);
        AppTestSupport.idle(500);
        assertEquals(0, loaders(content));
        // Home and Outbox, their views gone, observe nothing until their views come back.
        CatSubCatViewModel feed = ViewModelProviders.of(home.getSupportFragmentManager().findFragmentByTag("home")).get(CatSubCatViewModel.class);
        WishInvitationViewModel outbox = ViewModelProviders.of(home.getSupportFragmentManager().findFragmentByTag("Outbox")).get(WishInvitationViewModel.class);
        assertFalse(feed.getCategoriesListApiResponse().hasObservers() || feed.getIsLoading().hasObservers());
        assertFalse(outbox.getWishInvitationApiResponse().hasObservers() || outbox.getIsLoading().hasObservers());
    }

    /** A row bound again to another event, as a scrolled list rebinds it, shows the wish rows a new row shows for that event. */
    @Test
    public void aRowBoundAgainShowsOnlyItsOwnWish() throws Exception {
        ShubhUserDetailsDTOV2 user = AppTestSupport.signIn();
        // The first JSON fills message, language and sender; "[]" has no wishes; the Ravi entry
        // has only a sender. Rows of the same type therefore differ in which wish views show.
        String full = "[{\"senderName\":\"Asha\",\"shubhMessageDTO\":{\"message\":\"Hello\"},"
                + "\"shubhLanguageSubCatDTO\":{\"codeWishLanguageDTO\":{\"languageName\":\"English\"}}}]";
        saveEvents(user, "BD", "Wish", full);
        saveEvents(user, "NY", "Wish", "[]");
        saveEvents(user, "HL", "Wish", "[{\"senderName\":\"Ravi\"}]");
        saveEvents(user, "WD", "Invitation", full);
        saveEvents(user, "WD", "Invitation", "[]");
        // Five rows: three wishes and two wedding invitations.
        RecyclerView list = openOutbox().findViewById(R.id.recyclerView);
        waitForRows(list, 5);
        // The 4000 px height fits all five rows, so each one gets an attached holder.
        layout(list);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        List<String> fresh = new ArrayList<>();
        // Records what each holder shows when first bound to its own event.
        for (int i = 0; i < 5; i++) {
            rows.add(list.findViewHolderForAdapterPosition(i));
            fresh.add(wishRows(rows.get(i)));
        }
        // Rebinds every holder to each other position of the same view type and compares against
        // that position's fresh snapshot. Binding back to `i` afterwards makes the next pair start
        // from the holder's own event. For example, holder 0 bound to position 1 must show exactly
        // what row 1 showed when first bound.
        for (int i = 0; i < 5; i++)
            for (int j = 0; j < 5; j++)
                if (i != j && list.getAdapter().getItemViewType(i) == list.getAdapter().getItemViewType(j)) {
                    list.getAdapter().bindViewHolder(rows.get(i), j);
                    assertEquals(i + " bound to " + j, fresh.get(j), wishRows(rows.get(i)));
                    list.getAdapter().bindViewHolder(rows.get(i), i);
                }
    }

    private static String wishRows(RecyclerView.ViewHolder row) {
        StringBuilder shown = new StringBuilder();
        // Visibility codes joined by spaces, e.g. "0 8 0 " for VISIBLE, GONE, VISIBLE on message,
        // language and sender.
        for (int id : new int[]{R.id.ll_message, R.id.tv_language, R.id.ll_sender})
            shown.append(row.itemView.findViewById(id).getVisibility()).append(' ');
        return shown.toString();
    }

    private static int loaders(ViewGroup content) {
        int loaders = 0;
        // Counts the direct children of the content frame whose first child is a ProgressBar,
        // which is how a loader overlay is recognised.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildAt(0) instanceof ProgressBar) loaders++;
        }
        return loaders;
    }

    private static Intent clickEdit(HomeActivity home, RecyclerView list, String subCategoryId) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int position = list.getChildAdapterPosition(row);
            boolean wedding = list.getAdapter().getItemViewType(position) == ViewTypeConstants.VIEW_TYPE_WEDDING;
            String name = ((TextView) row.findViewById(R.id.tv_event_name)).getText().toString();
            // WD maps to the name "Wedding" and any other id to "Birthday". The row's view type
            // must agree, since only WD rows use the wedding type.
            if (name.equals(subCategoryId.equals("WD") ? "Wedding" : "Birthday")) {
                assertEquals(subCategoryId.equals("WD"), wedding);
                row.findViewById(R.id.iv_edit).performClick();
                return AppTestSupport.nextStarted(home);
            }
        }
        // Reached only when no attached row shows the expected name.
        throw new AssertionError("no row for " + subCategoryId);
    }

    private static List<String> ids(List<CodeEventSubCategoryDTOV2> list) {
        List<String> ids = new ArrayList<>();
        for (CodeEventSubCategoryDTOV2 item : list) ids.add(item.getSubCategoryId());
        return ids;
    }

    private static void layout(RecyclerView view) {
        // Both sizes are EXACTLY: 1080 wide and 4000 tall, enough for every list in these tests.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        // The adapter can be null until the first data arrives, so it is checked before its count.
        // The count must match exactly.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // Repeated after the wait, so a wait that ends early fails here with the actual count.
        assertNotNull(list.getAdapter());
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    private static HomeActivity openOutbox() {
        return openOutboxController().get();
    }

    /** Opens home as the signed-in user and switches to the Outbox tab through the bottom navigation. */
    private static ActivityController<HomeActivity> openOutboxController() {
        // `setup()` runs the full lifecycle. The tab tap and a short idle then let the Outbox
        // fragment start its load.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.navigation_outbox).performClick();
        AppTestSupport.idle(100);
        return controller;
    }

    private static String saveEvent(ShubhUserDetailsDTOV2 user, String subCategoryId, String type, String message) {
        // The message is placed into the JSON unescaped, so it must not contain a double quote or
        // a backslash.
        return saveEvents(user, subCategoryId, type, "[{\"senderName\":\"Asha\",\"shubhMessageDTO\":{\"message\":\"" + message + "\"}}]");
    }

    /** Saves an event with the given wish entries (JSON); returns its id. */
    private static String saveEvents(ShubhUserDetailsDTOV2 user, String subCategoryId, String type, String wishes) {
        // Built as JSON and parsed, so the nested sub-category and the wish entries fill the DTO
        // just as a server reply would.
        ShubhEventDetailsDTOV2 event = (ShubhEventDetailsDTOV2) ApiResponseSingleObject.parse("{\"codeEventSubCategoryDTO\":{\"subCategoryId\":\"" + subCategoryId
                + "\"},\"type\":\"" + type + "\",\"shubhWishDetailsDTO\":" + wishes + "}", ShubhEventDetailsDTOV2.class);
        event.setShubhUserDetailsDTO(user);
        ApiResponse<ShubhEventDetailsDTOV2> reply = AppTestSupport.api().saveWish(event).blockingFirst();
        // Fails with the server's own message if the save was refused. The returned id is that of
        // the first object in the reply.
        assertTrue(reply.getMessage(), reply.getStatus());
        return reply.getObject().get(0).getShubhEventDetailsId();
    }
}
