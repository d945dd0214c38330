/*
 * Hosts the main screen, where a bottom navigation bar switches one content container between the
 * home, outbox, profile and rewards fragments. Opening it stores "IS_HOME", which the intro screen
 * reads to skip itself. It also starts a data migration for the logged-in phone number unless
 * "IS_MIGRATED_V2" is already set, and the migration observer sets that flag when a result
 * arrives. HomeFragment sits beneath the back stack and the other tabs are pushed on top, so Back
 * or the home tab pops everything to return to it.
 */
package com.cyralia.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyralia.R;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.databinding.HomeActivityBinding;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.fragment.HomeFragment;
import com.cyralia.view.fragment.OutboxFragment;
import com.cyralia.view.fragment.ProfileFragment;
import com.cyralia.view.fragment.RewardHistoryFragment;

public class HomeActivity extends ParentAppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    private HomeActivityBinding mHomeActivityBinding;
    private Fragment frag;
    private FragmentManager fragmentManager;
    private UserViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHomeActivityBinding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);
        UED_SharedPreferenceManager.getInstance(HomeActivity.this).
                setPreference("IS_HOME",true);
        setupToolBar("");
        mViewModel = ViewModelProviders.of(HomeActivity.this).get(UserViewModel.class);
        attachObserver(mViewModel);
        initializeViews();
        // The flag is set only by the observer attached just above. If the migration never emits a
        // result, it is requested again on the next creation.
        if (!getSharedPreferenceManager().getBooleanPreference("IS_MIGRATED_V2")) {
            mViewModel.migrateData(getLoggedInUserDTO().getPhoneNo());
        }
    }

    /**
     * Overrides the base toolbar setup so this top-level screen shows no Up arrow. Any failure,
     * such as a missing toolbar view, is only logged.
     */
    @Override
    public void setupToolBar(String msg) {
        try {

            mtoolbar = findViewById(R.id.toolbar);
            setSupportActionBar(mtoolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setTitle(msg + "");

        } catch (Exception e) {
            Log.e("TOOLBAR ERROR", " " + e.getMessage());
        }

    }


    private void initializeViews() {
        frag = new HomeFragment();
        fragmentManager = getSupportFragmentManager();
        // HomeFragment is added without addToBackStack, so it is what remains after the back stack
        // is cleared.
        fragmentManager.beginTransaction().replace(R.id.content, frag, "home").commit();
        mHomeActivityBinding.bottomNavigation.setOnNavigationItemSelectedListener(this);
        // A null tint list draws the icons in their own colours instead of the selection tint.
        mHomeActivityBinding.bottomNavigation.setItemIconTintList(null);
    }

    public void attachObserver(UserViewModel userViewModel) {
        super.attachObserver(userViewModel);
        // Any emission marks the migration as done, whatever the model contains.
        userViewModel.getMigrationLiveData().observe(this, model -> {
            getSharedPreferenceManager().setPreference("IS_MIGRATED_V2", true);
        });

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The fragment currently shown in the container is used to skip re-adding a tab that is
        // already on screen.
        Fragment currentfrag = fragmentManager.findFragmentById(R.id.content);
        switch (item.getItemId()) {
            case R.id.navigation_home:
                // Pops every back-stack entry, including the first, which uncovers the
                // HomeFragment that was never on the stack.
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;

            case R.id.navigation_outbox:
                // A new fragment is created and assigned to frag even when this tab is already
                // shown and no transaction runs.
                frag = new OutboxFragment();
                if (!(currentfrag instanceof OutboxFragment)) {
                    FragmentTransaction ft = fragmentManager
                            .beginTransaction();
                    ft.replace(R.id.content, frag, "Outbox");
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    // Each tab switch adds one entry. For example, outbox then profile leaves two
                    // entries, and both are cleared by the home tab or Back.
                    ft.addToBackStack("Outbox");
                    ft.commit();
                }

                break;
            case R.id.navigation_profile:
                frag = new ProfileFragment();
                if (!(currentfrag instanceof ProfileFragment)) {
                    FragmentTransaction ft = fragmentManager
                            .beginTransaction();
                    ft.replace(R.id.content, frag, "Profile");
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ft.addToBackStack("Profile");
                    ft.commit();
                }
                break;

            case R.id.navigation_rewards:
                frag = new RewardHistoryFragment();
                if (!(currentfrag instanceof RewardHistoryFragment)) {
                    FragmentTransaction ft = fragmentManager
                            .beginTransaction();
                    ft.replace(R.id.content, frag, "Reward");
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                    ft.addToBackStack("Rewards");
                    ft.commit();
                }
                break;

        }
        // Returning true lets the bar show the tapped item as selected.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (fragmentManager != null) {
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.content);
            // On the home tab, Back leaves the activity normally. On any other tab it pops to home
            // and selects the home item, which calls onNavigationItemSelected, whose pop then
            // finds an empty stack.
            if (currentFragment instanceof HomeFragment) {
                super.onBackPressed();
            } else {
                fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mHomeActivityBinding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
            }
        } else {
            super.onBackPressed();
        }
    }



}
