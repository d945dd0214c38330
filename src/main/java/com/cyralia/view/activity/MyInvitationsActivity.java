/*
 * Shows the signed-in user's invitation cards in a list and lets each card be shared or deleted.
 * onCreate reads the stored user details and, when the user id is non-empty, asks the view model
 * for that user's events; the events observer fills wedFormDTOList and rebuilds the adapter,
 * otherwise the empty-state layout rl_relative is shown. Deleting goes through a confirm dialog
 * that records the row position, and the delete observer removes that row when the response
 * reports success. Sharing sends either a local copy of the first attachment, downloading it
 * through a WorkManager job if absent, or a bundled drawable written to the media store.
 */
package com.cyralia.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.reflect.TypeToken;
import com.cyralia.R;
import com.cyralia.bl.api.ApiResponseSingleObject;
import com.cyralia.bl.dto.v1.LoginDTO;
import com.cyralia.bl.dto.v1.WedFormDTO;
import com.cyralia.bl.listners.YesCancelListener;
import com.cyralia.bl.managers.PermissionsManager;
import com.cyralia.bl.storage.UED_SharedPreferenceManager;
import com.cyralia.bl.viewmodel.UserViewModel;
import com.cyralia.helpers.DownloadWorker;
import com.cyralia.helpers.LiveDataHelper;
import com.cyralia.helpers.UED_AnimationActivity;
import com.cyralia.view.ParentAppCompatActivity;
import com.cyralia.view.adapter.MyInvitationAdapter;
import com.cyralia.view.viewgenerator.AlertDialogGenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyInvitationsActivity extends ParentAppCompatActivity implements MyInvitationAdapter.onItemClickListener {
    private UserViewModel userViewModel;
    private LoginDTO mLoginDTO;
    /**
     * Backing list handed to every adapter this activity creates; the events observer refills it
     * in place and the delete observer shrinks it, so the adapter always sees the same list
     * object.
     */
    private List<WedFormDTO> wedFormDTOList = new ArrayList<WedFormDTO>();
    private MyInvitationAdapter myInvitationAdapter;
    /**
     * -1 means no row is chosen; onClickDeleteCard sets it and the delete observer reads it to
     * know which row to remove.
     */
    private int mSelectedItemPosition = -1;
    private AlertDialog mAlertDialogDelete;
    private RecyclerView recyclerView;
    private RelativeLayout rl_relative;
    private ConstraintLayout ll_myinvitaion;

    private static final String KEY_PERMISSIONS_REQUEST_COUNT = "KEY_PERMISSIONS_REQUEST_COUNT";
    /**
     * Number of permission prompts shown so far; it is saved in onSaveInstanceState and restored
     * in onCreate, so recreating the activity does not restart the count.
     */
    private int mPermissionRequestCount;
    /**
     * Once this many prompts have been shown, requestPermissionsIfNecessary only shows a toast
     * pointing to settings.
     */
    private static final int MAX_NUMBER_REQUEST_PERMISSIONS = 2;
    private static final List<String> sPermissions = Arrays.asList(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE);

    /**
     * Matched in onRequestPermissionsResult to tell this screen's permission results apart from
     * others.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 101;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation);

        if (savedInstanceState != null) {
            // Restored before requestPermissionsIfNecessary runs, so a recreated activity
            // continues the count instead of prompting again from zero.
            mPermissionRequestCount = savedInstanceState.getInt(KEY_PERMISSIONS_REQUEST_COUNT, 0);
        }

        requestPermissionsIfNecessary();

        setupToolBar("My Invitation");
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        attachObserver(userViewModel);

        // Installs a VM policy with no checks enabled, replacing the platform default, so VM-level
        // StrictMode checks are not enforced for the rest of the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Parses the JSON stored under USER_DETAILS_MODEL into a LoginDTO via a Gson type token;
        // the result is dereferenced straight away below.
        mLoginDTO = (LoginDTO) ApiResponseSingleObject.parse(getSharedPreferenceManager().getPreference("USER_DETAILS_MODEL"), new TypeToken<LoginDTO>() {
        }.getType());

        rl_relative = findViewById(R.id.rl_relative);
        // An empty user id skips the request entirely and shows the empty-state layout at once.
        if (!mLoginDTO.getUserId().equalsIgnoreCase("")) {
            userViewModel.getEvent("", mLoginDTO.getUserId());
        } else {
            rl_relative.setVisibility(View.VISIBLE);
        }


        // Only the view is looked up here; its layout manager and adapter are set in
        // initiliazeViews, after the first non-empty event list arrives.
        recyclerView = findViewById(R.id.recyclerView);
        ll_myinvitaion = findViewById(R.id.ll_myinvitaion);
        UED_AnimationActivity.setBottomAnimation(this,ll_myinvitaion);
    }

    /**
     * Runs on every non-empty events emission, so each refresh creates a new adapter over
     * wedFormDTOList with this activity as its click listener.
     */
    private void initiliazeViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView's own size does not depend on its contents, letting it skip relayout of
        // itself when items change.
        recyclerView.setHasFixedSize(true);
        myInvitationAdapter = new MyInvitationAdapter(this, wedFormDTOList, this);
        recyclerView.setAdapter(myInvitationAdapter);
        myInvitationAdapter.notifyDataSetChanged();
    }


    public void attachObserver(UserViewModel model) {
        // Each non-empty emission replaces the backing list and the adapter is rebuilt over that
        // same list. A null or empty result only shows the empty-state layout.
        model.getAllEventLiveData().observe(this, wedFormDTOS -> {
            if (wedFormDTOS != null && wedFormDTOS.size() > 0) {
                wedFormDTOList.clear();
                wedFormDTOList.addAll(wedFormDTOS);
                rl_relative.setVisibility(View.GONE);
                initiliazeViews();
            } else {
                rl_relative.setVisibility(View.VISIBLE);
            }
        });

        // Removes the row chosen in onClickDeleteCard, so mSelectedItemPosition must be set before
        // the delete request is sent. A result replayed to a recreated activity, with no row
        // chosen, is ignored.
        model.getmDeleteInvitaionLiveData().observe(this, responseDTO -> {
            if (responseDTO.getStatus() && mSelectedItemPosition != -1) {
                showGeneralSnackbar("Successfully Deleted");
                // Removes by object rather than by index, taking the element currently at
                // mSelectedItemPosition.
                wedFormDTOList.remove(wedFormDTOList.get(mSelectedItemPosition));
                myInvitationAdapter.notifyItemRemoved(mSelectedItemPosition);
                // Rebinds rows from the removed position onward so their positions reflect the
                // shift; e.g. removing index 1 from three items calls notifyItemRemoved(1) then
                // notifyItemRangeChanged(1, 2).
                myInvitationAdapter.notifyItemRangeChanged(mSelectedItemPosition, wedFormDTOList.size());
                // Removing the last card brings back the empty-state layout.
                if (wedFormDTOList != null && wedFormDTOList.size() == 0)
                    rl_relative.setVisibility(View.VISIBLE);
            }
        });

    }


    @Override
    public void onBackPressed() {
        // Back always returns to HomeActivityV1 as the root of a fresh task, clearing this task's
        // stack, and then finishes.
        Intent intent = new Intent(this, HomeActivityV1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Same navigation as back; the CLEAR_TASK flag clears this task, and false is returned
        // without calling finish.
        Intent intent = new Intent(this, HomeActivityV1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        return false;
    }

    @Override
    public void onClicDraftData(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO model) {
    }

    @Override
    public void onClickEdit(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO model) {
    }

    @Override
    public void onClickShareImage(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO model) {
        // Only the first attachment is used. Without one, or without its couple picture URL, the
        // bundled drawable is shared instead.
        if (!model.getWedCoupleAttachmentDTOs().isEmpty() && model.getWedCoupleAttachmentDTOs().get(0).getCouplePicUrl() != null && !model.getWedCoupleAttachmentDTOs().get(0).getCouplePicUrl().equalsIgnoreCase("")) {
            String packageName = getPackageName();
            String brideName = "", GroomeName = "";
            // Scans all couple-detail entries: the last entry of type BR sets brideName and the
            // last of type GM sets GroomeName, and each name stays empty when no entry matches.
            for (int i = 0; i < model.getWedCoupleDetailsDTOs().size(); i++) {
                if (model.getWedCoupleDetailsDTOs().get(i).getCoupleType().equalsIgnoreCase("BR"))
                    brideName = model.getWedCoupleDetailsDTOs().get(i).getName();
                if (model.getWedCoupleDetailsDTOs().get(i).getCoupleType().equalsIgnoreCase("GM"))
                    GroomeName = model.getWedCoupleDetailsDTOs().get(i).getName();
            }
            Uri selectedUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            // Share text is the couple line, a link built from files_url, the theme type and the
            // unique id, then the store page for this app's package.
            String shareBody = "Wedding Invitation \n " + GroomeName + " Weds " + brideName + "\n" + getString(R.string.files_url) + model.getThemeType() + "/?" + model.getUniqueId() + "\nTo Create your wedding card visit\n" + selectedUri;
            try {
                // Looks for a cached copy under a fixed path on primary external storage, named by
                // the first attachment's image name.
                File file = new File("/storage/emulated/0" + "/.Cyralia/" + model.getWedCoupleAttachmentDTOs().get(0).getCoupleImageName());
                if (!file.exists()) {
                    // When the file is absent, the URL and file name reach DownloadWorker through
                    // shared preferences, and progress is read from the LiveDataHelper singleton,
                    // which is reset before the job is enqueued.
                    UED_SharedPreferenceManager.getInstance(this).setPreference("FILE_DOWNLOAD_URL", model.getWedCoupleAttachmentDTOs().get(0).getCouplePicUrl());
                    UED_SharedPreferenceManager.getInstance(this).setPreference("FILE_NAME", model.getWedCoupleAttachmentDTOs().get(0).getCoupleImageName());
                    LiveDataHelper.getInstance().reset();
                    OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest.Builder(DownloadWorker.class).build();
                    WorkManager.getInstance(mContext).enqueue(downloadRequest);
                    // Bound to this activity's lifecycle: every progress value shows a toast, and
                    // the value 100 also opens the share chooser with the downloaded file.
                    LiveDataHelper.getInstance().observePercentage().observe(this, new Observer<Integer>() {
                        @Override
                        public void onChanged(Integer progressValue) {
                            if (progressValue == 100) {
                                // The MIME type comes from the text after the last dot, e.g.
                                // "a.jpg" gives "jpg"; with no dot, lastIndexOf returns -1, so the
                                // whole name is looked up.
                                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType(mime);
                                // Content URI under the com.cyralia.fileprovider authority; the
                                // read-grant flag below lets the receiving app open it.
                                Uri mImageUri = FileProvider.getUriForFile(MyInvitationsActivity.this, "com.cyralia.fileprovider", file);
                                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                intent.putExtra(Intent.EXTRA_STREAM, mImageUri);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(intent, "Share using"));
                            }
                            Toast.makeText(MyInvitationsActivity.this, "Finishing Download = " + progressValue, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // The file is already cached, so it is shared at once with the same intent as
                    // after a download.
                    String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.getName().substring(file.getName().lastIndexOf(".") + 1));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType(mime);
                    Uri mImageUri = FileProvider.getUriForFile(MyInvitationsActivity.this, "com.cyralia.fileprovider", file);
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    intent.putExtra(Intent.EXTRA_STREAM, mImageUri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Share using"));
                }
            } catch (Exception ex) {
                // Any exception on this path, such as FileProvider rejecting the file's location,
                // is shown only as a toast with its message.
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else
            shareImage(model);
    }

    @Override
    public void onClickDeleteCard(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO model) {
        // Recorded before the dialog opens so the delete observer knows which row to remove;
        // cancelling leaves it set.
        mSelectedItemPosition = position;
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(this, getResources().getString(R.string.delete_event), "Are you sure you want to delete this card?", new YesCancelListener() {
            @Override
            public void onClickYes() {
                // Only Yes sends the delete request, by form id; the row disappears later, when
                // the delete observer sees a successful status.
                userViewModel.deleteInvitaionCard(model.getFormId());
                mAlertDialogDelete.dismiss();
            }

            @Override
            public void onClickCancel() {
                mAlertDialogDelete.dismiss();
            }
        });
    }

    @Override
    public void onClickVisitWebsite(MyInvitationAdapter.MyViewHolder holder, int position, WedFormDTO model) {
    }

    /**
     * Fallback share for a card without a usable attachment. It builds the same share text,
     * encodes a bundled drawable as JPEG at quality 100 and decodes it back, then inserts that
     * bitmap into the media store and shares the resulting URI. Nothing is shared when
     * PermissionsManager's check returns false.
     */
    private void shareImage(WedFormDTO model) {
        String packageName = getPackageName();
        String brideName = "", GroomeName = "";
        for (int i = 0; i < model.getWedCoupleDetailsDTOs().size(); i++) {
            if (model.getWedCoupleDetailsDTOs().get(i).getCoupleType().equalsIgnoreCase("BR"))
                brideName = model.getWedCoupleDetailsDTOs().get(i).getName();
            if (model.getWedCoupleDetailsDTOs().get(i).getCoupleType().equalsIgnoreCase("GM"))
                GroomeName = model.getWedCoupleDetailsDTOs().get(i).getName();
        }
        Uri selectedUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        String shareBody = "Wedding Invitation \n "
                + GroomeName + " Weds "
                + brideName + "\n"
                + getString(R.string.files_url) + model.getThemeType()
                + "/?" + model.getUniqueId()
                + "\nTo Create your wedding card visit\n" + selectedUri;
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.shubhechavidai);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        largeIcon.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        //saving image in storage
        if (PermissionsManager.checkPermission(this, PermissionsManager.PERMISSION_REQUEST_CODE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            // The image title names the couple as the share text does.
            String pathofBmp = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, GroomeName + " Weds " + brideName, null);
            // insertImage returns the new media entry's content URI as a string, which is parsed
            // for the stream extra.
            Uri bmpUri = Uri.parse(pathofBmp);
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share with"));
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the prompt count across recreation; onCreate reads it back from the same key.
        outState.putInt(KEY_PERMISSIONS_REQUEST_COUNT, mPermissionRequestCount);
    }

    /**
     * Prompts for both storage permissions when either is missing, up to
     * MAX_NUMBER_REQUEST_PERMISSIONS times. Each result calls this again, so after deny, deny the
     * count is 2 and a settings toast is shown instead.
     */
    private void requestPermissionsIfNecessary() {
        if (!checkAllPermissions()) {
            if (mPermissionRequestCount < MAX_NUMBER_REQUEST_PERMISSIONS) {
                mPermissionRequestCount += 1;
                ActivityCompat.requestPermissions(this, sPermissions.toArray(new String[0]),
                        REQUEST_CODE_PERMISSIONS);
            } else {
                Toast.makeText(this, R.string.set_permissions_in_settings, Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    private boolean checkAllPermissions() {
        // Starts true and is ANDed with each grant, so it is false if either permission is
        // missing.
        boolean hasPermissions = true;
        for (String permission : sPermissions) {
            hasPermissions &= ContextCompat.checkSelfPermission(this, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermissions;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are ignored; the live permission state checked in
        // requestPermissionsIfNecessary decides whether to prompt again.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            requestPermissionsIfNecessary();
        }
    }


}
