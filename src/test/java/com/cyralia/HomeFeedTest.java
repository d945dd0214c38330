/*
 * Robolectric tests that drive the home feed, category browsing and feedback screens through their
 * real views as a signed-in user would. Each test starts an activity, finds views by the text they
 * show, taps the nearest clickable ancestor, and checks the Intent that
 * `AppTestSupport.nextStarted` reports as started next. Loading is awaited with
 * `AppTestSupport.waitFor`, and after each tap the posted work is given time with
 * `AppTestSupport.idle`. `search` and `names` check the filtered grid by the names its attached
 * rows show. `picturesLoaded` checks that every shown row picture holds a Glide result rather than
 * a placeholder.
 */
package com.cyralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.cyralia.bl.dto.v1.ContactUsDto;
import com.cyralia.bl.dto.v2.ShubhUserDetailsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.view.activity.AllCategoriesActivity;
import com.cyralia.view.activity.ContactUsActivity;
import com.cyralia.view.activity.CreateCardActivity;
import com.cyralia.view.activity.CreateWishActivity;
import com.cyralia.view.activity.HomeActivity;
import com.cyralia.view.activity.HomeActivityV1;
import com.cyralia.view.activity.SubCategoriesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

/** J7 home feed, J8 browsing, J9 feedback: from HomeActivity's Home tab as a signed-in user runs them. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Set before each test, so the feedback test can match the stored feedback's user id against
     * the account that sent it.
     */
    private ShubhUserDetailsDTOV2 user;

    /** A user created on the server and stored as the app stores it after sign-in. */
    @Before
    public void signIn() throws Exception {
        AppTestSupport.prepare();
        user = AppTestSupport.signIn();
    }

    @Test
    public void homeShowsTheServerFeedAndOpensItsLinks() throws Exception {
        Activity home = home();
        ViewPager2 pager = home.findViewById(R.id.view_pager);
        // Two banner pages come from the server feed, and the indicator holds one dot view per
        // page, so both counts are 2.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(2, ((CircleIndicator3) home.findViewById(R.id.indicator)).getChildCount());
        // The assertion after the wait is what fails the test, with a message naming the pictures,
        // if the wait ends while pictures are still missing.
        AppTestSupport.waitFor(() -> picturesLoaded(home));
        assertTrue("banner and category pictures from files_url", picturesLoaded(home));
        assertTrue(AppTestSupport.shownTexts(home).containsAll(Arrays.asList("Wishes", "Invitations", "Festivals", "Greeting Cards")));
        // The rows bound again keep one set of banner dots.
        ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
        // Lets the rebinding run before the dots are counted again; a count above 2 would mean the
        // rebind added a second set.
        AppTestSupport.idle(300);
        assertEquals(2, ((CircleIndicator3) home.findViewById(R.id.indicator)).getChildCount());

        // Jumps to the second page without animation; a ViewPager2's first child is its internal
        // RecyclerView, which is where the page holders live.
        pager.setCurrentItem(1, false);
        AppTestSupport.idle(300);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("http://files.example/wedding", AppTestSupport.nextStarted(home).getDataString());

        // Row 3 brings the hot picks and footer links into view, and `find` only matches text that
        // is shown.
        scrollTo(home, 3);
        assertTrue(AppTestSupport.shownTexts(home).containsAll(Arrays.asList("Birthday wishes", "Diwali greetings", "Housewarming invite")));
        AppTestSupport.waitFor(() -> picturesLoaded(home));
        assertTrue("hot pick pictures from files_url", picturesLoaded(home));
        click(home, "Rate us");
        assertEquals("market://details?id=com.cyralia", AppTestSupport.nextStarted(home).getDataString());
        click(home, "Privacy policy");
        assertEquals(home.getString(R.string.privacy_policy_url), AppTestSupport.nextStarted(home).getDataString());
    }

    @Test
    public void inactiveCategorySaysComingSoon() throws Exception {
        Activity home = home();
        // An inactive category shows a notice and starts nothing, so the next started intent is
        // null.
        click(home, "Greeting Cards");
        assertTrue(AppTestSupport.shownTexts(home).contains("Coming soon"));
        assertNull(AppTestSupport.nextStarted(home));
    }

    @Test
    public void browseFromSeeAllToASubCategory() throws Exception {
        Activity home = home();
        click(home, "See all");
        Intent next = AppTestSupport.nextStarted(home);
        assertEquals(AllCategoriesActivity.class.getName(), next.getComponent().getClassName());
        // Starts the captured intent as a real activity, so the all-categories screen gets the
        // same extras it would get from the home feed.
        Activity all = AppTestSupport.start(next);
        // Matching ignores case: "FEST" here and "fest" below both leave only Festivals, and an
        // empty query restores all four in their original order.
        search(all, "FEST", "Festivals");
        search(all, "", "Wishes", "Invitations", "Festivals", "Greeting Cards");
        click(all, "Greeting Cards");
        assertTrue(AppTestSupport.shownTexts(all).contains("Coming soon"));
        assertNull(AppTestSupport.nextStarted(all));
        search(all, "fest", "Festivals");
        click(all, "Festivals");
        next = AppTestSupport.nextStarted(all);
        assertEquals(SubCategoriesActivity.class.getName(), next.getComponent().getClassName());
        // The chosen category travels as the Serializable "OBJECT" extra, and the sub-category
        // screen reads it from there.
        assertEquals("FS", ((CodeEventCategoryDTOV2) next.getSerializableExtra("OBJECT")).getCategoryId());

        Activity subs = AppTestSupport.start(next);
        // Sub-categories load after the screen starts, so the test waits for all three rows before
        // it checks their order.
        AppTestSupport.waitFor(() -> names(subs).size() == 3);
        assertEquals(Arrays.asList("Diwali", "Holi", "New Year"), names(subs));
        // "ho" matches only Holi; "Diwali" and "New Year" do not contain it.
        search(subs, "ho", "Holi");
        click(subs, "Holi");
        assertOpens(subs, CreateWishActivity.class, "HL", "Wish");
    }

    @Test
    public void subCategoryRoutesByTypeAndWedding() throws Exception {
        // Waits for the last expected name so that every row of category IN is bound before the
        // first tap.
        Activity subs = subCategories("IN", "Baby Shower");
        // Wedding goes to the card editor and Housewarming to the wish editor, both as
        // "Invitation". Baby Shower starts nothing until a choice is made in the sheet.
        click(subs, "Wedding");
        assertOpens(subs, CreateCardActivity.class, "WD", "Invitation");
        click(subs, "Housewarming");
        assertOpens(subs, CreateWishActivity.class, "HW", "Invitation");
        click(subs, "Baby Shower");
        assertNull(AppTestSupport.nextStarted(subs));
        click(dialog(subs), "Wish");
        assertOpens(subs, CreateWishActivity.class, "BS", "Wish");
        // Recreated while the wish-or-invitation sheet shows, the screen closes the sheet, which has lost its answer.
        ActivityController<SubCategoriesActivity> rotated = Robolectric.buildActivity(SubCategoriesActivity.class, subs.getIntent()).setup();
        // A fresh controller built from the same intent loads its rows again, so the test waits
        // before tapping.
        AppTestSupport.waitFor(() -> AppTestSupport.shownTexts(rotated.get()).contains("Baby Shower"));
        click(rotated.get(), "Baby Shower");
        assertNotNull(rotated.get().getSupportFragmentManager().findFragmentByTag("WishInvite"));
        // recreate destroys and rebuilds the activity. The sheet tagged "WishInvite" must be gone
        // afterwards rather than restored.
        rotated.recreate();
        AppTestSupport.idle(300);
        assertNull(rotated.get().getSupportFragmentManager().findFragmentByTag("WishInvite"));

        // In category WS, Get Well Soon is inactive, so it shows the notice and starts nothing.
        Activity wishes = subCategories("WS", "Get Well Soon");
        click(wishes, "Get Well Soon");
        assertTrue(AppTestSupport.shownTexts(wishes).contains("Coming soon"));
        assertNull(AppTestSupport.nextStarted(wishes));
    }

    @Test
    public void hotPickOpensTheWishEditorByType() throws Exception {
        Activity home = home();
        // Row 2 is enough to show the hot picks, which sit above the footer links.
        scrollTo(home, 2);
        click(home, "Birthday wishes");
        assertOpens(home, CreateWishActivity.class, "BD", "Wish");
        click(home, "Housewarming invite");
        assertOpens(home, CreateWishActivity.class, "HW", "Invitation");
        // Diwali greetings asks through the sheet, and picking "Invitation" there sends DW with
        // that type.
        click(home, "Diwali greetings");
        click(dialog(home), "Invitation");
        assertOpens(home, CreateWishActivity.class, "DW", "Invitation");
    }

    @Test
    public void feedbackIsStoredWithTheUserAndOpensHomeV1() throws Exception {
        Activity contact = contactUs();
        ((EditText) contact.findViewById(R.id.et_feedback)).setText("  Lovely cards  ");
        contact.findViewById(R.id.floatingActionButton).performClick();
        // `feedback` stays null until the save reply is posted to the view model.
        AppTestSupport.waitFor(() -> feedback(contact) != null);
        ContactUsDto stored = feedback(contact).get(0);
        assertEquals("Lovely cards", stored.getFeedback());
        // The feedback id is not set on the client, so a non-null value shows the server's reply
        // was stored.
        assertNotNull(stored.getWedFeedbackId());
        assertEquals(user.getUserId(), stored.getCodeUserDetailsDTO().getUserId());
        assertEquals(HomeActivityV1.class.getName(), AppTestSupport.nextStarted(contact).getComponent().getClassName());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        Activity contact = contactUs();
        ((EditText) contact.findViewById(R.id.et_feedback)).setText("   ");
        contact.findViewById(R.id.floatingActionButton).performClick();
        // Nothing is expected to happen, so the test idles for a fixed time instead of waiting on
        // a condition. It then checks that no save result was posted and no screen was started.
        AppTestSupport.idle(500);
        assertTrue(AppTestSupport.shownTexts(contact).contains("Please fill feedback"));
        assertNull(feedback(contact));
        assertNull(AppTestSupport.nextStarted(contact));
    }

    private Activity home() throws Exception {
        // "See all" appears once the feed rows are bound, so its presence marks the feed as
        // loaded.
        Activity home = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppTestSupport.waitFor(() -> AppTestSupport.shownTexts(home).contains("See all"));
        return home;
    }

    private Activity contactUs() throws Exception {
        // Contact Us is reached through its footer link on row 3, as a user reaches it.
        Activity home = home();
        scrollTo(home, 3);
        click(home, "Contact us");
        Intent next = AppTestSupport.nextStarted(home);
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        return AppTestSupport.start(next);
    }

    /** The sub-categories screen of one category, as a tap on that category on the home feed opens it. */
    private Activity subCategories(String categoryId, String lastName) throws Exception {
        // Fetches all categories through the API and picks the one with the given id. `get()`
        // throws NoSuchElementException if that id is absent.
        CodeEventCategoryDTOV2 category = AppTestSupport.api()
                .getCategoriesAll().blockingFirst().getObject().stream().filter(c -> c.getCategoryId().equals(categoryId)).findFirst().get();
        Activity subs = AppTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), SubCategoriesActivity.class).putExtra("OBJECT", category));
        AppTestSupport.waitFor(() -> AppTestSupport.shownTexts(subs).contains(lastName));
        return subs;
    }

    private static List<ContactUsDto> feedback(Activity contact) {
        // ViewModelProviders.of on the same activity returns the instance the screen already uses,
        // so this reads the value the screen posted, or null before any save.
        return ViewModelProviders.of((FragmentActivity) contact).get(UserViewModel.class).getmSaveContactUs().getValue();
    }

    /** Whether every shown row picture holds the image Glide fetched (not its placeholder or error icon). */
    private static boolean picturesLoaded(Activity activity) {
        // Collects every shown row picture. A TransitionDrawable from Glide's crossfade holds the
        // fetched image in layer 1, so that layer is the one checked.
        List<View> pictures = new ArrayList<>();
        collectPictures(activity.getWindow().getDecorView(), pictures);
        for (View picture : pictures) {
            Drawable drawable = ((ImageView) picture).getDrawable();
            if (drawable instanceof TransitionDrawable) drawable = ((TransitionDrawable) drawable).getDrawable(1);
            if (!(drawable instanceof GlideDrawable)) return false;
        }
        // An empty list gives false, so a wait cannot pass before any rows exist. With two
        // pictures where one still shows its placeholder, the loop returns false.
        return !pictures.isEmpty();
    }

    private static void collectPictures(View view, List<View> pictures) {
        // Hidden views are skipped, so pictures on rows that are scrolled away or behind another
        // tab do not count.
        if (view.getId() == R.id.iv_item && view.isShown()) pictures.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectPictures(((ViewGroup) view).getChildAt(i), pictures);
        }
    }

    private static void assertOpens(Activity from, Class<?> editor, String subCategoryId, String type) {
        Intent next = AppTestSupport.nextStarted(from);
        assertEquals(editor.getName(), next.getComponent().getClassName());
        // The editor receives the sub-category in "OBJECT" and the wish or invitation type in
        // "TYPE".
        assertEquals(subCategoryId, ((CodeEventSubCategoryDTOV2) next.getSerializableExtra("OBJECT")).getSubCategoryId());
        assertEquals(type, next.getStringExtra("TYPE"));
    }

    /** Types into the search box and waits for the grid to show just the expected names. */
    private static void search(Activity activity, String text, String... expected) throws Exception {
        AppTestSupport.search(activity.findViewById(R.id.tv_search), activity.findViewById(R.id.recyclerView), text);
        // The match is exact, order included, so an extra or reordered row keeps the wait going.
        AppTestSupport.waitFor(() -> names(activity).equals(Arrays.asList(expected)));
        assertEquals(Arrays.asList(expected), names(activity));
    }

    private static List<String> names(Activity activity) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Reads only the attached child rows, in layout order, not every item in the adapter.
        for (int i = 0; i < grid.getChildCount(); i++) names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        return names;
    }

    private static void scrollTo(Activity home, int row) {
        ((RecyclerView) home.findViewById(R.id.recyclerView)).scrollToPosition(row);
        AppTestSupport.idle(300);
    }

    private static View dialog(Activity activity) {
        // The idle lets the sheet's fragment transaction commit first; without it the lookup
        // returns null and the next line throws.
        AppTestSupport.idle(300);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("WishInvite");
        // The sheet's dialog has its own window, apart from the activity's decor view, so clicks
        // inside it must search from this root.
        return sheet.getDialog().getWindow().getDecorView();
    }

    private static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text's nearest clickable container, as a finger on it would. */
    private static void click(View root, String text) {
        // `find` returns null when no shown TextView has this exact text. The upward walk then
        // needs some ancestor that has a click listener.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppTestSupport.idle(300);
    }

    private static View find(View view, String text) {
        // Depth-first, in child order, returning the first shown TextView whose whole text equals
        // the argument.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
