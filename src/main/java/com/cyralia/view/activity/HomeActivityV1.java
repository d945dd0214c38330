package com.cyralia.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.cyralia.R;
import com.cyralia.bl.dto.v1.CodeWeddingThemeDTO;
import com.cyralia.bl.dto.v1.CodeWeddingVideoThemeDTO;
import com.cyralia.bl.dto.v1.WedCoupleAttachmentDTO;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.databinding.HomeActivityBindingV1;
import com.cyralia.helpers.FormValidator;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.VarietyInvitationAdapter;
import com.cyralia.view.fragment.BrideGroomOptionDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The v1 home with the drawer and the invitation card editor: a picture theme, the bride's or the
 * groom's side, then a video theme or a YouTube link, saved as a WedFormDTO. Started with
 * "EDIT_OBJECT" it edits that form and returns to the list once saved.
 */
public class HomeActivityV1 extends ParentAppCompatActivity implements VarietyInvitationAdapter.onItemClickListener, BrideGroomOptionDialogFragment.ItemClickListner {
    private HomeActivityBindingV1 mBinding;
    private UserViewModel mUserViewModel;
    private WedFormDTO mWedFormDTO;
    private boolean mEdit;
    private List<CodeWeddingVideoThemeDTO> mVideoThemes = new ArrayList<>();
    private CodeWeddingVideoThemeDTO mVideoTheme;
    private BrideGroomOptionDialogFragment mSideDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_v1);
        setupToolBar("Wedding card");
        mUserViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        mBinding.setMViewModel(mUserViewModel);
        mWedFormDTO = (WedFormDTO) getIntent().getSerializableExtra("EDIT_OBJECT");
        mEdit = mWedFormDTO != null;
        if (!mEdit) {
            mWedFormDTO = new WedFormDTO();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        }
        mBinding.appBarHome.llMainlayout1.setVisibility(View.GONE);
        mBinding.navView.setNavigationItemSelectedListener(item -> {
            mBinding.drawerLayout.closeDrawers();
            if (item.getItemId() == R.id.nav_my_invitations) {
                startActivity(new Intent(this, ShareImageThemeLink.class));
            }
            return true;
        });

        mUserViewModel.getThemeDataLiveDate().observe(this, themes -> showThemes(themes, new ArrayList<>()));
        mUserViewModel.getVideoTheme().observe(this, videos -> mVideoThemes = videos);
        // An edited card goes back to the list it came from, which reloads on resume; a new one
        // opens the list.
        mUserViewModel.getCreateUpdateEventLiveData().observe(this, forms -> {
            if (!mEdit) {
                startActivity(new Intent(this, ShareImageThemeLink.class));
            }
            finish();
        });
        mUserViewModel.getTheme();
        mUserViewModel.getVideo();
    }

    /**
     * The adapter shows the picture themes while the video list is empty, and the video themes
     * while the picture list is empty.
     */
    private void showThemes(List<CodeWeddingThemeDTO> pictures, List<CodeWeddingVideoThemeDTO> videos) {
        mBinding.appBarHome.ivNo.setVisibility(pictures.isEmpty() && videos.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.appBarHome.rvWedding.setAdapter(new VarietyInvitationAdapter(this, mWedFormDTO, pictures, videos, this));
    }

    @Override
    public void onClickImage(WedFormDTO wedFormDTO, int position) {
        mSideDialog = BrideGroomOptionDialogFragment.newInstance(this, wedFormDTO);
        mSideDialog.show(getSupportFragmentManager(), "BrideGroom");
    }

    @Override
    public void onClickItem(int count, WedFormDTO wedFormDTO, int position) {
        // A refused tap on a second card reports count 1 again and keeps the first choice.
        if (count == 0) {
            mVideoTheme = null;
        } else if (mVideoTheme == null) {
            mVideoTheme = mVideoThemes.get(position);
        }
    }

    @Override
    public void onClickView(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public void onClickBride(Object data) {
    }

    @Override
    public void onClickGroom(Object data) {
    }

    @Override
    public void onClickGo(Object data) {
        mSideDialog.dismiss();
        mBinding.appBarHome.tvBride.setText("Choose a video theme");
        mBinding.appBarHome.llMainlayout1.setVisibility(View.VISIBLE);
        showThemes(new ArrayList<>(), mVideoThemes);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mBinding.appBarHome.llMainlayout1.getVisibility() == View.VISIBLE) {
            getMenuInflater().inflate(R.menu.menu_save, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.option_save) {
            return super.onOptionsItemSelected(item);
        }
        String link = mBinding.appBarHome.etYoutubeLink.getText().toString().trim();
        if (!link.isEmpty() && !FormValidator.validateYoutubeLink(link)) {
            mBinding.appBarHome.etYoutubeLink.setError("Enter a valid YouTube link");
            return true;
        }
        // The link, else the chosen video theme, becomes the video of the first attachment; with
        // neither, an edited card keeps its video.
        if (!link.isEmpty() || mVideoTheme != null) {
            if (mWedFormDTO.getWedCoupleAttachmentDTOs().isEmpty()) {
                mWedFormDTO.getWedCoupleAttachmentDTOs().add(new WedCoupleAttachmentDTO());
            }
            WedCoupleAttachmentDTO attachment = mWedFormDTO.getWedCoupleAttachmentDTOs().get(0);
            attachment.setVideoUrl(link.isEmpty() ? mVideoTheme.getVideoThemeUrl() : link);
            attachment.setVideoType(link.isEmpty() ? mVideoTheme.getVideoThemeId() : "youtube");
        }
        mWedFormDTO.setCodeUserDetailsDTO(getLoginDto());
        mUserViewModel.createUpdateEvent(mWedFormDTO);
        return true;
    }

    /**
     * Up opens the drawer here; on an edited card it goes back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (mEdit) {
            return super.onSupportNavigateUp();
        }
        mBinding.drawerLayout.openDrawer(GravityCompat.START);
        return true;
    }
}
