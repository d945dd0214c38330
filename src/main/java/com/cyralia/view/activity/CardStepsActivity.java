package com.cyralia.view.activity;

import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.app.CardStepsDTOV2;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.CardStepItemsAdapter;
import com.cyralia.view.viewgenerator.CardViewGenerator;
import com.cyralia.view.viewgenerator.views.StepsView;

import java.util.ArrayList;

/**
 * The step list shared by the wish and the wedding card editors: one StepsView tile per step in
 * rv_steps, rebuilt from getSteps, and a save menu that first checks the required steps.
 */
public abstract class CardStepsActivity extends ParentAppCompatActivity implements StepsView.ItemClickListener {

    private final CardStepItemsAdapter mAdapter = new CardStepItemsAdapter();
    private CardViewGenerator mGenerator;

    protected abstract ArrayList<CardStepsDTOV2> getSteps();

    protected abstract void saveWish();

    /**
     * Call after setContentView; the layout must hold rv_steps.
     */
    protected void setupSteps() {
        RecyclerView rv_steps = findViewById(R.id.rv_steps);
        rv_steps.setLayoutManager(new LinearLayoutManager(this));
        rv_steps.setAdapter(mAdapter);
        mGenerator = new CardViewGenerator(this, this);
    }

    protected void refreshSteps() {
        mGenerator.initialize(getSteps());
        mAdapter.setGenerator(mGenerator);
    }

    /**
     * Names the first required step not yet filled in an error snackbar.
     */
    protected boolean isEveryRequiredStepDone() {
        for (CardStepsDTOV2 step : getSteps()) {
            if (step.isRequired() && !step.isFullfilled()) {
                showErrorSnackbar(step.getName() + " is required");
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.option_save) {
            saveWish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
