package com.cyralia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cyralia.R;
import com.cyralia.bl.dto.v2.app.CardStepsDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventSubCategoryDTOV2;
import com.cyralia.bl.dto.v2.code.CodeEventThemeDTOV2;
import com.cyralia.bl.dto.v2.event.ShubhEventDetailsDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedContactDetailsDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleAttachmentDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedCoupleDetailsDTOV2;
import com.cyralia.bl.dto.v2.wedding.ShubhWedEventDTOV2;
import com.cyralia.bl.viewmodel.WishInvitationViewModel;
import com.cyralia.constants.AppConstants;
import com.cyralia.constants.IntentExtraConstants;
import com.cyralia.constants.shubenums.IconNamesEnum;

import java.util.ArrayList;

/**
 * Builds a wedding card (extras OBJECT, TYPE and, when editing, OBJECT_1): groom, bride, events,
 * contact persons, photos and theme, one step each, saved as one event with saveWish.
 */
public class CreateCardActivity extends CardStepsActivity {

    /**
     * The most contact persons a card lists.
     */
    private static final int MAX_CONTACTS = 3;

    private CodeEventSubCategoryDTOV2 mSubCategory;
    private String mType;
    private ShubhEventDetailsDTOV2 mEvent;
    private ArrayList<CodeEventThemeDTOV2> mThemes;
    private WishInvitationViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_card);

        mSubCategory = (CodeEventSubCategoryDTOV2) getIntent().getSerializableExtra(IntentExtraConstants.OBJECT);
        mType = getIntent().getStringExtra(IntentExtraConstants.TYPE);
        mEvent = (ShubhEventDetailsDTOV2) getIntent().getSerializableExtra(IntentExtraConstants.OBJECT_1);
        if (mEvent == null)
            mEvent = new ShubhEventDetailsDTOV2();

        setupToolBar(mSubCategory.getSubCategoryName());
        mtoolbar.setSubtitle(mType);
        setupSteps();
        refreshSteps();

        mViewModel = ViewModelProviders.of(this).get(WishInvitationViewModel.class);
        attachObserver(mViewModel);
        mViewModel.getThemesBySubCatResponse().observe(this, apiResponse -> mThemes = apiResponse.getObject());
        mViewModel.getSaveWishApiResponse().observe(this, apiResponse -> {
            mEvent = apiResponse.getObject().get(0);
            refreshSteps();
            showGeneralSnackbar(apiResponse.getMessage());
        });
        mViewModel.getThemesBySubCatId(mSubCategory.getSubCategoryId());
    }

    /**
     * The bride ("BR") or the groom ("GM"), or null while not entered.
     */
    private ShubhWedCoupleDetailsDTOV2 getPartner(String brideOrGroom) {
        for (ShubhWedCoupleDetailsDTOV2 partner : mEvent.getShubhWedCoupleDetailsDTOs())
            if (brideOrGroom.equals(partner.getCoupleType()))
                return partner;
        return null;
    }

    private ShubhWedCoupleAttachmentDTOV2 getPhotos() {
        ArrayList<ShubhWedCoupleAttachmentDTOV2> photos = mEvent.getShubhWedCoupleAttachmentDTOs();
        return photos.isEmpty() ? null : photos.get(0);
    }

    private static String count(int count, String noun) {
        return count + " " + noun + (count > 1 ? "s" : "");
    }

    @Override
    protected ArrayList<CardStepsDTOV2> getSteps() {
        ArrayList<CardStepsDTOV2> steps = new ArrayList<>();
        ShubhWedCoupleDetailsDTOV2 groom = getPartner(AppConstants.GROOM), bride = getPartner(AppConstants.BRIDE);
        steps.add(new CardStepsDTOV2(IconNamesEnum.Groom, "Groom", true, groom != null ? groom.getName() : "Enter the groom's details", groom != null));
        steps.add(new CardStepsDTOV2(IconNamesEnum.Bride, "Bride", true, bride != null ? bride.getName() : "Enter the bride's details", bride != null));
        int events = mEvent.getShubhWedEventDTOs().size();
        steps.add(new CardStepsDTOV2(IconNamesEnum.Events, "Events", true, events > 0 ? count(events, "event") : "Add the wedding events", events > 0));
        int contacts = mEvent.getShubhWedContactDetailsDTOs().size();
        steps.add(new CardStepsDTOV2(IconNamesEnum.Contacts, "Contacts", false, contacts > 0 ? count(contacts, "contact") : "Add the contact persons", contacts > 0));
        ShubhWedCoupleAttachmentDTOV2 photos = getPhotos();
        int pictures = 0;
        if (photos != null)
            for (String url : new String[]{photos.getGroomPicUrl(), photos.getBridePicUrl(), photos.getCouplePicUrl()})
                if (!TextUtils.isEmpty(url))
                    pictures++;
        steps.add(new CardStepsDTOV2(IconNamesEnum.Photos, "Photos", false, pictures > 0 ? count(pictures, "photo") : "Add the couple's photos", pictures > 0));
        CodeEventThemeDTOV2 theme = mEvent.getCodeEventThemeDTO();
        steps.add(new CardStepsDTOV2(IconNamesEnum.Theme, "Theme", true, theme != null ? theme.getThemeCode() : "Choose a theme", theme != null));
        return steps;
    }

    @Override
    public void onClickSteps(RecyclerView.ViewHolder viewHolder, Object item, int position, ActivityOptionsCompat options) {
        Intent intent;
        int requestCode;
        switch (((CardStepsDTOV2) item).getIcon()) {
            case Groom:
            case Bride:
                String brideOrGroom = ((CardStepsDTOV2) item).getIcon() == IconNamesEnum.Bride ? AppConstants.BRIDE : AppConstants.GROOM;
                intent = new Intent(this, BrideGroomDetailsActivity.class)
                        .putExtra(IntentExtraConstants.BRIDE_OR_GROOM, brideOrGroom)
                        .putExtra(IntentExtraConstants.OBJECT, getPartner(brideOrGroom));
                // The details screen names its toolbar after the step title for this transition.
                startActivityForResult(intent, IntentExtraConstants.REQ_CODE_BG_DETAILS, options.toBundle());
                return;
            case Events:
                intent = new Intent(this, ManageEventsActivity.class).putExtra(IntentExtraConstants.LIST, mEvent.getShubhWedEventDTOs());
                requestCode = IntentExtraConstants.REQ_CODE_WED_EVENTS;
                break;
            case Contacts:
                intent = new Intent(this, ManageWeddingContactsActivity.class)
                        .putExtra(IntentExtraConstants.LIST, mEvent.getShubhWedContactDetailsDTOs())
                        .putExtra(IntentExtraConstants.COUNT, MAX_CONTACTS);
                requestCode = IntentExtraConstants.REQ_CODE_WED_CONTACTS;
                break;
            case Photos:
                intent = new Intent(this, WeddingCardPhotosActivity.class).putExtra(IntentExtraConstants.OBJECT, getPhotos());
                requestCode = IntentExtraConstants.REQ_CODE_BG_PHOTOS;
                break;
            default:
                if (mThemes == null) {
                    showGeneralSnackbar("Loading the themes, please try again.");
                    return;
                }
                intent = new Intent(this, SelectThemeActivity.class).putExtra(IntentExtraConstants.LIST, mThemes);
                requestCode = IntentExtraConstants.REQ_CODE_THEME;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null)
            return;
        Object result = data.getSerializableExtra(IntentExtraConstants.OBJECT);
        switch (requestCode) {
            case IntentExtraConstants.REQ_CODE_BG_DETAILS:
                // The unsaved-changes popup of a new partner returns no details.
                if (result != null) {
                    mEvent.getShubhWedCoupleDetailsDTOs().remove(getPartner(data.getStringExtra(IntentExtraConstants.BRIDE_OR_GROOM)));
                    mEvent.getShubhWedCoupleDetailsDTOs().add((ShubhWedCoupleDetailsDTOV2) result);
                }
                break;
            case IntentExtraConstants.REQ_CODE_WED_EVENTS:
                mEvent.setShubhWedEventDTOs((ArrayList<ShubhWedEventDTOV2>) data.getSerializableExtra(IntentExtraConstants.LIST));
                break;
            case IntentExtraConstants.REQ_CODE_WED_CONTACTS:
                mEvent.setShubhWedContactDetailsDTOs((ArrayList<ShubhWedContactDetailsDTOV2>) data.getSerializableExtra(IntentExtraConstants.LIST));
                break;
            case IntentExtraConstants.REQ_CODE_BG_PHOTOS:
                mEvent.getShubhWedCoupleAttachmentDTOs().clear();
                mEvent.getShubhWedCoupleAttachmentDTOs().add((ShubhWedCoupleAttachmentDTOV2) result);
                break;
            case IntentExtraConstants.REQ_CODE_THEME:
                mEvent.setCodeEventThemeDTO((CodeEventThemeDTOV2) result);
                break;
        }
        refreshSteps();
    }

    @Override
    protected void saveWish() {
        if (!isEveryRequiredStepDone())
            return;
        mEvent.setShubhUserDetailsDTO(getLoggedInUserDTO());
        mEvent.setCodeEventSubCategoryDTO(mSubCategory);
        mEvent.setType(mType);
        mViewModel.saveWish(mEvent);
    }
}
