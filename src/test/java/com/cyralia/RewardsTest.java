/*
 * Checks the Rewards tab of Home against shares recorded through RewardsViewModel, each share
 * posting a transaction for a user and a sub-category. openRewardsTab builds Home, switches to the
 * tab and waits on the view model of the fragment tagged "Reward" until the reward history has
 * arrived. The tests then compare the sums per row and the total, the transactions screen opened
 * by View details, and the info screen.
 */
package com.cyralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionDTOV2;
import com.cyralia.bl.viewmodel.RewardsViewModel;
import com.cyralia.view.activity.HomeActivity;
import com.cyralia.view.activity.RewardsInfoActivity;
import com.cyralia.view.activity.RewardsTransactionDetailsActivity;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** J14: the Rewards tab (sums per sub-category and total), a sub-category's transactions and the programme info. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.prepare();
    }

    @Test
    public void rewardsTabDetailsAndInfo() throws Exception {
        // Two wedding shares are made, one with userType "WB" and one without. The details list
        // below shows one row with the web icon and one with the Android icon.
        String userId = AppTestSupport.signIn().getUserId();
        share(userId, "WD", null);
        share(userId, "WD", "WB");
        HomeActivity home = openRewardsTab();
        // Each share is worth 50 points, as the details rows show, so the two wedding shares sum
        // to 100.
        assertTrue(AppTestSupport.shownTexts(home).containsAll(List.of("100", "Wedding", "i", "View details")));

        home.findViewById(R.id.tv_view_details).performClick();
        Intent details = AppTestSupport.nextStarted(home);
        assertEquals(RewardsTransactionDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity list = AppTestSupport.start(details);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> rows.getChildCount() == 2);
        // Dates use the device clock in dd/MM/yyyy form, and both shares were made today.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // shownTexts returns the screen's texts in order: the title and header, then each row's
        // name, date and points.
        assertEquals(List.of("Transaction", "Details Wedding", "Shared Wedding", today, "50", "Shared Wedding", today, "50"),
                AppTestSupport.shownTexts(list));
        assertEquals(R.drawable.ic_web, sourceIcon(rows.getChildAt(0)));
        assertEquals(R.drawable.ic_android, sourceIcon(rows.getChildAt(1)));

        home.findViewById(R.id.option_info).performClick();
        Intent info = AppTestSupport.nextStarted(home);
        assertEquals(RewardsInfoActivity.class.getName(), info.getComponent().getClassName());
        Activity infoScreen = AppTestSupport.start(info);
        RecyclerView prizes = infoScreen.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> prizes.getAdapter() != null);
        // The info screen lists three prizes from the server.
        assertEquals(3, prizes.getAdapter().getItemCount());
        assertTrue(AppTestSupport.shownTexts(infoScreen).containsAll(List.of("Information", "Share and earn",
                "Every wish or invitation you share earns points. A wedding card earns the most.", "Prizes this season")));
        ImageView banner = prizes.getChildAt(0).findViewById(R.id.iv_reward_type);
        // The banner is loaded with a crossfade into a TransitionDrawable. The test waits for it,
        // then checks that the second layer is a bitmap Glide loaded.
        AppTestSupport.waitFor(() -> banner.getDrawable() instanceof TransitionDrawable);
        assertTrue(((TransitionDrawable) banner.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
    }

    @Test
    public void sumsPerSubCategoryCountOnlyTheUsersOwnShares() throws Exception {
        // A share by another user is recorded first and must not count toward the signed-in user's
        // sums.
        String other = AppTestSupport.signIn().getUserId();
        share(other, "WD", null);
        String userId = AppTestSupport.signIn().getUserId();
        share(userId, "WD", null);
        share(userId, "BD", null);
        share(userId, "BD", null);
        // The tab should show one row per sub-category, not per share: wedding 50 plus two
        // birthday shares making 40, for a total of 90.
        HomeActivity home = openRewardsTab();
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getChildCount());
        assertEquals("90", ((TextView) home.findViewById(R.id.tv_total_amount)).getText().toString());
        // The birthday row comes first. Its type text is "w", while the wedding row's is "i".
        assertEquals(List.of("Birthday", "w", "40", "View details"), texts(rows.getChildAt(0)));
        assertEquals(List.of("Wedding", "i", "50", "View details"), texts(rows.getChildAt(1)));

        // The birthday row's details list holds only that user's two birthday shares.
        rows.getChildAt(0).findViewById(R.id.tv_view_details).performClick();
        Activity list = AppTestSupport.start(AppTestSupport.nextStarted(home));
        RecyclerView transactions = list.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> transactions.getChildCount() == 2);
        assertEquals(2, transactions.getChildCount());
    }

    @Test
    public void noSharesShowsTheEmptyPanel() throws Exception {
        AppTestSupport.signIn();
        HomeActivity home = openRewardsTab();
        // With no shares the empty panel shows, the list is GONE and the total reads "0".
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_no_items).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.recyclerView).getVisibility());
        assertTrue(AppTestSupport.shownTexts(home).contains("No points yet. Share a wish to earn points."));
        assertEquals("0", ((TextView) home.findViewById(R.id.tv_total_amount)).getText().toString());
    }

    /** A share recorded through the app's view model, as the app sends it. */
    private static void share(String userId, String subCategoryId, String userType) throws Exception {
        // A fresh view model is built on the application for each share, apart from any screen.
        RewardsViewModel model = new RewardsViewModel(RuntimeEnvironment.getApplication());
        // The DTO is parsed from JSON, so only userId, subCategoryId and, when given, userType are
        // set. A null userType leaves the field out entirely.
        model.updateShareStatus((ShubhEventTransactionDTOV2) ApiResponseSingleObject.parse("{\"shubhUserDetailsDTO\":{\"userId\":\""
                + userId + "\"},\"codeEventSubCategoryDTO\":{\"subCategoryId\":\"" + subCategoryId + "\"}"
                + (userType == null ? "" : ",\"userType\":\"" + userType + "\"") + "}", ShubhEventTransactionDTOV2.class));
        // The test waits for the share response and asserts success, so a failed share stops the
        // test here.
        AppTestSupport.waitFor(() -> model.getShareStatusApiResponse().getValue() != null);
        assertTrue(model.getShareStatusApiResponse().getValue().getStatus());
    }

    private static HomeActivity openRewardsTab() throws Exception {
        // setup takes the activity through create, start and resume before the tab is tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.navigation_rewards).performClick();
        AppTestSupport.idle(100);
        // The view model is taken from the fragment tagged "Reward", which holds the history the
        // tab shows.
        RewardsViewModel model = ViewModelProviders.of(home.getSupportFragmentManager().findFragmentByTag("Reward"))
                .get(RewardsViewModel.class);
        AppTestSupport.waitFor(() -> model.getRewardHistoryApiResponse().getValue() != null);
        // The second idle lets the rows lay out after the data arrives, so getChildAt finds them.
        AppTestSupport.idle(100);
        return home;
    }

    /** A sum row's sub-category name, type, points and whether "View details" shows. */
    private static List<String> texts(View row) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.tv_event_name, R.id.tv_event_type, R.id.tv_points, R.id.tv_view_details}) {
            TextView view = row.findViewById(id);
            // Only visible views are added, so a row with View details hidden yields three
            // entries, not four.
            if (view.isShown()) texts.add(view.getText().toString());
        }
        return texts;
    }

    private static int sourceIcon(View row) {
        // Robolectric's drawable shadow records the resource id the drawable was created from,
        // which is compared with R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_source)).getDrawable()).getCreatedFromResId();
    }
}
