package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.app.CardStepsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventThemeDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventTransactionDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhLanguageSubCatDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhMessageDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhWishDetailsDTOV2;
import com.cyralia.bl.dto.v2.misc.ShareSocialDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2;
import com.cyralia.bl.listners.ShareListener;
import com.cyralia.bl.viewmodel.RewardsViewModel;
import com.cyralia.bl.viewmodel.WishInvitationViewModel;
import com.cyralia.constants.AppConstants;
import com.cyralia.constants.IntentExtraConstants;
import com.cyralia.constants.SharedPrefConstants;
import com.cyralia.constants.shubenums.IconNamesEnum;
import com.cyralia.helpers.DownloadWorker;
import com.cyralia.helpers.LiveDataHelper;
import com.cyralia.helpers.ShareIntentGenerator;

import java.io.File;
import java.util.ArrayList;

/**
 * Composes a wish or an invitation for one sub-category (extras OBJECT, TYPE and, when editing,
 * OBJECT_1), one step card per part, and shares it once saved.
 */
public class CreateWishActivity extends CardStepsActivity implements ShareListener {

    private static final int SHARE_IMAGE = 1, SHARE_PDF = 2, SHARE_SOCIAL = 3;

    private CodeEventSubCategoryDTOV2 mSubCategory;
    private String mType;
    private ShubhEventDetailsDTOV2 mEvent;
    private ShubhWishDetailsDTOV2 mWish;
    private ArrayList<CodeEventThemeDTOV2> mThemes;
    private WishInvitationViewModel mViewModel;
    private RewardsViewModel mRewardsViewModel;
    private EditText et_sender_name;
    private View ll_share;
    /**
     * The share choice waiting for its content; 0 once shared, so a repeated progress value shares
     * nothing.
     */
    private int mShareChoice;
    private ShareSocialDTOV2 mShareLinks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_wish);

        mSubCategory = (CodeEventSubCategoryDTOV2) getIntent().getSerializableExtra(IntentExtraConstants.OBJECT);
        mType = getIntent().getStringExtra(IntentExtraConstants.TYPE);
        ShubhEventDetailsDTOV2 event = (ShubhEventDetailsDTOV2) getIntent().getSerializableExtra(IntentExtraConstants.OBJECT_1);

        setupToolBar(mSubCategory.getSubCategoryName());
        mtoolbar.setSubtitle(mType);

        setupSteps();
        ll_share = findViewById(R.id.ll_share);
        findViewById(R.id.btn_share_image).setOnClickListener(v -> onClickImageShare());
        findViewById(R.id.btn_share_pdf).setOnClickListener(v -> onClickPdfShare());
        findViewById(R.id.btn_share_link).setOnClickListener(v -> onClickSocialShare());
        et_sender_name = findViewById(R.id.et_sender_name);
        et_sender_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mWish.setSenderName(s.toString().trim());
                refreshSteps();
            }
        });

        setEvent(event != null ? event : new ShubhEventDetailsDTOV2());

        mViewModel = ViewModelProviders.of(this).get(WishInvitationViewModel.class);
        mRewardsViewModel = ViewModelProviders.of(this).get(RewardsViewModel.class);
        attachObserver(mViewModel);
        attachObserver(mRewardsViewModel);
        mViewModel.getThemesBySubCatResponse().observe(this, apiResponse -> mThemes = apiResponse.getObject());
        mViewModel.getSaveWishApiResponse().observe(this, apiResponse -> {
            setEvent(apiResponse.getObject().get(0));
            showGeneralSnackbar(apiResponse.getMessage());
        });
        mViewModel.getShareContentDownloadLinksResponse().observe(this, this::onShareLinks);
        LiveDataHelper.getInstance().observeForFileNotFound().observe(this, message -> {
            if (mShareChoice != 0)
                showErrorSnackbar(message);
        });

        mViewModel.getThemesBySubCatId(mSubCategory.getSubCategoryId());
    }

    /**
     * Shows the given event; its first wish holds the language, message and sender.
     */
    private void setEvent(ShubhEventDetailsDTOV2 event) {
        mEvent = event;
        if (mEvent.getShubhWishDetailsDTO().isEmpty())
            mEvent.getShubhWishDetailsDTO().add(new ShubhWishDetailsDTOV2());
        mWish = mEvent.getShubhWishDetailsDTO().get(0);
        et_sender_name.setText(mWish.getSenderName());
        ll_share.setVisibility(mEvent.getShubhEventDetailsId() != null ? View.VISIBLE : View.GONE);
        refreshSteps();
    }

    private boolean isInvitation() {
        return AppConstants.INVITATION.equalsIgnoreCase(mType);
    }

    @Override
    protected ArrayList<CardStepsDTOV2> getSteps() {
        ArrayList<CardStepsDTOV2> steps = new ArrayList<>();
        CodeEventThemeDTOV2 theme = mEvent.getCodeEventThemeDTO();
        steps.add(new CardStepsDTOV2(IconNamesEnum.Theme, "Theme", true, theme != null ? theme.getThemeCode() : "Choose a theme", theme != null));
        if (isInvitation()) {
            ArrayList<ShubhWedEventDTOV2> events = mEvent.getShubhWedEventDTOs();
            steps.add(new CardStepsDTOV2(IconNamesEnum.Events, "Event", true, events.isEmpty() ? "Add the event details" : events.get(0).getEventName(), !events.isEmpty()));
        }
        ShubhLanguageSubCatDTOV2 language = mWish.getShubhLanguageSubCatDTO();
        steps.add(new CardStepsDTOV2(IconNamesEnum.Language, "Language", true, language != null ? language.getCodeWishLanguageDTO().getLanguageName() : "Choose a language", language != null));
        ShubhMessageDTOV2 message = mWish.getShubhMessageDTO();
        steps.add(new CardStepsDTOV2(IconNamesEnum.Message, "Message", true, message != null ? message.getMessage() : "Choose a message", message != null));
        String sender = mWish.getSenderName();
        steps.add(new CardStepsDTOV2(IconNamesEnum.Sender, "Sender", false, TextUtils.isEmpty(sender) ? "Your name" : sender, !TextUtils.isEmpty(sender)));
        return steps;
    }

    @Override
    public void onClickSteps(RecyclerView.ViewHolder viewHolder, Object item, int position, ActivityOptionsCompat options) {
        Intent intent;
        int requestCode;
        switch (((CardStepsDTOV2) item).getIcon()) {
            case Theme:
                if (mThemes == null) {
                    showGeneralSnackbar("Loading the themes, please try again.");
                    return;
                }
                intent = new Intent(this, SelectThemeActivity.class).putExtra(IntentExtraConstants.LIST, mThemes);
                requestCode = IntentExtraConstants.REQ_CODE_THEME;
                break;
            case Events:
                intent = new Intent(this, AddEditEventActivity.class);
                if (!mEvent.getShubhWedEventDTOs().isEmpty())
                    intent.putExtra(IntentExtraConstants.OBJECT, mEvent.getShubhWedEventDTOs().get(0));
                requestCode = IntentExtraConstants.REQ_CODE_WED_EVENTS;
                break;
            case Language:
                intent = new Intent(this, SelectLanguageActivity.class)
                        .putExtra(IntentExtraConstants.OBJECT, mWish.getShubhLanguageSubCatDTO())
                        .putExtra(IntentExtraConstants.OBJECT_1, mSubCategory);
                requestCode = IntentExtraConstants.REQ_CODE_LANGUAGE;
                break;
            case Message:
                // The messages are listed per language, so the language comes first.
                if (mWish.getShubhLanguageSubCatDTO() == null) {
                    showErrorSnackbar("Please choose a language first");
                    return;
                }
                intent = new Intent(this, SelectWishMessageActivity.class)
                        .putExtra(IntentExtraConstants.OBJECT, mWish.getShubhMessageDTO())
                        .putExtra(IntentExtraConstants.OBJECT_1, mSubCategory)
                        .putExtra(IntentExtraConstants.OBJECT_2, mWish.getShubhLanguageSubCatDTO());
                requestCode = IntentExtraConstants.REQ_CODE_WISH_MESSAGE;
                break;
            default:
                et_sender_name.requestFocus();
                return;
        }
        // These screens have no shared title view, so the scene transition in options is not used.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null)
            return;
        Object result = data.getSerializableExtra(IntentExtraConstants.OBJECT);
        if (requestCode == IntentExtraConstants.REQ_CODE_THEME) {
            mEvent.setCodeEventThemeDTO((CodeEventThemeDTOV2) result);
        } else if (requestCode == IntentExtraConstants.REQ_CODE_WED_EVENTS) {
            mEvent.getShubhWedEventDTOs().clear();
            mEvent.getShubhWedEventDTOs().add((ShubhWedEventDTOV2) result);
        } else if (requestCode == IntentExtraConstants.REQ_CODE_LANGUAGE) {
            ShubhLanguageSubCatDTOV2 language = (ShubhLanguageSubCatDTOV2) result;
            // A message chosen for another language no longer fits.
            if (mWish.getShubhLanguageSubCatDTO() == null || !mWish.getShubhLanguageSubCatDTO().getShubhLanguageSubCatId().equals(language.getShubhLanguageSubCatId()))
                mWish.setShubhMessageDTO(null);
            mWish.setShubhLanguageSubCatDTO(language);
        } else if (requestCode == IntentExtraConstants.REQ_CODE_WISH_MESSAGE) {
            mWish.setShubhMessageDTO((ShubhMessageDTOV2) result);
        }
        refreshSteps();
    }

    @Override
    protected void saveWish() {
        if (!isEveryRequiredStepDone())
            return;
        hideKeyboard();
        mEvent.setShubhUserDetailsDTO(getLoggedInUserDTO());
        mEvent.setCodeEventSubCategoryDTO(mSubCategory);
        mEvent.setType(mType);
        mViewModel.saveWish(mEvent);
    }

    @Override
    public void onClickImageShare() {
        requestShare(SHARE_IMAGE);
    }

    @Override
    public void onClickPdfShare() {
        requestShare(SHARE_PDF);
    }

    @Override
    public void onClickSocialShare() {
        requestShare(SHARE_SOCIAL);
    }

    private void requestShare(int choice) {
        mShareChoice = choice;
        mShareLinks = null;
        mViewModel.getShareContentDownloadLinks(mEvent.getShubhEventDetailsId());
    }

    /**
     * The link is shared as text at once; the image or PDF is downloaded first (DownloadWorker)
     * and shared when the download reaches 100%.
     */
    private void onShareLinks(ShareSocialDTOV2 links) {
        if (mShareChoice == 0)
            return;
        mShareLinks = links;
        if (mShareChoice == SHARE_SOCIAL) {
            shareAndRecord(null);
            return;
        }
        String url = mShareChoice == SHARE_IMAGE ? links.getImageUrl() : links.getPdfUrl();
        getSharedPreferenceManager().setPreference(SharedPrefConstants.FILE_DOWNLOAD_URL, url);
        getSharedPreferenceManager().setPreference(SharedPrefConstants.FILE_NAME, mEvent.getShubhEventDetailsId() + url.substring(url.lastIndexOf('.')));
        LiveDataHelper.getInstance().reset();
        LiveDataHelper.getInstance().observePercentage().observe(this, percent -> {
            if (percent == 100 && mShareChoice != 0)
                shareAndRecord(new File(AppConstants.FILEPATH, getSharedPreferenceManager().getPreference(SharedPrefConstants.FILE_NAME)));
        });
        WorkManager.getInstance(this).enqueue(new OneTimeWorkRequest.Builder(DownloadWorker.class).build());
    }

    /**
     * Opens the share chooser (with the file, or the text alone) and records the share, which
     * earns the user points.
     */
    private void shareAndRecord(File file) {
        ShareIntentGenerator generator = ShareIntentGenerator.createInstance(this);
        if (file != null)
            generator.addFile(file).addType(ShareIntentGenerator.TYPE_FILE);
        else
            generator.addType(ShareIntentGenerator.TYPE_TEXT_PLAIN);
        generator.addSharableText(mShareLinks.getShareText()).share();
        mShareChoice = 0;
        mShareLinks = null;

        ShubhEventTransactionDTOV2 transaction = new ShubhEventTransactionDTOV2();
        transaction.setShubhEventDetailsDTO(mEvent);
        transaction.setShubhUserDetailsDTO(getLoggedInUserDTO());
        transaction.setUserType(AppConstants.USER_TYPE_ANDROID);
        mRewardsViewModel.updateShareStatus(transaction);
    }
}
