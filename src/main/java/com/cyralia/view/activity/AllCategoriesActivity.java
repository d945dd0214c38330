/*
 * Shows the event categories passed in the LIST extra in a four-column grid, with a search field
 * that filters the grid as the user types. Tapping a category whose isFlag is 1 opens
 * SubCategoriesActivity with that category; any other value shows a coming-soon snackbar.
 */
package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.code.CodeEventCategoryDTOV2;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.HomeCategoryAdapter;

import java.util.ArrayList;

public class AllCategoriesActivity extends ParentAppCompatActivity implements HomeCategoryAdapter.ItemClickListener {

    private ArrayList<CodeEventCategoryDTOV2> mCodeEventCategoryDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_categories);
        // Unchecked cast of the Serializable extra. A missing extra gives null, which
        // initializeViews replaces with an empty list.
        mCodeEventCategoryDTO = (ArrayList<CodeEventCategoryDTOV2>) getIntent().getSerializableExtra("LIST");
        setupToolBar("Categories");
        initializeViews();
    }

    private void initializeViews() {
        TextView etSearch = findViewById(R.id.tv_search);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Four columns, scrolling vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4, GridLayoutManager.VERTICAL, false));
        if (mCodeEventCategoryDTO == null) {
            mCodeEventCategoryDTO = new ArrayList<>();
        }
        HomeCategoryAdapter mRecyclerAdapter = new HomeCategoryAdapter(this, this, mCodeEventCategoryDTO);
        recyclerView.setAdapter(mRecyclerAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Filtering is handed to the adapter's Filter on every text change; the other two
                // watcher callbacks do nothing.
                mRecyclerAdapter.getFilter().filter(text);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private ArrayList<CodeEventCategoryDTOV2> getDummyCategories () {
        ArrayList<CodeEventCategoryDTOV2> categoryList =  new ArrayList<>();
        for (int i = 0;i<10;i++) {
            CodeEventCategoryDTOV2 dto =  new CodeEventCategoryDTOV2();
            dto.setCategoryName("Event " + (i+1) );
            categoryList.add(dto);
        }
        return categoryList;
    }
 @Override
    public void onClickCategoryItem(RecyclerView.ViewHolder holder, CodeEventCategoryDTOV2 mCategoryItem, int position) {
        // Only categories with isFlag 1 lead to a sub-category screen, which receives the whole
        // category under OBJECT.
        if (mCategoryItem.getIsFlag() == 1) {
            Intent intent = new Intent(mContext, SubCategoriesActivity.class);
            intent.putExtra("OBJECT",mCategoryItem);
            startActivity(intent);
        } else {
            showGeneralSnackbar(getResources().getString(R.string.coming_soon));
        }
    }
}
