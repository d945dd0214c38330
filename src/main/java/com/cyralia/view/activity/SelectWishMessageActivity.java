/*
 * Lets the user pick a wish message for one subcategory and language, all read from intent extras
 * along with any preselected message. onCreate asks the view model for the messages of that
 * subcategory and language. The observer refills the one list the adapter was built on. A tap
 * sends the chosen message back to the caller.
 */
package com.cyralia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhLanguageSubCatDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhMessageDTOV2;
import com.cyralia.bl.viewmodel.WishInvitationViewModel;
import com.cyralia.databinding.SelectWishMessageBinding;
import com.cyralia.helpers.UED_AnimationActivity;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.WishMessagesAdapter;

import java.util.ArrayList;

/**
 * View controller of the wish message selection screen
 */
public class SelectWishMessageActivity extends ParentAppCompatActivity implements WishMessagesAdapter.onItemClickListener {


    private WishMessagesAdapter mRecyclerAdapter;
    private int mSelectedItemPosition = -1;
    public ArrayList<ShubhMessageDTOV2> mCodeMessageDTOs = new ArrayList<>();
    private CodeEventSubCategoryDTOV2 mCodeEventSubCategoryDTO;
    private WishInvitationViewModel mViewModel;
    private SelectWishMessageBinding mWishMessageBinding;

    private ShubhMessageDTOV2 mSelectedItem;
    private ShubhLanguageSubCatDTOV2 mSelectedLanguageDTO;


    /**
     * Method called at the time of creation of activity. Initialise the component and behaviour of
     * component.
     *
     * @param savedInstanceState bundle auto-pass at creation of activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UED_AnimationActivity.setupActivityAnimations(this, getWindow());
        super.onCreate(savedInstanceState);
        mWishMessageBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_wish_message);

        mSelectedItem = (ShubhMessageDTOV2) getIntent().getSerializableExtra("OBJECT");
        mCodeEventSubCategoryDTO = (CodeEventSubCategoryDTOV2) getIntent().getSerializableExtra("OBJECT_1");
        mSelectedLanguageDTO = (ShubhLanguageSubCatDTOV2) getIntent().getSerializableExtra("OBJECT_2");


        setupToolBar(getResources().getString(R.string.manage_events));

        // Expects the "OBJECT_2" extra to hold a language with a language object; without it this
        // line throws before the messages are ever requested.
        mtoolbar.setSubtitle(mSelectedLanguageDTO.getCodeWishLanguageDTO().getLanguageName());


        mViewModel =
                ViewModelProviders.of(this).get(WishInvitationViewModel.class);
        // Attaching the observer before the adapter exists is fine here: LiveData only delivers
        // once the activity is started, which comes after onCreate has run initiliazeView.
        attachObserver(mViewModel);

        initiliazeView();

        mViewModel.getMessagesBySubCatId(mCodeEventSubCategoryDTO.getSubCategoryId(), mSelectedLanguageDTO.getCodeWishLanguageDTO().getWishLanguageId());


    }

    private void initiliazeView() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mWishMessageBinding.rvRecyclerview.setLayoutManager(mLayoutManager);
        // The adapter keeps this same list instance, so the observer can change its contents in
        // place without building a new adapter.
        mRecyclerAdapter = new WishMessagesAdapter(this, mCodeMessageDTOs, mSelectedItem, this);
        mWishMessageBinding.rvRecyclerview.setAdapter(mRecyclerAdapter);
    }


    private void attachObserver(WishInvitationViewModel model) {
        super.attachObserver(model);


        model.getMessagesBySubCatResponse().observe(this, apiResponse -> {

            // Clearing first makes each response replace the rows rather than append to them; an
            // empty response leaves an empty list.
            mCodeMessageDTOs.clear();
            mCodeMessageDTOs.addAll(apiResponse.getObject());
            mRecyclerAdapter.resetSelection();
            mRecyclerAdapter.notifyDataSetChanged();

        });

    }

    @Override
    public void onClickWishMessage(Object item, int position) {

        mSelectedItemPosition = position;
        mSelectedItem = (ShubhMessageDTOV2) item;

        Intent returnIntent = new Intent();

        // The result uses the same "OBJECT" key that the incoming preselected message was read
        // from, so a caller can pass the result straight back in next time.
        returnIntent.putExtra("OBJECT", mSelectedItem);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
