/*
 * Shows the sub categories of the category passed in the "OBJECT" extra as a four-column grid, and
 * opens wish or invitation creation for the one tapped. onCreate loads the layout and attaches the
 * observers. It then asks the view model for the sub categories of that category id and sets up
 * the grid and the search box. When the list arrives, the observer builds an adapter over it, and
 * text typed in the search box goes to that adapter's filter. A tap shows a coming-soon message,
 * opens a creation screen directly, or shows a dialog whose wish and invite callbacks lead to the
 * same two opening methods, which read the stored selected item.
 */
package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.viewmodel.CatSubCatViewModel;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.SubCategoryAdapter;
import com.cyralia.view.fragment.WishInviteOptionDialogFragment;

import java.util.ArrayList;

public class SubCategoriesActivity extends ParentAppCompatActivity implements SubCategoryAdapter.ItemClickListener ,  WishInviteOptionDialogFragment.ItemClickListner{
    private CodeEventCategoryDTOV2 mCodeEventCategoryDTO;
    private CodeEventSubCategoryDTOV2 mSelectedItem;
    private CatSubCatViewModel mViewModel;
    private RecyclerView mRecyclerView;

    private WishInviteOptionDialogFragment mWishInviteOptionDialogFragment;
    private SubCategoryAdapter mRecyclerAdapter;
    private int mSelectedItemPosition  = -1;
    /**
     * Each sub categories response replaces this list, and the adapter is built over the new one.
     */
    ArrayList<CodeEventSubCategoryDTOV2> mCodeEventSubCategoryDTOs = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_categories);
        // The "OBJECT" extra must hold a CodeEventCategoryDTOV2, because its category id drives
        // the load below.
        mCodeEventCategoryDTO = (CodeEventCategoryDTOV2) getIntent().getSerializableExtra("OBJECT");
        setupToolBar("Sub Categories");
        mViewModel = ViewModelProviders.of(this).get(CatSubCatViewModel.class);
        attachObserver(mViewModel);
        mViewModel.getSubCategoriesByCategoryId(mCodeEventCategoryDTO.getCategoryId());
        // This runs after the observers are attached, and that is still in time: LiveData delivers
        // to this activity only once it is started, after onCreate has set mRecyclerView here.
        initializeViews();
    }

    private void initializeViews() {
        TextView etSearch = findViewById(R.id.tv_search);
        mRecyclerView = findViewById(R.id.recyclerView);
        // Four columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mRecyclerView.getContext(),4,GridLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only once the sub categories have loaded
                if (mRecyclerAdapter != null) {
                    mRecyclerAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void attachObserver(CatSubCatViewModel observable) {
        super.attachObserver(observable);
        // Each response builds a fresh adapter and sets it on the grid, rather than updating the
        // old adapter.
        observable.getSubCategoriesListApiResponse().observe(this, listApiResponse -> {
            mCodeEventSubCategoryDTOs = listApiResponse.getObject();
            mRecyclerAdapter = new SubCategoryAdapter(this,this,mCodeEventSubCategoryDTOs);
            mRecyclerView.setAdapter(mRecyclerAdapter);
        });
        // Shows or hides the progress view as the view model's loading flag changes.
        mViewModel.getIsLoading().observe(this, this::handleProgressView);
    }
    /**
     * mSelectedItem must already be set by onClickSubCategoryItem. A sub category id of "WD", in
     * any letter case, goes to CreateCardActivity, and every other id goes to CreateWishActivity.
     * The item goes in "OBJECT" and "Wish" goes in "TYPE".
     */
    public void openWishActivity(){
        Intent intent;
        if(mSelectedItem.getSubCategoryId().equalsIgnoreCase("WD")){
            intent = new Intent(mContext,CreateCardActivity.class);
        }else {
            intent = new Intent(mContext, CreateWishActivity.class);
        }
        intent.putExtra("OBJECT",mSelectedItem);
        intent.putExtra("TYPE","Wish");
        startActivity(intent);
    }
    /**
     * Routes the same way as openWishActivity and differs only in the "Invitation" value of the
     * TYPE extra.
     */
    public void openInvitationActivity(){
        Intent intent;
        if(mSelectedItem.getSubCategoryId().equalsIgnoreCase("WD")){
            intent = new Intent(mContext,CreateCardActivity.class);
        }else {
            intent = new Intent(mContext, CreateWishActivity.class);
        }
        intent.putExtra("OBJECT",mSelectedItem);
        intent.putExtra("TYPE","Invitation");
        startActivity(intent);
    }

    @Override
    public void onClickSubCategoryItem(RecyclerView.ViewHolder holder, Object object, int position) {
        mSelectedItem= (CodeEventSubCategoryDTOV2)object;
        if(mSelectedItem.getIsFlag()==1){
            mSelectedItemPosition = position;
            if(mSelectedItem.getType().equalsIgnoreCase("i")){
                openInvitationActivity();
            }else if(mSelectedItem.getType().equalsIgnoreCase("w")){
                openWishActivity();
            }else {
               mWishInviteOptionDialogFragment = WishInviteOptionDialogFragment.newInstance(this);
               FragmentManager fm = getSupportFragmentManager();
               // The dialog is shown under the "WishInvite" tag.
               if(fm!=null){
                   mWishInviteOptionDialogFragment.show(fm,"WishInvite");
               }
            }
        }else {
            showGeneralSnackbar(getResources().getString(R.string.coming_soon));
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
}
