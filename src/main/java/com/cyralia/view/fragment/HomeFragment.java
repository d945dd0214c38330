/*
 * Builds the home screen list and routes taps on its items to other screens. Three requests go out
 * through CatSubCatViewModel in a chain, and the last response packs all three lists into a
 * HomeComponentsDTOV2 for HomeViewGenerator, which the adapter then shows. Generator callbacks
 * open category, wish, invitation, contact and browser screens, or show a snackbar for items not
 * yet enabled. A hot pick of any other type opens a wish-or-invite sheet, which answers through
 * onClickWish or onClickInvite.
 */
package com.cyralia.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.ShubhHotPicksDTOV2;
import com.cyralia.bl.dto.v2.app.HomeComponentsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.misc.ShubhBannerDTOV2;
import com.cyralia.bl.viewmodel.CatSubCatViewModel;
import com.cyralia.databinding.HomeFragmentBinding;
import com.cyralia.helpers.ued_functions.UED_AppManagementUtils;
import com.cyralia.view.ParentFragment;
import com.cyralia.view.activity.AllCategoriesActivity;
import com.cyralia.view.activity.ContactUsActivity;
import com.cyralia.view.activity.CreateWishActivity;
import com.cyralia.view.activity.SubCategoriesActivity;
import com.cyralia.view.adapter.HomeFragmentAdapter;
import com.cyralia.view.viewgenerator.HomeViewGenerator;

import java.util.ArrayList;
import java.util.Objects;

public class HomeFragment extends ParentFragment implements HomeViewGenerator.HomeViewGeneratorCallback,
        WishInviteOptionDialogFragment.ItemClickListner {

    private HomeFragmentBinding mHomeFragmentBinding;
    private HomeFragmentAdapter mRecyclerAdapter;
    private CatSubCatViewModel mViewModel;
    private ArrayList<CodeEventCategoryDTOV2> mCategoriesList;

    private ArrayList<ShubhBannerDTOV2> mBannersList;
    private ArrayList<ShubhHotPicksDTOV2> mHotPicksList;

    private HomeViewGenerator generator;
    /**
     * Set by onClickHotPicks and read by both open methods, so the wish-or-invite sheet's
     * callbacks act on the last hot pick tapped.
     */
    private CodeEventSubCategoryDTOV2 mSubCatDTO;
    private WishInviteOptionDialogFragment mWishInviteOptionDialogFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        mHomeFragmentBinding = HomeFragmentBinding.inflate(inflater, parent, false);
        // The view model is scoped to this fragment, and observers are attached before
        // initializeViews starts the first request, so the chain is in place when categories
        // arrive.
        mViewModel = ViewModelProviders.of(this).get(CatSubCatViewModel.class);
        attachObserver(mViewModel);
        initializeViews();

        return mHomeFragmentBinding.getRoot();
    }


    /**
     * View initialization & Setup.
     */
    private void initializeViews() {
        // The adapter is created here but set on the RecyclerView only after hot picks load, so
        // the list stays empty until the whole chain finishes.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mHomeFragmentBinding.recyclerView.setLayoutManager(layoutManager);
        mRecyclerAdapter = new HomeFragmentAdapter();

        generator = new HomeViewGenerator(getContext());
        generator.setEventListener(this);

        mViewModel.getCategoriesAll();
    }

    // Loads categories, then banners, then hot picks, and builds the home list once all are in.
    private void attachObserver(CatSubCatViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // getViewLifecycleOwner ties the observers to the view, so they stop when the view is
        // destroyed and are added again in the next onCreateView.
        mViewModel.getCategoriesListApiResponse().observe(getViewLifecycleOwner(), response -> {
            mCategoriesList = response.getObject();
            // A null list becomes an empty one, so a response without data still moves the chain
            // on and the screen builds with that section empty.
            if (mCategoriesList == null) {
                mCategoriesList = new ArrayList<>();
            }
            mViewModel.getBanners();
        });

        mViewModel.getBannersListApiResponse().observe(getViewLifecycleOwner(), response -> {
            // The banner response is the list itself, unlike the other two, which wrap it in
            // getObject.
            mBannersList = response;
            if (mBannersList == null) {
                mBannersList = new ArrayList<>();
            }
            mViewModel.getHotPicks();
        });

        mViewModel.getHotPicksListApiResponse().observe(getViewLifecycleOwner(), response -> {
            mHotPicksList = response.getObject();
            if (mHotPicksList == null) {
                mHotPicksList = new ArrayList<>();
            }

            HomeComponentsDTOV2 mComponentsDTO = new HomeComponentsDTOV2();
            mComponentsDTO.setCategoriesList(mCategoriesList);
            mComponentsDTO.setHotPicksList(mHotPicksList);
            mComponentsDTO.setmBannersList(mBannersList);

            // Each hot picks response rebuilds the generator's content and resets the adapter, so
            // a repeated response redraws the whole list.
            generator.initialize(mComponentsDTO);
            mRecyclerAdapter.setGenerator(generator);
            mHomeFragmentBinding.recyclerView.setAdapter(mRecyclerAdapter);
        });
    }

    private void openWishActivity() {
        Intent wishNavigator = new Intent(getContext(), CreateWishActivity.class);
        wishNavigator.putExtra("OBJECT", mSubCatDTO);
        // Both open methods start CreateWishActivity with the same subcategory extra and differ
        // only in the TYPE extra, Wish or Invitation.
        wishNavigator.putExtra("TYPE", "Wish");
        startActivity(wishNavigator);
    }

    private void openInvitationActivity() {
        Intent invitationNavigator = new Intent(getContext(), CreateWishActivity.class);
        invitationNavigator.putExtra("OBJECT", mSubCatDTO);
        invitationNavigator.putExtra("TYPE", "Invitation");
        startActivity(invitationNavigator);
    }

    @Override
    public void onHeaderClicked(RecyclerView.ViewHolder holder, Object obj, int position) {

    }

    @Override
    public void onFooterClicked(RecyclerView.ViewHolder holder, Object obj, int position) {

    }

    @Override
    public void onClickHotPicks(RecyclerView.ViewHolder holder, ShubhHotPicksDTOV2 hotPick, int position) {
        mSubCatDTO = hotPick.getCodeEventSubCategoryDTO();

        // Only flag 1 proceeds; any other value shows Coming Soon. Type i goes straight to
        // invitations, w to wishes, and any other type lets the user choose in the WishInvite
        // sheet. The match ignores case, so type W also opens wishes.
        if (mSubCatDTO.getIsFlag() == 1) {
            if (mSubCatDTO.getType().equalsIgnoreCase("i")) {
                openInvitationActivity();
            } else if (mSubCatDTO.getType().equalsIgnoreCase("w")) {
                openWishActivity();
            } else {
                mWishInviteOptionDialogFragment = WishInviteOptionDialogFragment.newInstance(HomeFragment.this);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                if (fm != null) {
                    mWishInviteOptionDialogFragment.show(fm, "WishInvite");
                } else {
                    showGeneralSnackbar("Support Fragment Manager Error");
                }
            }
        } else {
            showGeneralSnackbar("Coming Soon");
        }
    }

    @Override
    public void onClickSeeAllCategory() {
        Intent intent = new Intent(getContext(), AllCategoriesActivity.class);
        // The whole category list goes to AllCategoriesActivity under LIST as an Intent extra, so
        // its items must be serializable for the extra to be delivered.
        intent.putExtra("LIST", mCategoriesList);
        startActivity(intent);
    }

    @Override
    public void onClickCategoryItem(RecyclerView.ViewHolder holder, CodeEventCategoryDTOV2 category, int position) {
        // Only categories with flag 1 open their subcategory list; others show the coming soon
        // string resource.
        if (category.getIsFlag() == 1) {
            Intent intSubList = new Intent(getContext(), SubCategoriesActivity.class);
            intSubList.putExtra("OBJECT", category);
            startActivity(intSubList);
        } else {
            showGeneralSnackbar(getContext().getResources().getString(R.string.coming_soon));
        }
    }

    @Override
    public void onClickRateUs() {
        // getContext is null when the fragment is detached; requireNonNull then throws, and the
        // catch only logs it, as it does for any failure inside the helper.
        try {
            UED_AppManagementUtils.rateThisApp(Objects.requireNonNull(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickContactUs() {
        startActivity(new Intent(getContext(), ContactUsActivity.class));
    }

    @Override
    public void onClickPrivacyPolicy() {
        try {
            UED_AppManagementUtils.openPrivacyPolicyWebpage(Objects.requireNonNull(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClickWish() {
        openWishActivity();
    }

    @Override
    public void onClickInvite() {
        openInvitationActivity();
    }

    @Override
    public void onClickHomeBanner(RecyclerView.ViewHolder holder, ShubhBannerDTOV2 mDTO, int position) {
        if (mDTO.getUrl() != null) {
            String url = mDTO.getUrl();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        }
    }
}
