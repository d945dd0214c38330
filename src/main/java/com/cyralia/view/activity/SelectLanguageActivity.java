package com.cyralia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeWishLanguageDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhLanguageSubCatDTOV2;
import com.cyralia.bl.viewmodel.WishInvitationViewModel;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.LanguagesAdapter;

import java.util.ArrayList;

/**
 * View controller of the language selection screen
 */
public class SelectLanguageActivity extends ParentAppCompatActivity
        implements LanguagesAdapter.ItemClickListener {


    private LanguagesAdapter mRecyclerAdapter;
    private RecyclerView recyclerView;
    private int mSelectedItemPosition = -1;
    private ArrayList<ShubhLanguageSubCatDTOV2> mCodeLanguageDTOs = new ArrayList<>();
    private CodeEventSubCategoryDTOV2 mCodeEventSubCategoryDTO;
    private WishInvitationViewModel mViewModel;

    private ShubhLanguageSubCatDTOV2 mSelectedItem;


    /**
     * Method called at the time of creation of activity. Initialise the component, behaviour of
     * component, apply filter for options etc.
     *
     * @param savedInstanceState bundle auto-pass at creation of activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_categories);

        // The "OBJECT" extra may be absent. It is only handed to the adapter as the current
        // selection, and the result returns under the same key.
        mSelectedItem = (ShubhLanguageSubCatDTOV2) getIntent().getSerializableExtra("OBJECT");
        // The "OBJECT_1" sub-category is required, since its id is read without a null check when
        // the languages are requested.
        mCodeEventSubCategoryDTO = (CodeEventSubCategoryDTOV2) getIntent().getSerializableExtra("OBJECT_1");

        setupToolBar("Select Language");
        initializeViews();

        mViewModel =
                ViewModelProviders.of(this).get(WishInvitationViewModel.class);
        attachObserver(mViewModel);

        // The request runs after the observer is attached. LiveData delivers to it only once the
        // activity is started, after the views exist.
        mViewModel.getLanguagesBySubCatId(mCodeEventSubCategoryDTO.getSubCategoryId());

    }

    /**
     * Method to initialise view component use in this screen. Apply filter on search for local data search.
     */
    private void initializeViews() {

        TextView tv_search = findViewById(R.id.tv_search);

        recyclerView = findViewById(R.id.recyclerView);

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        recyclerView.setLayoutManager(flexboxLayoutManager);

        tv_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only once the languages have been loaded
                if (mRecyclerAdapter != null) {
                    mRecyclerAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Method to attach observer to watch the android livedata component. Observer will watch the change in the response data. Help to show updated data on view.
     *
     * @param model view model of this screen to communicate between view & repository
     */
    private void attachObserver(WishInvitationViewModel model) {
        super.attachObserver(model);


        // Each response builds a fresh adapter over the shared list, seeded with mSelectedItem as
        // the current choice.
        model.getLanguagesBySubCatResponse().observe(this, apiResponse -> {

            // The list is refilled in place rather than reassigned, so the list instance stays the
            // same.
            mCodeLanguageDTOs.clear();
            mCodeLanguageDTOs.addAll(apiResponse.getObject());

            mRecyclerAdapter = new LanguagesAdapter(SelectLanguageActivity.this, mCodeLanguageDTOs, mSelectedItem, this);


            recyclerView.setAdapter(mRecyclerAdapter);

        });

    }

    private void setupDummyData() {

        if (mCodeLanguageDTOs == null)
            mCodeLanguageDTOs = new ArrayList<>();


        for (int i = 0; i < 10; i++) {
            ShubhLanguageSubCatDTOV2 subCatDTO = new ShubhLanguageSubCatDTOV2();

            CodeWishLanguageDTOV2 dummyDto = new CodeWishLanguageDTOV2();
            dummyDto.setWishLanguageId((i + 1) + "");
            dummyDto.setLanguageName("English " + (i + 1));

            subCatDTO.setCodeWishLanguageDTO(dummyDto);

            mCodeLanguageDTOs.add(subCatDTO);

        }
    }

    @Override
    public void onClickLanguage(RecyclerView.ViewHolder holder, Object item, int position) {

        // The clicked item is returned to the caller under "OBJECT" with RESULT_OK, and the screen
        // closes at once.
        mSelectedItemPosition = position;

        mSelectedItem = (ShubhLanguageSubCatDTOV2) item;

        Intent returnIntent = new Intent();

        returnIntent.putExtra("OBJECT", mSelectedItem);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


}
