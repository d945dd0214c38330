/*
 * Lists the signed-in user's invitation cards and lets each card be shared as an image with a
 * link, deleted, edited or opened as a draft. onCreate checks the login flag, asks for storage
 * permissions, attaches observers to the UserViewModel and requests the user's events. The event
 * observer refills wedFormDTOList and rebuilds the adapter, and onResume repeats the request.
 * Sharing looks for a cached PNG named after the form id and sends it at once, unless it is
 * missing or EDIT_CARD is 2. In those cases it asks the view model for a link; shareImageLink
 * receives the result, enqueues DownloadWorker and shares once the shared progress reaches 100. A
 * delete remembers the tapped position so the delete-result observer can remove that row.
 */
package com.cyralia.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.cyralia.R;
import com.cyralia.bl.dto.v1.LoginDTO;
import com.cyralia.bl.dto.v1.ShareImageLinkDTO;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.bl.listners.YesCancelListener;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.constants.AppConstants;
import com.cyralia.helpers.DownloadWorker;
import com.cyralia.helpers.LiveDataHelper;
import com.cyralia.helpers.UED_AnimationActivity;
import com.cyralia.helpers.ued_functions.UED_DateUtils;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.MyInvitationAdapter;
import com.cyralia.view.viewgenerator.AlertDialogGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives the adapter's per-card callbacks, since the adapter is built with this activity as its
 * listener.
 */
public class ShareImageThemeLink extends ParentAppCompatActivity implements MyInvitationAdapter.onItemClickListener {
    private RecyclerView recyclerView;
    /**
     * The adapter is built around this same list instance, so it is changed in place with clear,
     * addAll or remove and then followed by an adapter notify call.
     */
    private List<WedFormDTO> wedFormDTOList = new ArrayList<>();
    private MyInvitationAdapter myInvitationAdapter;
    private UserViewModel userViewModel;
    private LoginDTO mLoginDTO;
    private RelativeLayout rl_relative;
    private ConstraintLayout ll_myinvitaion;
    private AlertDialog mAlertDialogDelete;
    /**
     * -1 means no card has been chosen. onClickDeleteCard sets it before showing the dialog, and
     * the delete-result observer reads it to find the row to remove.
     */
    private int mSelectedItemPosition = -1;


    /**
     * Matched in onRequestPermissionsResult so that only this activity's storage request triggers
     * a re-check.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 101;
    /**
     * The storage permission prompt is shown at most this many times, recreations included; after
     * that only a toast is shown.
     */
    private static final int MAX_NUMBER_REQUEST_PERMISSIONS = 2;
    /**
     * Bundle key that carries mPermissionRequestCount across activity recreation.
     */
    private static final String KEY_PERMISSIONS_REQUEST_COUNT = "KEY_PERMISSIONS_REQUEST_COUNT";
    /**
     * Number of prompts already shown. It is restored in onCreate, incremented in
     * requestPermissionsIfNecessary and saved in onSaveInstanceState.
     */
    private int mPermissionRequestCount;

    /**
     * Fixed-size list from Arrays.asList. Both read and write storage must be granted for
     * checkAllPermissions to pass.
     */
    private static final List<String> sPermissions;

    static {
        sPermissions = Arrays.asList(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation);

        if (savedInstanceState != null) {
            // Falls back to 0 when the bundle has no saved count, so the first prompt is still
            // allowed.
            mPermissionRequestCount = savedInstanceState.getInt(KEY_PERMISSIONS_REQUEST_COUNT, 0);
        }

        // Without LOGIN_STAGE the activity hands over to login and finishes; views and the view
        // model stay unset, and onResume skips its fetch because mLoginDTO is still null.
        if (!getSharedPreferenceManager().getBooleanPreference("LOGIN_STAGE")) {
            Intent loginChangeIntent = new Intent(mContext, LoginActivity.class);
            startActivity(loginChangeIntent);
            finish();
        } else {
            // The prompt can run on every creation while permissions are missing, but the saved
            // count bounds how many times it appears.
            requestPermissionsIfNecessary();
            setupToolBar("My Invitation");
            userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
            attachObserver(userViewModel);
            // A builder with nothing enabled produces a process-wide VM policy that detects
            // nothing, and it replaces any VM policy set earlier.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            mLoginDTO = getLoginDto();
            rl_relative = findViewById(R.id.rl_relative);
            // Only a non-empty user id starts a fetch. Otherwise the empty-state layout
            // rl_relative is shown.
            if (mLoginDTO != null && mLoginDTO.getUserId() != null && !mLoginDTO.getUserId().equalsIgnoreCase("")) {
                userViewModel.getEvent("", mLoginDTO.getUserId());
            } else {
                rl_relative.setVisibility(View.VISIBLE);
            }

            recyclerView = findViewById(R.id.recyclerView);
            ll_myinvitaion = findViewById(R.id.ll_myinvitaion);

            // ll_myinvitaion must be looked up before this call, because the animation is applied
            // to that view.
            UED_AnimationActivity.setBottomAnimation(this, ll_myinvitaion);

        }

    }


    /**
     * Runs from the event observer after the list has been refilled. It creates a new adapter over
     * wedFormDTOList each time data arrives.
     */
    private void initiliazeViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        // The activity is passed twice, as the context and as the click listener.
        myInvitationAdapter = new MyInvitationAdapter(this, wedFormDTOList, this);
        recyclerView.setAdapter(myInvitationAdapter);
        myInvitationAdapter.notifyDataSetChanged();
    }

    /**
     * All three observers are bound to this activity's lifecycle, so they stop delivering once it
     * is destroyed.
     */
    public void attachObserver(UserViewModel mLoginViewModel) {

        // A non-empty result replaces the whole list. A null or empty result only shows the empty
        // state and leaves the previous rows in place.
        mLoginViewModel.getAllEventLiveData().observe(this, wedFormDTOS -> {
            if (wedFormDTOS != null && wedFormDTOS.size() > 0) {
                wedFormDTOList.clear();
                wedFormDTOList.addAll(wedFormDTOS);
                rl_relative.setVisibility(View.GONE);
                initiliazeViews();
            } else {
                rl_relative.setVisibility(View.VISIBLE);
            }

        });

        // The range change starts at the removed position and spans the remaining size so the rows
        // below rebind with their new positions; removing position 2 of 5 leaves 4 and notifies 4
        // from position 2.
        // A result replayed to a recreated activity, with no card chosen, is ignored.
        mLoginViewModel.getmDeleteInvitaionLiveData().observe(this, statusDTO -> {
            if (statusDTO.getStatus() && mSelectedItemPosition != -1) {
                showGeneralSnackbar("Successfully Deleted");

                // Looks up the element at the stored position and removes that object from the
                // list, before the adapter is told which row went away.
                wedFormDTOList.remove(wedFormDTOList.get(mSelectedItemPosition));
                myInvitationAdapter.notifyItemRemoved(mSelectedItemPosition);
                myInvitationAdapter.notifyItemRangeChanged(mSelectedItemPosition, wedFormDTOList.size());
                if (wedFormDTOList != null && wedFormDTOList.size() == 0) {
                    rl_relative.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only the first element of the returned list is shared.
        mLoginViewModel.getmShareImageLinkLiveData().observe(this, list -> shareImageLink(list.get(0)));
    }

    /**
     * Starts home in a new task and clears the existing one, so pressing back does not return to
     * the screens behind this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivityV1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent(this, HomeActivityV1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        return false;
    }


    @Override
    public void onClickShareImage(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO wedFormDTO) {
        String brideName = "";
        String groomName = "";
        // Picks the names by couple type: "BR" sets the bride and "GM" sets the groom. If several
        // entries share a type, the last one wins; with no match the name stays "".
        for (int i = 0; i < wedFormDTO.getWedCoupleDetailsDTOs().size(); i++) {
            if (wedFormDTO.getWedCoupleDetailsDTOs().get(i).getCoupleType().equalsIgnoreCase("BR")) {
                brideName = wedFormDTO.getWedCoupleDetailsDTOs().get(i).getName();
            }
            if (wedFormDTO.getWedCoupleDetailsDTOs().get(i).getCoupleType().equalsIgnoreCase("GM")) {
                groomName = wedFormDTO.getWedCoupleDetailsDTOs().get(i).getName();
            }
        }


        // The cached image is expected at the local_folder string plus the form id, for example
        // form id 42 gives local_folder + "42.png".
        String localFilePath = getResources().getString(R.string.local_folder) + wedFormDTO.getFormId() + ".png";
        File myfiledown = new File(localFilePath);

        // With no cached file, the view model is asked for a link. Its result arrives through
        // getmShareImageLinkLiveData in shareImageLink, which downloads the image and then shares
        // it.
        if (!myfiledown.exists()) {
            userViewModel.getSingleLink(wedFormDTO.getCodeWeddingThemeDTO().getThemeId(), UED_DateUtils.millisToDate_MonthString(wedFormDTO.getWeddingDate()), wedFormDTO.getFormId(), getBaseContext().getString(R.string.files_url));
            return;
        } else {


            // When EDIT_CARD is 2, the cached file is not shared directly. The link path runs
            // instead, and shareImageLink deletes the file, resets the flag to 0 and downloads
            // again.
            if (UED_SharedPreferenceManager.getInstance(mContext).getIntPreference("EDIT_CARD") == 2) {
                userViewModel.getSingleLink(wedFormDTO.getCodeWeddingThemeDTO().getThemeId(), UED_DateUtils.millisToDate_MonthString(wedFormDTO.getWeddingDate()), wedFormDTO.getFormId(), getBaseContext().getString(R.string.files_url));
                return;
            }

            for (int j = 0; j < wedFormDTO.getWedCoupleDetailsDTOs().size(); j++) {
                if (wedFormDTO.getWedCoupleDetailsDTOs().get(j).getCoupleType().equalsIgnoreCase("BR")) {
                    brideName = wedFormDTO.getWedCoupleDetailsDTOs().get(j).getName();
                }
                if (wedFormDTO.getWedCoupleDetailsDTOs().get(j).getCoupleType().equalsIgnoreCase("GM")) {
                    groomName = wedFormDTO.getWedCoupleDetailsDTOs().get(j).getName();
                }
            }
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // The link is files_url, then the theme type, then "/?", then the unique id. For
            // example, theme type "t1" and unique id "abc" give files_url + "t1/?abc".
            String shareBody = "Wedding Invitation \n " + groomName + " Weds " + brideName + "\n" + getString(R.string.files_url) + wedFormDTO.getThemeType() + "/?" + wedFormDTO.getUniqueId() + "\n YOU'RE HEARTILY INVITED WITH FAMILY TO OUR WEDDING ";
            String filename = myfiledown.getName();
            // Takes the text after the last dot, so "42.png" gives "png". MimeTypeMap then turns
            // that into the intent type.
            String ext = filename.substring(filename.lastIndexOf(".") + 1);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            sharingIntent.setType(type);
            // The authority must match a FileProvider declared in the manifest. getUriForFile
            // throws IllegalArgumentException for a file outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(this, "com.cyralia.fileprovider", myfiledown);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Lets the app chosen in the chooser read the content URI, which it could not open
            // otherwise.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(sharingIntent, "Share using"));
        }

    }

    @Override
    public void onClickDeleteCard(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO wedFormDTO) {
        mSelectedItemPosition = position;
        // The dialog is kept in a field because both listener callbacks dismiss it through this
        // reference.
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(this, getResources().getString(R.string.delete_event), "Are you sure you want to delete this card?", new YesCancelListener() {
            @Override
            public void onClickYes() {
                userViewModel.deleteInvitaionCard(wedFormDTO.getFormId());
                mAlertDialogDelete.dismiss();
            }

            @Override
            public void onClickCancel() {
                mAlertDialogDelete.dismiss();
            }
        });

    }

    @Override
    public void onClickEdit(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO wedFormDTO) {
        Intent intent = new Intent(this, HomeActivityV1.class);
        intent.putExtra("EDIT_OBJECT", wedFormDTO);
        AppConstants.OBJECT = null;
        UED_SharedPreferenceManager.getInstance(mContext).setPreference("EDIT_CARD", 1);
        startActivity(intent);
    }

    @Override
    public void onClicDraftData(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO wedFormDTO) {
        Intent intent = new Intent(this, DraftActivity.class);
        intent.putExtra("OBJECT", wedFormDTO);
        startActivity(intent);
    }

    @Override
    public void onClickVisitWebsite(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO wedFormDTO) {

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the prompt count so a recreated activity does not reset the limit.
        outState.putInt(KEY_PERMISSIONS_REQUEST_COUNT, mPermissionRequestCount);
    }

    /**
     * Worked trace: with count 0 the prompt is shown and count becomes 1. After a denial,
     * onRequestPermissionsResult calls back and the prompt is shown again, so count becomes 2.
     * After a second denial, count is not below 2, so only the toast appears.
     */
    private void requestPermissionsIfNecessary() {
        if (!checkAllPermissions()) {
            if (mPermissionRequestCount < MAX_NUMBER_REQUEST_PERMISSIONS) {
                mPermissionRequestCount += 1;
                ActivityCompat.requestPermissions(
                        this, sPermissions.toArray(new String[0]), REQUEST_CODE_PERMISSIONS);
            } else {
                // Show toast with permission denied message if max number of request permissions have been asked
                Toast.makeText(this, R.string.set_permissions_in_settings, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * ANDs the checks for each permission, so a single denied permission makes the result false.
     */
    private boolean checkAllPermissions() {
        boolean result = true;
        for (String permission : sPermissions) {
            result &= ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks after each result for this request code. This produces the second prompt or
        // the toast while anything is still denied, and does nothing once all are granted.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            requestPermissionsIfNecessary();
        }
    }

    /**
     * A null or empty share link makes this method do nothing.
     */
    private void shareImageLink(ShareImageLinkDTO shareImageLinkDTO) {
        if (shareImageLinkDTO.getShareLink() != null && !shareImageLinkDTO.getShareLink().equalsIgnoreCase("")) {
            getPackageName();
            // This body puts the image name into the URL, files_url + image name + "/?" + unique
            // id, and ends with a blank line before the closing sentence.
            String shareBody = "Wedding Invitation \n" + shareImageLinkDTO.getGroomName() + " Weds " + shareImageLinkDTO.getBrideName() + "\n" + getString(R.string.files_url) + shareImageLinkDTO.getImageName() + "/?" + shareImageLinkDTO.getUniqueId() + "\n\nYOU'RE HEARTILY INVITED WITH FAMILY TO OUR WEDDING ";
            try {
                final String formId = shareImageLinkDTO.getWedFormId();
                // This path is fixed under /storage/emulated/0/.Cyralia/ and is built separately
                // from the local_folder string used in onClickShareImage.
                final File file = new File("/storage/emulated/0/.Cyralia/" + formId + ".png");
                // The download URL, files_data_url plus the share link, and the file name are
                // written to shared preferences just before enqueuing. The work request itself
                // carries no input data.
                if (!file.exists()) {
                    UED_SharedPreferenceManager.getInstance(ShareImageThemeLink.this).setPreference("FILE_DOWNLOAD_URL", getString(R.string.files_data_url) + shareImageLinkDTO.getShareLink());
                    UED_SharedPreferenceManager.getInstance(ShareImageThemeLink.this).setPreference("FILE_NAME", shareImageLinkDTO.getWedFormId() + ".png");
                    // LiveDataHelper is a shared singleton, so its progress is reset before this
                    // download starts and before this observer is attached.
                    LiveDataHelper.getInstance().reset();
                    OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class).build();
                    WorkManager.getInstance(this).enqueue(mRequest);

                    // Every progress value reaches this observer, but only exactly 100 builds the
                    // share intent and opens the chooser.
                    LiveDataHelper.getInstance().observePercentage().observe(this, percent -> {
                        if (percent == 100) {
                            String filename = file.getName();
                            String ext = filename.substring(filename.lastIndexOf(".") + 1);
                            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                            sharingIntent.setType(type);
                            Uri uri = FileProvider.getUriForFile(ShareImageThemeLink.this, "com.cyralia.fileprovider", file);
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(sharingIntent, "Share using"));
                        }
                    });
                } else {
                    // With an existing file, work happens only when EDIT_CARD is 2. With any other
                    // value this branch neither downloads nor shares.
                    if (UED_SharedPreferenceManager.getInstance(mContext).getIntPreference("EDIT_CARD") == 2) {
                        UED_SharedPreferenceManager.getInstance(mContext).setPreference("EDIT_CARD", 0);
                        // The flag is already reset to 0 at this point, so if the delete fails no
                        // download starts.
                        if (file.delete()) {
                            UED_SharedPreferenceManager.getInstance(ShareImageThemeLink.this).setPreference("FILE_DOWNLOAD_URL", getString(R.string.files_data_url) + shareImageLinkDTO.getShareLink());
                            UED_SharedPreferenceManager.getInstance(ShareImageThemeLink.this).setPreference("FILE_NAME", shareImageLinkDTO.getWedFormId() + ".png");
                            LiveDataHelper.getInstance().reset();
                            OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class).build();
                            WorkManager.getInstance(this).enqueue(mRequest);

                            LiveDataHelper.getInstance().observePercentage().observe(this, percent -> {
                                if (percent == 100) {
                                    String filename = file.getName();
                                    String ext = filename.substring(filename.lastIndexOf(".") + 1);
                                    String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                    sharingIntent.setType(type);
                                    Uri uri = FileProvider.getUriForFile(ShareImageThemeLink.this, "com.cyralia.fileprovider", file);
                                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                    sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    startActivity(Intent.createChooser(sharingIntent, "Share using"));
                                }
                            });

                        }
                    }
                }
            } catch (Exception exs) {
                Toast.makeText(this, exs.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the activity comes to the front, including right after onCreate, so the
        // list is refreshed after returning from the edit or draft screens.
        if (mLoginDTO != null && mLoginDTO.getUserId() != null && !mLoginDTO.getUserId().equalsIgnoreCase("")) {
            userViewModel.getEvent("", mLoginDTO.getUserId());
        }
    }
}
