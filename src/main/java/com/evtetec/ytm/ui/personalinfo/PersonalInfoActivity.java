/*
 * Edits the signed-in user's profile: it fills the form from AuthService.user, checks the input,
 * sends the update through the controller and uploads a new avatar over a multipart HTTP request.
 * onCreate fills the fields, wires the date picker, gender buttons, text watchers and phone
 * validation, then calls refresh so the field values are written again once the watchers exist.
 * The shared fields calendar, isCheckedWoman, isValidNumber and selectedTimeZoneId carry state
 * between the listeners and saveInfoClicked, which reads all of them when building the update.
 * After a save or an avatar upload, the controller's user object drives what is shown next.
 */
package com.evtetec.ytm.ui.personalinfo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityPersonalInfoBinding;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.auth.Zone;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.ui.auth.UpdatePhoneActivity;
import com.evtetec.ytm.ui.auth.UpdatePhoneConfirmDialog;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.MyTextWatcher;
import com.evtetec.ytm.utils.NumericKeyBoardTransformation;
import com.evtetec.ytm.utils.Preferences;
import com.evtetec.ytm.utils.ScreenNames;
import com.evtetec.ytm.utils.custom_views.CustomSpinner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonalInfoActivity extends RootActivity {
    /**
     * View binding for the layout; it is set in onCreate before any other method touches a view.
     */
    ActivityPersonalInfoBinding binding;
    PersonalInfoModelController controller = new PersonalInfoModelController();
    /**
     * One calendar is shared by profile loading, the date picker's start date, its max-date limit
     * and the birth-date label, so each of these changes what the others see next.
     */
    final Calendar calendar = Calendar.getInstance();
    /**
     * isCheckedWoman defaults to true until the user's gender is read; isValidNumber is written
     * only by the country picker's validity listener; isProfileMenu comes from the launching
     * intent.
     */
    private boolean isCheckedWoman = true, isProfileMenu, isValidNumber;
    /**
     * Stays 0 unless the user has time zones; it is sent unchanged with the profile update.
     */
    int selectedTimeZoneId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so anything RootActivity does with screenName during its
        // own onCreate sees this value.
        screenName = ScreenNames.PERSONAL_INFO_STEP;
        super.onCreate(savedInstanceState);

        binding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Adds top padding equal to the inherited sbHeight so the toolbar content sits below the
        // status bar.
        binding.rlToolbar.setPadding(0,sbHeight,0,0);
        binding.toolbar.txtActionbarTitle.setText(ScreenNames.PERSONAL_INFO);
        binding.toolbar.imgBack.setOnClickListener(v -> onBackPressed());

        // Runs before the text watchers are attached, so filling the fields here does not yet
        // trigger the warning or tick logic.
        fillPersonalInfo();

        setDatePicker();

        binding.btnWoman.viewWoman.setOnClickListener(v -> {
            isCheckedWoman = true;
            checkGenderButtons();
        });

        binding.btnMan.viewMan.setOnClickListener(v -> {
            isCheckedWoman = false;
            checkGenderButtons();
        });

        binding.imgProfileAvatar.setOnClickListener(v -> {
            presentImagePicker();
        });

        // Tapping the phone line asks for confirmation first; only the accept button opens
        // UpdatePhoneActivity, and deny does nothing.
        binding.vLinePhone.setOnClickListener(v -> {
            UpdatePhoneConfirmDialog dialog = new UpdatePhoneConfirmDialog();
            dialog.setMessage("Telefonunuzu değiştirmek istediğinize emin misiniz?");
            dialog.setTitleText("Onay");
            dialog.setAcceptText("Evet");
            dialog.setDenyText("Hayır");
            dialog.setListener(new Interfaces.AlertCallback() {
                @Override
                public void confirmationClicked() {
                    presentActivity(UpdatePhoneActivity.class, false);
                }

                @Override
                public void denialClicked() {

                }
            });

            dialog.show(getFragmentManager(),"");
        });

        binding.edtName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.txtNameWarning.setVisibility(View.INVISIBLE);
                // A name counts as valid with at least one non-space character, the same minimum
                // saveInfoClicked enforces.
                setCorrectOrNull(binding.edtName, charSequence.toString().trim().length() > 0);
            }
        });

        binding.edtSurname.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.txtSurnameWarning.setVisibility(View.INVISIBLE);
                // The surname needs at least two characters after trimming, e.g. "Al" passes and
                // "A" does not, matching the length < 2 check on save.
                setCorrectOrNull(binding.edtSurname, charSequence.toString().trim().length() > 1);
            }
        });

        binding.edtPersonalMail.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.txtEmailWarning.setVisibility(View.INVISIBLE);
                setCorrectOrNull(binding.edtPersonalMail, isValid(charSequence.toString()));
            }
        });

        // The country list is limited to the configured countries only when settings have already
        // loaded; otherwise the picker keeps its default list.
        if(SettingsService.settings != null)
            binding.ccpCountry.setCustomMasterCountries(SettingsService.settings.actCountry);
        // Linking the number field lets the picker judge the number against the selected country
        // and fire the validity listener as the user types.
        binding.ccpCountry.registerCarrierNumberEditText(binding.edtGsm);
        binding.ccpCountry.setPhoneNumberValidityChangeListener(isValid -> {
            isValidNumber = isValid;
            binding.edtGsm.setCompoundDrawablesWithIntrinsicBounds(null, null, isValid ? imgCorrect : null, null);
        });

        binding.edtGsm.setTransformationMethod(new NumericKeyBoardTransformation());
        binding.edtGsm.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                binding.txtWarningPhone.setVisibility(View.INVISIBLE);
                // Typing redraws the tick from the last validity value the picker reported, so the
                // mark follows isValidNumber rather than the raw text.
                binding.edtGsm.setCompoundDrawablesWithIntrinsicBounds(null, null, isValidNumber ? imgCorrect : null, null);
            }
        });

        // Called after the watchers are attached, so the values it writes pass through them and
        // prefilled valid fields get their tick marks.
        refresh();

        // Read last; it is only needed when a save succeeds, so setting it after the fields are
        // filled is enough.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isProfileMenu")) {
            isProfileMenu = getIntent().getExtras().getBoolean("isProfileMenu", false);
        }

    }

    /**
     * Opens the birth-date dialog, first clearing the field's warning and marking it, then hiding
     * the keyboard now and again 250 ms later in case focus returns while the dialog opens.
     */
    private void presentDatePicker(DatePickerDialog.OnDateSetListener date) {
        binding.txtBirtDateWarning.setVisibility(View.INVISIBLE);
        setCorrectOrNull(binding.edtBirthDate, true);
        if (getCurrentFocus() != null) {
            getCurrentFocus().clearFocus();
            Global.showOrCloseKeyboard(false);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (getCurrentFocus() != null) {
                getCurrentFocus().clearFocus();
                Global.showOrCloseKeyboard(false);
            }
        }, 250);

        // The dialog starts at whatever date the shared calendar holds at this moment: the loaded
        // birthday, the last picked date, or the previous max date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // The dialog itself is passed as the button listener, so the positive button still
        // delivers the chosen date to the OnDateSetListener.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Seç", datePickerDialog);
        datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "İptal", datePickerDialog);
        // The calendar is reset only after the dialog has read its start date; from here it holds
        // today minus 18 years, which becomes the latest date that can be picked and the next
        // start date if nothing is picked.
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -18);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
        // Buttons are coloured after show because an AlertDialog creates its buttons only when
        // shown, and getButton returns null before that.
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.redTextColor));
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.teal));

    }


    /**
     * Applies the selected style to one gender button and the passive style to the other, based
     * only on isCheckedWoman.
     */
    private void checkGenderButtons() {
        Log.i("TAG", "checkGenderButtons: " + isCheckedWoman);
        if (isCheckedWoman) {
            binding.btnWoman.viewWoman.setBackgroundResource(R.drawable.bg_gender_selected);
            binding.btnWoman.ivWoman.setColorFilter(ContextCompat.getColor(this, R.color.gender_color_active), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.btnWoman.tvWoman.setTextColor(getResources().getColor(R.color.gender_color_active));
            binding.btnMan.viewMan.setBackgroundResource(R.drawable.bg_gender_unselected);
            binding.btnMan.ivMan.setColorFilter(ContextCompat.getColor(this, R.color.gender_color_passive), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.btnMan.tvMan.setTextColor(getResources().getColor(R.color.gender_color_passive));

        } else {

            binding.btnMan.viewMan.setBackgroundResource(R.drawable.bg_gender_selected);
            binding.btnMan.ivMan.setColorFilter(ContextCompat.getColor(this, R.color.gender_color_active), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.btnMan.tvMan.setTextColor(getResources().getColor(R.color.gender_color_active));

            binding.btnWoman.viewWoman.setBackgroundResource(R.drawable.bg_gender_unselected);
            binding.btnWoman.ivWoman.setColorFilter(ContextCompat.getColor(this, R.color.gender_color_passive), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.btnWoman.tvWoman.setTextColor(getResources().getColor(R.color.gender_color_passive));

        }
    }

    /**
     * Builds one date listener and shares it between the email field's keyboard action and taps on
     * the birth-date field.
     */
    public void setDatePicker() {
        // A picked date is written into the shared calendar and then copied to the label, so the
        // calendar and the text stay in step.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };

        binding.edtPersonalMail.setOnEditorActionListener((v, actionId, event) -> {
            // Next or Done on the email keyboard goes straight to the date picker; returning true
            // consumes the action so focus does not also move.
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                presentDatePicker(date);
                return true;
            }
            return false;
        });

        binding.edtBirthDate.setOnClickListener(v -> presentDatePicker(date));

    }

    /**
     * Copies the stored user into the form and sets up the time-zone spinner; user and user.flags
     * are read without a null check.
     */
    public void fillPersonalInfo() {
        User user = AuthService.user;
        if (user.email != null && !TextUtils.isEmpty(user.email)) {
            binding.edtPersonalMail.setText(user.email);
        }
        if(user.name != null && !TextUtils.isEmpty(user.name)){
            binding.edtName.setText(user.name);
        }
        if(user.surname != null && !TextUtils.isEmpty(user.surname)){
            binding.edtSurname.setText(user.surname);
        }

        if (user.birthday != null && !TextUtils.isEmpty(user.birthday)) {
            // Seeds the shared calendar with the stored birthday so the date picker first opens on
            // it.
            calendar.setTime(DateUtil.getDate(user.birthday));
            updateLabel();
        }
        if (user.gender != null && !TextUtils.isEmpty(user.gender)) {
            // Only "F" selects the woman button; any other non-empty value selects man.
            isCheckedWoman = user.gender.equals("F") ? true : false;
        }
        if (user.countryISO != null && !TextUtils.isEmpty(user.countryISO)) {
            binding.ccpCountry.setCountryForNameCode(user.countryISO);
        }

        if (user.phone != null && !TextUtils.isEmpty(user.phone)) {
            binding.edtGsm.setText(user.phone);
        }

        // The spinner is set up only when the user has time zones; otherwise selectedTimeZoneId
        // stays 0 and the spinner gets no adapter.
        if(user.timeZones != null && !user.timeZones.isEmpty()) {
            ArrayList<Zone> timeZones = new ArrayList<>();
            int id = 0;
            // id ends as the index of the last active zone, or 0 if none is active; e.g. inactive,
            // active, active gives id 2.
            for (int i = 0; i < user.timeZones.size(); i++) {
                timeZones.add(user.timeZones.get(i));
                if(user.timeZones.get(i).isActive)
                    id = i;
            }
            // Primes the selected id from the default zone so a save sends it even if the spinner
            // never reports a selection.
            selectedTimeZoneId = user.timeZones.get(id).timeZoneId;
            binding.spinnerTimeZones.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    Log.i("TAG", "onItemSelected: "+timeZones.get(i).timeZoneId);
                    // Each spinner change replaces the id that saveInfoClicked will send.
                    selectedTimeZoneId = timeZones.get(i).timeZoneId;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    Log.i("TAG", "onNothingSelected: ");
                }
            });
            TimeZoneAdapter adapter = new TimeZoneAdapter(timeZones);


            binding.spinnerTimeZones.setAdapter(adapter);
            binding.imgArrow.setBackgroundResource(R.drawable.ic_arrow_down);

            // Selecting after the adapter is set makes the spinner show the same zone that
            // selectedTimeZoneId was primed with.
            binding.spinnerTimeZones.setSelection(id);
            // Flips the arrow icon up while the dropdown is open and back down when it closes.
            binding.spinnerTimeZones.setSpinnerEventsListener(new CustomSpinner.OnSpinnerEventsListener() {
                @Override
                public void onPopupWindowOpened(Spinner spinner) {
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_arrow_up);
                }

                @Override
                public void onPopupWindowClosed(Spinner spinner) {
                    binding.imgArrow.setBackgroundResource(R.drawable.ic_arrow_down);
                }
            });

        }
        // Applies the gender styles once, after the stored gender has been read.
        checkGenderButtons();
        binding.checkboxAdvertisement.setChecked(user.flags.advertisementFlag);
        if(!TextUtils.isEmpty(user.city)){
            binding.edtPersonalCity.setText(user.city);
        }

    }

    /**
     * Shows the shared calendar's date in short display form.
     */
    private void updateLabel() {
        binding.edtBirthDate.setText(DateUtil.formattedShortDate(calendar.getTime()));

    }

    /**
     * Reads every field, runs all the checks without stopping at the first failure so each bad
     * field gets its own warning, then sends the update only if all of them passed.
     */
    public void saveInfoClicked(View view) {
        boolean pass = true;

        String personalMail, birthDate, name, surname, gender, city, country, phone;
        String birthTime,birthPlace;

        name = binding.edtName.getText().toString().trim();
        surname = binding.edtSurname.getText().toString().trim();
        country = binding.ccpCountry.getSelectedCountryNameCode();
        phone = binding.edtGsm.getText().toString();
        // Keeps digits only, e.g. "(532) 123-45" becomes "53212345".
        phone = phone.replaceAll("[^0-9]", "");
        birthDate = binding.edtBirthDate.getText().toString();
        // Converts the displayed date to the form sent to the server; an empty result fails the
        // birth-date check below.
        birthDate = DateUtil.dtoShortDate(birthDate);
        personalMail = binding.edtPersonalMail.getText().toString().trim();
        city = binding.edtPersonalCity.getText().toString().trim();
        birthTime = binding.edtBirthTime.getText().toString().trim();
        birthPlace = binding.edtBirthPlace.getText().toString().trim();

        // Gender is sent as "F" or "M" from the current toggle.
        gender = isCheckedWoman ? "F" : "M";
        boolean isAdvertisement = binding.checkboxAdvertisement.isChecked();

        // Phone validity comes from the picker's last report, not from the digits read above.
        if (!isValidNumber) {
            pass = false;
            showErrorBar("Lütfen geçerli bir numara giriniz.");
            binding.txtWarningPhone.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(name) || name.length() < 1) {
            pass = false;
            showErrorBar("Lütfen adınızı giriniz.");
            binding.txtNameWarning.setText("Lütfen adınızı giriniz.");
            binding.txtNameWarning.setVisibility(View.VISIBLE);
            setCorrectOrWrong(binding.edtName, false);
        } else {
            binding.txtNameWarning.setVisibility(View.INVISIBLE);
            setCorrectOrWrong(binding.edtName, true);
        }
        if (TextUtils.isEmpty(surname) || surname.length() < 2) {
            pass = false;
            showErrorBar("Lütfen soyadınızı giriniz.");
            binding.txtSurnameWarning.setText("Lütfen soyadınızı giriniz.");
            binding.txtSurnameWarning.setVisibility(View.VISIBLE);
            setCorrectOrWrong(binding.edtSurname, false);
        } else {
            binding.txtSurnameWarning.setVisibility(View.INVISIBLE);
            setCorrectOrWrong(binding.edtSurname, true);
        }
        if (TextUtils.isEmpty(birthDate)) {
            pass = false;
            showErrorBar("Lütfen doğum tarihinizi giriniz.");
            binding.txtBirtDateWarning.setText("Lütfen doğum tarihinizi giriniz.");
            binding.txtBirtDateWarning.setVisibility(View.VISIBLE);
            setCorrectOrWrong(binding.edtBirthDate, false);
        } else {
            binding.txtBirtDateWarning.setVisibility(View.INVISIBLE);
            setCorrectOrWrong(binding.edtBirthDate, true);
        }

        // With any failed check the method shows a general message and returns before the progress
        // indicator is shown.
        if (!pass) {
            showErrorBar("Lütfen alanları doldurunuz.");
            return;
        }

        createAndShowProgress();
        // Email, city, birth time and birth place are sent as typed, without checks here.
        controller.updateProfile(name, surname, personalMail, birthDate,birthTime,birthPlace, gender, "", isAdvertisement, country, phone, city, selectedTimeZoneId, new Interfaces.PersonalInfoCallback() {
            @Override
            public void onSuccess(User user) {
                hideProgress();
                // When opened from the profile menu the screen returns result 993 and closes;
                // otherwise the base class decides the next screen from the user's type id.
                if (isProfileMenu) {
                    setResult(993);
                    finish();
                } else {
                    PersonalInfoActivity.super.presentNext(user.userTypeId);
                }
            }

            @Override
            public void onFailure(String result) {
                hideProgress();
                showErrorBar(result);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Starts the image picker with a square crop, a compression limit of 1024 and at most 800 by
     * 800 pixels; the result comes back under request code 995.
     */
    public void presentImagePicker() {
        ImagePicker.Companion.with(this)
                .cropSquare()
                .compress(1024)
                .maxResultSize(800, 800)
                .start(995);
    }

    /**
     * Option 0 goes through the camera permission check and option 1 opens the gallery.
     */
    public void presentPhotoSelection() {
        String[] options = {"Kamera", "Galeri"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Kaynak Seçiniz");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        checkCameraPermissions();
                        break;
                    case 1:
                        pickFromGallery();
                        break;
                }

            }
        });

        builder.show();
    }

    /**
     * Request code that ties the permission request to the annotated method below.
     */
    private final static int CAMERA_PERMISSION = 123;

    /**
     * When the camera permission is granted later, EasyPermissions calls this method again, and
     * the hasPermissions branch then opens the camera.
     */
    @AfterPermissionGranted(CAMERA_PERMISSION)
    private void checkCameraPermissions() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            pickFromCamera();
        } else {
            String[] permissions = {Manifest.permission.CAMERA};
            EasyPermissions.requestPermissions(this, "Kamera için izin vermelisiniz.", CAMERA_PERMISSION, permissions);
        }
    }

    public void pickFromCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Code 997 routes the camera result in onActivityResult.
        startActivityForResult(captureIntent, 997);
    }

    public void pickFromGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Code 996 routes the gallery result in onActivityResult.
        startActivityForResult(pickIntent, 996);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code picks the source: 995 image picker, 996 gallery, 997 camera; each
        // success path ends in uploadPhoto.
        switch (requestCode) {
            case 995:
                if (resultCode == Activity.RESULT_OK) {
                    Uri fileUri = data.getData();
                    uploadPhoto(fileUri);
                } else if (resultCode == ImagePicker.RESULT_ERROR) {
                    showErrorBar(ImagePicker.Companion.getError(data));
                }
                break;
            case 996:
                // A cancelled gallery pick returns without uploading or showing anything.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                uploadPhoto(data.getData());
                break;
            case 997:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle extras = data.getExtras();
                    // The camera result is read from the "data" extra of the returned intent.
                    Uri imageUri = (Uri) extras.get("data");
                    uploadPhoto(imageUri);
                }
                break;
        }
    }

    /**
     * Builds a file from the URI's path and posts it as multipart form data with the stored bearer
     * token; the progress indicator shown here is hidden in both callbacks.
     */
    void uploadPhoto(Uri imageUri) {

        createAndShowProgress();
        File file = new File(imageUri.getPath());

        // Connecting may take 10 seconds, while sending and reading the reply may each take up to
        // 180 seconds.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .build();

        // The server receives the image under the form field "Files" with file name
        // "profile_photo" and type image/jpeg.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("Files", "profile_photo",
                        RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder()
                .url(Constants.mediaServerUrl + "/User/UploadImage")
                .header("Authorization", "Bearer " + Preferences.getString("token"))
                .post(requestBody)
                .build();

        // enqueue runs the call asynchronously, and OkHttp delivers these callbacks on its own
        // background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideProgress();
                Log.d("ProfileInfoActivity", "upload failure: " + e.getLocalizedMessage());
                showErrorBar(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                hideProgress();
                // The HTTP status is read before the body is consumed and the response closed.
                boolean didSucceed = response.isSuccessful();

                Gson gson = new Gson();
                ServiceResponse serviceResponse = null;
                try {
                    // A body that is not valid JSON leaves serviceResponse null, which sends the
                    // flow to the generic error message below.
                    serviceResponse = gson.fromJson(response.body().charStream(), ServiceResponse.class);
                } catch (JsonParseException e) {
                    Log.d("ProfileInfoActivity", "upload failure: " + e.getLocalizedMessage());
                } finally {
                    // Closing in finally releases the connection whether parsing worked or not.
                    response.close();
                }

                // Success needs all three: a parsed body, an HTTP success code and a statusCode of
                // 0.
                if (serviceResponse != null && didSucceed & serviceResponse.statusCode == 0) {
                    showSuccessBar("Profil fotoğrafınız güncellendi.");
                    // Fetches the profile again so refresh can show the new avatar; a failure here
                    // is ignored.
                    controller.retrieveProfile(new Interfaces.PersonalInfoCallback() {
                        @Override
                        public void onSuccess(User user) {
                            refresh();
                        }

                        @Override
                        public void onFailure(String result) {

                        }
                    });
                } else {
                    // The server's message is shown when there is one; otherwise a fixed
                    // upload-failure message is shown.
                    if (serviceResponse != null && !TextUtils.isEmpty(serviceResponse.message)) {
                        showErrorBar(serviceResponse.message);
                        Log.d("ProfileInfoActivity", "upload failure: " + serviceResponse.message);
                    } else {
                        showErrorBar("Fotoğraf yüklenemedi, lütfen kontrol edip tekrar deneyiniz.");
                    }

                }
            }
        });

    }

    /**
     * Writes the stored user back into the form; unlike fillPersonalInfo it returns early on a
     * null user and does not touch the shared calendar.
     */
    protected void refresh() {
        User user = AuthService.user;
        if (user == null) {
            return;
        }

        setProfileImage(binding.imgProfileAvatar);

        String name = user.name != null ? user.name : "";
        String surname = user.surname != null ? user.surname : "";
        String city = user.city != null ? user.city : "";
        // A missing birth time defaults to "12:00", giving hour 12 and minute 0 below.
        String birthTime = user.birthTime != null ? user.birthTime : "12:00";
        String birthPlace = user.birthPlace != null ? user.birthPlace : "";

        binding.edtName.setText(name.trim());
        binding.edtSurname.setText(surname.trim());
        binding.edtPersonalCity.setText(city);
        binding.edtBirthTime.setText(birthTime);
        binding.edtBirthPlace.setText(birthPlace);

        // A time without a colon, such as "9", has no second part; the exception is caught and the
        // picker keeps its previous hour and minutes.
        try{
            String hour = birthTime.split(":")[0];
            String minute = birthTime.split(":")[1];
            binding.edtBirthTime.setHour(Integer.parseInt(hour));
            binding.edtBirthTime.setMinutes(Integer.parseInt(minute));
        } catch (Exception e){
            e.printStackTrace();
        }


        if (user.countryISO != null && !TextUtils.isEmpty(user.countryISO)) {
            binding.edtPersonalCountry.setCountryForNameCode(user.countryISO);
        }

        // Formats the birthday string straight into the label, while the calendar keeps the value
        // fillPersonalInfo gave it.
        if (user.birthday != null && !TextUtils.isEmpty(user.birthday)) {
            binding.edtBirthDate.setText(DateUtil.formattedShortDate(user.birthday));
        }

        if (user.email != null && !TextUtils.isEmpty(user.email)) {
            binding.edtPersonalMail.setText(user.email);
        }

        if (user.gender != null && !TextUtils.isEmpty(user.gender)) {
            // Same rule as in fillPersonalInfo: only "F" selects the woman button.
            isCheckedWoman = (user.gender.equals("F") ? true : false);
        }

        checkGenderButtons();
    }
}
