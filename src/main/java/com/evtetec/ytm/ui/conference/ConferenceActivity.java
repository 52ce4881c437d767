/*
 * Runs the in-call video consultation screen. It builds a WebRTC client on the two surface
 * renderers, connects the shared signaling manager, and asks for camera and microphone permission,
 * setting up media only once both are granted. Peer connection state changes are reported to
 * CallModelController, whose answers come back in setCall; that refreshes the countdown, the
 * termination lock and the overlay, or leaves when the ticket is closed. Every way out (pause,
 * terminate, closed ticket, system, terminated, destroy) goes through exit(), which the exiting
 * flag lets run once; it tears down the timer, WebRTC and signaling, then opens a rating screen or
 * finishes.
 */
package com.evtetec.ytm.ui.conference;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityConferenceBinding;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.call.CallStatus;
import com.evtetec.ytm.networking.models.call.TicketStatus;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.SettingsService;
import com.evtetec.ytm.networking.services.TicketService;
import com.evtetec.ytm.networking.websocket.SignalClientManager;
import com.evtetec.ytm.networking.websocket.WebRTCClient;
import com.evtetec.ytm.ui.account.ConfirmDialog;
import com.evtetec.ytm.ui.auth.DoctorInfoFragment;
import com.evtetec.ytm.ui.callscreens.RateActivity;
import com.evtetec.ytm.ui.callscreens.RatePatientActivity;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.DateUtil;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as listener for both the signaling manager and its own WebRTC client, and as the
 * EasyPermissions callback target, with results forwarded from onRequestPermissionsResult.
 */
public class ConferenceActivity extends RootActivity implements Interfaces.SignalClientListener, Interfaces.WebRTCListener, EasyPermissions.PermissionCallbacks {

    ActivityConferenceBinding binding;
    TicketViewModel ticketViewModel;
    CallViewModel callViewModel;
    /**
     * Both dialogs are recreated each time their menu opens; their listeners read these fields to
     * dismiss them.
     */
    OptionsDialog moreOptionsDialog;
    OptionsDialog callEndOptionsDialog;

    /**
     * Issues the call-status and termination requests; status answers come back through setCall.
     */
    CallModelController callModelController = new CallModelController();

    /**
     * Set just before opening the system app settings, so that onResume retries setup() when the
     * user returns.
     */
    boolean redirectedToSettings = false;
    /**
     * Decides in exit() whether a rating screen opens instead of a plain finish; set by a closed
     * ticket, a successful termination or terminatedExit.
     */
    boolean presentRateActivity = false;
    /**
     * Lets the first-connection analytics event fire once per activity, even if the peer
     * reconnects later.
     */
    boolean firstConnection = true;
    boolean webRtcInitialized = false;
    boolean permissionsDenied = false;
    /**
     * Guards exit() and the public exit entry points so that teardown and navigation happen at
     * most once; onDestroy resets it.
     */
    boolean exiting = false;

    /**
     * Video starts from the stored preference, while audio always starts on.
     */
    boolean videoOn = Preferences.videoOn;
    boolean audioOn = true;

    WebRTCClient webRTCClient;
    /**
     * Shared by the permission request and the annotation on setup(), so EasyPermissions can rerun
     * setup() once this request is fully granted.
     */
    private static final int RC_CALL = 111;

    /**
     * Read by the end-call menu to accept or ignore the terminate option and recomputed on each
     * updateTime call; being static, its last value is shared by every instance of this activity.
     */
    private static boolean isTerminateAllowed =true;


    /**
     * Counts down the remaining call time; it is replaced on every call update and cancelled in
     * exit().
     */
    CountDownTimer callTimer;

    /**
     * Sets up views and call state in a fixed order: the WebRTC client must exist before setup(),
     * which calls webRTCClient.setup, and this activity is added as a signaling listener before
     * connect() is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConferenceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the local preview is a media overlay, so it draws above the remote video surface
        // while both stay below the window's normal views.
        binding.surfaceLocalRenderer.setZOrderOnTop(false);
        binding.surfaceRemoteRenderer.setZOrderOnTop(false);
        binding.surfaceLocalRenderer.setZOrderMediaOverlay(true);
        binding.surfaceRemoteRenderer.setZOrderMediaOverlay(false);

        // Published so other code can reach the running conference; both are cleared in onDestroy.
        App.conferenceActive = true;
        App.conferenceActivity = this;
        // Built from the ticket held in TicketService; its doctor name and appointment date fill
        // the header.
        ticketViewModel = new TicketViewModel(TicketService.activeTicket);

        // user type "10" is the patient; every other type is treated as a doctor
        boolean isDoctor = !AuthService.user.userTypeId.equals("10");


        webRTCClient = new WebRTCClient(this, binding.surfaceRemoteRenderer, binding.surfaceLocalRenderer, isDoctor);
        webRTCClient.webRTCListener = this;

        SignalClientManager.getInstance().addListener(this);
        SignalClientManager.getInstance().connect();

        binding.txtDoctorName.setText(ticketViewModel.doctorFullName);
        String appointmentDate = DateUtil.formattedLongDateWithWeekday(ticketViewModel.appointmentDate);
        binding.txtConferenceDate.setText(appointmentDate);
        Log.i("TAG", "onCreate_date: "+ticketViewModel.appointmentDate);

        // Also re-added in onResume and cleared in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Either sets up WebRTC now or starts the permission request whose result reruns setup().
        setup();

        // Syncs the video button icon and local preview visibility with the initial videoOn value.
        checkVideoOn();



        // Any touch on the video container hides the patient card and the doctor info fragment;
        // returning false lets the touch go on to other handlers.
        binding.container.setOnTouchListener((v, event) -> {
            binding.layoutPatientInfo.getRoot().setVisibility(View.GONE);
            removeDoctorInfoFragment();
            return false;
        });

        // Returning true consumes every touch on the info layout, so it is not handled further.
        binding.layoutInfo.setOnTouchListener((v, event) -> true);


    }

    /**
     * Receives each call snapshot from CallModelController and stores it before callUpdated reads
     * it.
     */
    private void setCall(CallViewModel callViewModel) {
        Log.i("TAG", "setCall: ");
        // webRTCClient is null after exit(), so a late answer (to the CallClosed sent on leaving)
        // does not leave the call a second time.
        if (webRTCClient == null) {
            return;
        }
        this.callViewModel = callViewModel;
        callUpdated();
    }

    /**
     * Either leaves, when the ticket is closed, or restarts the countdown from the snapshot and
     * updates the overlay. Example: remainingTime 300 shows 05:00 and starts a 300-second timer.
     */
    private void callUpdated() {
        Log.d("TAG", "callUpdated: ");
        // Returning right after exit() keeps a closed call from restarting the timer.
        if (callViewModel.ticketStatus == TicketStatus.CLOSED) {
            presentRateActivity = true;
            exit();
            Global.showToast("Görüşmeniz sonlandırılmıştır.");
            return;
        }
        // Drawn once directly so the label and lock update before the first timer tick.
        updateTime(callViewModel.remainingTime * 1000L);
        activateTimer();
        updateCallStatus(callViewModel.callStatus);
    }

    /**
     * DISCONNECTED and CLOSED show the same overlay text; any other status leaves the overlay as
     * it is.
     */
    private void updateCallStatus(CallStatus callStatus) {
        Log.d("TAG", "updateCallStatus: " + callStatus);
        switch (callStatus) {
            case CONNECTED:
                // Only the first CONNECTED status of this activity sends the event.
                if (firstConnection) {
                    firstConnection = false;
                    App.getApp().trackAdjustEvent("8n6jem");
                }
                binding.txtOverlayInfo.setVisibility(View.GONE);
                break;
            case DISCONNECTED:
            case CLOSED:
                binding.txtOverlayInfo.setVisibility(View.VISIBLE);
                binding.txtOverlayInfo.setText(R.string.call_disconnected);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every timer tick and every call update with milliseconds left; it recomputes the
     * terminate lock, then draws the mm:ss label and its colour.
     */
    private void updateTime(long remainingTime) {
        try {
            // patients on ticket type 10 may only terminate once the configured duration has elapsed
            if (AuthService.user != null && AuthService.user.userTypeId.equals("10")
                    && TicketService.activeTicket != null && TicketService.activeTicket.ticketTypeId==10) {
                String callAppDisableDuration = SettingsService.settings.vCallAppDisableDur;

                // A missing or empty setting leaves isTerminateAllowed at its previous value.
                if (callAppDisableDuration != null && !callAppDisableDuration.isEmpty()) {
                    // Example: callTime 1800 s and a setting of 600 s; with 1500000 ms left,
                    // 300000 ms have passed, which is not more than 600000, so terminate stays
                    // locked until more than 600 s have elapsed.
                    long totalCallDuration = callViewModel.callTime * 1000L;
                    long callAppDisableDurationMillis = Long.parseLong(callAppDisableDuration) * 1000L;
                    isTerminateAllowed = totalCallDuration - remainingTime > callAppDisableDurationMillis;
                }

            } else {
                isTerminateAllowed = true;
            }
        } catch (
                Exception e) {
            // A number that will not parse or a null in the settings chain lands here, leaving
            // isTerminateAllowed unchanged while the label below still updates.
            e.printStackTrace();
        }


        Log.i("TAG", "updateTime: isTerminateAllowed" + isTerminateAllowed +" "+TicketService.activeTicket.ticketTypeId);

        // Example: 125400 ms gives 125 s, shown as 02:05 with color_7AFFBF; once under 120 s the
        // minutes drop below 2 and color_ff4b2b is used.
        int totalSeconds = (int) (remainingTime / 1000L);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        binding.txtRemainingTime.setTextColor(getResources().getColor(minutes >= 2 ? R.color.color_7AFFBF : R.color.color_ff4b2b));

        binding.txtRemainingTime.setText(String.format("%02d:%02d", minutes, seconds));
    }

    /**
     * Cancels any running timer first, so repeated call updates never leave two timers writing the
     * label; the new one ticks every second from the snapshot's remaining seconds.
     */
    private void activateTimer() {
        if (callTimer != null) {
            callTimer.cancel();
        }
        callTimer = new CountDownTimer(callViewModel.remainingTime * 1000L, 1000L) {
            @Override
            public void onTick(long timeRemaining) {
                updateTime(timeRemaining);
            }

            @Override
            public void onFinish() {
                Log.d("ConferenceActivity", "remaining timer onFinish");
            }
        };
        callTimer.start();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * EasyPermissions calls this when the request is refused; the user is then offered the
     * settings page or ending the call.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        permissionsDenied = true;
        redirectToSettings();
    }


    /**
     * Maps CONNECTED, DISCONNECTED and CLOSED to a controller report, whose answer returns through
     * setCall, and updates the overlay at once without waiting for it. Headset plug handling is
     * registered on connect and removed on disconnect or close, only while the client exists;
     * CONNECTING, FAILED and NEW change nothing.
     */
    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        Log.d("TAG", "onConnectionChange: " + newState);
        switch (newState) {
            case CONNECTED:
                callModelController.callConnected(this::setCall);
                updateCallStatus(CallStatus.CONNECTED);
                if (webRTCClient != null) {
                    App.registerForHeadsetPlugAction();
                }
                break;
            case CONNECTING:
                break;
            case DISCONNECTED:
                callModelController.callDisconnected(this::setCall);
                updateCallStatus(CallStatus.DISCONNECTED);
                if (webRTCClient != null) {
                    App.unregisterForHeadsetPlugAction();
                }
                break;
            case FAILED:
                break;
            case NEW:
                break;
            case CLOSED:
                callModelController.callClosed(this::setCall);
                updateCallStatus(CallStatus.CLOSED);
                if (webRTCClient != null) {
                    App.unregisterForHeadsetPlugAction();
                }
                break;
        }
    }

    @Override
    public void onRemoteSdpReceived(SessionDescription sdp) {

    }

    @Override
    public void onCandidateReceived(IceCandidate candidate) {

    }

    @Override
    public void onSignalClientConnected() {

    }

    @Override
    public void onSignalClientDisconnected() {

    }

    /**
     * Asks the controller for the current call state each time the screen returns, restores the
     * video track that onStop disabled, and reruns setup() only when coming back from settings
     * with WebRTC not yet set up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        callModelController.callStatus(this::setCall);

        if (webRTCClient != null) {
            webRTCClient.setVideoEnabled(videoOn);
        }

        if (webRTCClient != null && !webRtcInitialized && redirectedToSettings) {
            redirectedToSettings = false;
            setup();
        }
    }

    /**
     * Leaves without a rating screen, since presentRateActivity is not set here, and shows a hint
     * that depends on whether the ticket type is 1.
     */
    void pauseOptionSelected() {
        exit();
        if(TicketService.activeTicket != null) {
            if(TicketService.activeTicket.ticketTypeId == 1) {
                Global.showToast(
                        "\"Hemen Görüş\" tuşu ile yeni bir görüşme başlatabilir veya görüşmenize kaldığınız yerden devam edebilirsiniz.");
            } else {
                Global.showToast("Görüşmelerim sekmesinden görüşmelerinizi görüntüleyebilir ve görüşmenize kaldığınız yerden devam edebilirsiniz.");
            }
        }
    }

    /**
     * Asks for confirmation first; the dialog's listener is what runs terminateCall.
     */
    void terminateOptionSelected() {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setMessage("Görüşmeyi sonlandırmak istediğinizden emin misiniz? Görüşme bitirilecek ve görüşme ücreti yansıtılacaktır.");
        confirmDialog.setTitleText("Uyarı");
        confirmDialog.setAcceptText("Evet");
        confirmDialog.setDenyText("Vazgeç");
        confirmDialog.setListener(this::terminateCall);
        confirmDialog.show(getFragmentManager(), "");
    }

    /**
     * Offers pause at index 0 and terminate at index 1; a terminate tap while isTerminateAllowed
     * is false is ignored and the dialog stays open.
     */
    void presentEndOptions() {
        App.getApp().recordScreenView("Görüşmeyi Sonlandır");
        callEndOptionsDialog = new OptionsDialog();
        callEndOptionsDialog.setOptions(Arrays.asList(
                "Görüşmeyi Duraklat",
                "Görüşmeyi Sonlandır"
        ));
        callEndOptionsDialog.listener = new Interfaces.OptionSelectionListener() {
            @Override
            public void onOptionSelected(int position, String option) {
                if (position == 0) {
                    callEndOptionsDialog.dismiss();
                    pauseOptionSelected();
                } else if (isTerminateAllowed) {
                    callEndOptionsDialog.dismiss();
                    terminateOptionSelected();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        };
        callEndOptionsDialog.show(getSupportFragmentManager(), "callEndOptionsDialog");
    }

    /**
     * The toggles flip the current state and push it to the WebRTC client.
     */
    public void toggleVideoClicked(View v) {
        setVideoOn(!videoOn);
    }

    public void toggleAudioClicked(View v) {
        setAudioOn(!audioOn);
    }

    public void switchCameraClicked(View v) {
        switchCamera();
    }

    public void moreClicked(View v) {
        presentMore();
        binding.layoutPatientInfo.getRoot().setVisibility(View.GONE);
    }

    public void endCallClicked(View v) {
        presentEndOptions();
    }

    //region EXIT

    public void terminateCall() {
        // Shows progress while the controller ends the call; on success a rating screen follows,
        // on failure the activity simply leaves, so either way this screen closes.
        createAndShowProgress();
        callModelController.terminateCall(new Interfaces.TerminateCallCallback() {
            @Override
            public void onCallTerminateSuccess() {
                hideProgress();
                presentRateActivity = true;
                exit();
            }

            @Override
            public void onCallTerminateFailure() {
                hideProgress();
                exit();
            }
        });

    }

    //endregion

    void checkVideoOn() {
        // INVISIBLE rather than GONE keeps the preview's place in the layout while video is off.
        binding.btnToggleVideo.setImageResource(videoOn ? R.drawable.ic_conference_video_on : R.drawable.ic_conference_video_off);
        binding.surfaceLocalRenderer.setVisibility(videoOn ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Updates the field and the button first, then the outgoing video track.
     */
    private void setVideoOn(boolean videoOn) {
        this.videoOn = videoOn;
        checkVideoOn();
        webRTCClient.setVideoEnabled(videoOn);
    }

    private void setAudioOn(boolean audioOn) {
        this.audioOn = audioOn;
        binding.btnToggleAudio.setImageResource(audioOn ? R.drawable.ic_conference_sound_on : R.drawable.ic_conference_sound_off);

        webRTCClient.setAudioEnabled(audioOn);
    }

    private void switchCamera() {
        webRTCClient.switchCamera();
    }

    /**
     * One request serves both roles: a doctor gets the patient card filled, a patient gets the
     * doctor info fragment, with any earlier fragment removed first so only one stays under the
     * tag.
     */
    private void presentDoctorInfo() {

        boolean isDoctor = !AuthService.user.userTypeId.equals("10");

        binding.layoutPatientInfo.getRoot().setVisibility(View.GONE);
        callModelController.getDoctorInfo(isDoctor, new Interfaces.ServiceCallback<User>() {
            @Override
            public void onSuccess(User user) {
                if (isDoctor) {
                    patientInfo(user);
                } else {
                    removeDoctorInfoFragment();
                    doctorInfo(user);

                }
            }

            @Override
            public void onFailure(String errorMessage) {
                showErrorBar(errorMessage);
            }
        });
    }

    /**
     * Adds the fragment under the tag that removeDoctorInfoFragment looks up, and shows the card
     * that onBackPressed checks; the fragment's close listener undoes both.
     */
    private void doctorInfo(User user) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isShowCloseIcon", true);
        arguments.putSerializable("doctorViewModel", new DoctorViewModel(user));
        final DoctorInfoFragment doctorInfoFragment = new DoctorInfoFragment().newInstance(arguments);
        doctorInfoFragment.setListener(() -> {
            binding.layoutPatientInfo.getRoot().setVisibility(View.GONE);
            removeDoctorInfoFragment();
        });
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (doctorInfoFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragmentContainerView, doctorInfoFragment, "doctorInfoFragmentTag");
            fragmentTransaction.commit();
            binding.cardDoctorInfo.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Leaves the fragment manager alone when nothing has the tag, but always hides the card; any
     * exception is only logged.
     */
    private void removeDoctorInfoFragment() {
        try {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("doctorInfoFragmentTag");
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commit();
            }
            binding.cardDoctorInfo.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Fills the patient card, using a placeholder for missing optional fields; any exception stops
     * filling and is only logged.
     */
    private void patientInfo(User user) {
        try {
            String emptyText = "...";

            String age;
            if (user.birthday!= null) {
                // Age counts whole years, so a birthday still to come this year is not yet
                // counted.
                LocalDate birthday = DateUtil.getLocalDate(user.birthday);
                LocalDate currentDate = LocalDate.now();
                age=""+ChronoUnit.YEARS.between(birthday, currentDate);
            } else {
                age="...";
                }
            binding.layoutPatientInfo.getRoot().setVisibility(View.VISIBLE);
            binding.layoutPatientInfo.picName.tvPersonName.setText(user.name + " " + user.surname);

            // The image URL is the media server base, the profile image directory and the file
            // name joined directly.
            String imgUrl = Constants.mediaServerUrl + user.profileImageDirectory + user.profileImage;
            Glide.with(this).load(imgUrl).into(binding.layoutPatientInfo.picName.imgPersonAvatar);

            String  notResponse = "...";

            binding.layoutPatientInfo.tvAge.setText(age);
            // Any gender value other than "F", null included, shows the second label.
            binding.layoutPatientInfo.tvGender.setText(Objects.equals(user.gender, "F") ? "Kadın" : "Erkek");
            binding.layoutPatientInfo.tvCountry.setText(user.country!=null && !user.country.isEmpty() ? user.country : notResponse);
            binding.layoutPatientInfo.tvCity.setText(user.city!=null && !user.city.isEmpty() ? user.city : notResponse);
            binding.layoutPatientInfo.tvBirthHours.setText(user.birthTime!=null && !user.birthTime.isEmpty() ? user.birthTime : notResponse);
            binding.layoutPatientInfo.tvBirthPlace.setText(user.birthPlace!=null && !user.birthPlace.isEmpty() ? user.birthPlace : emptyText);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Doctors get two options and patients one; index 0 opens the other party's info in both
     * cases, and index 1, reachable only for doctors, opens the notes screen for the current
     * ticket.
     */
    private void presentMore() {
        moreOptionsDialog = new OptionsDialog();

        boolean isDoctor = !AuthService.user.userTypeId.equals("10");
        Log.i("TAG", "onOptionSelected: " + isDoctor);
        if (isDoctor) {
            moreOptionsDialog.setOptions(Arrays.asList(
                    "Danışan Bilgileri",
                    "Danışan Notları"
            ));
        } else {
            moreOptionsDialog.setOptions(Arrays.asList(
                    "Danışman Bilgileri"
            ));
        }
        moreOptionsDialog.listener = new Interfaces.OptionSelectionListener() {
            @Override
            public void onOptionSelected(int index, String option) {
                Log.i("TAG", "onOptionSelected: " + option);
                moreOptionsDialog.dismiss();
                if (index == 0) {
                    presentDoctorInfo();
                } else if (index == 1) {
                    Bundle bundle = new Bundle();
                    // The ticket id is passed as text, built by string concatenation.
                    bundle.putInt("ticketTypeId", ticketViewModel.ticketTypeId);
                    bundle.putString("ticketId", "" + ticketViewModel.ticket);
                    presentActivity(PatientNotesActivity.class, bundle, false);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {
            }
        };
        moreOptionsDialog.show(getSupportFragmentManager(), "moreOptionsDialog");
    }

    //region PERMISSIONS
    @AfterPermissionGranted(RC_CALL)
    private void setup() {
        // Called from onCreate, from onResume after a settings visit, and by EasyPermissions once
        // RC_CALL is fully granted; WebRTC is set up only when both permissions are held.
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        if (EasyPermissions.hasPermissions(this, perms)) {

            permissionsDenied = false;
            webRtcInitialized = true;
            webRTCClient.setup(videoOn);
        } else {
            EasyPermissions.requestPermissions(this,
                    "Kamera ve mikrofon için izin vermelisiniz.",
                    RC_CALL,
                    perms);
        }
    }

    /**
     * Hands the system result to EasyPermissions, which then calls onPermissionsDenied or reruns
     * the annotated setup().
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The flag is set before leaving so the return through onResume can retry setup().
     */
    private void openSettings() {
        redirectedToSettings = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * The user either goes to the settings page to grant access or ends the call through
     * terminateCall.
     */
    public void redirectToSettings() {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setMessage("Görüşmenizin başlayabilmesi için kamera ve mikrofon izni vermeniz gerekmektedir.");
        confirmDialog.setTitleText("Uyarı");
        confirmDialog.setAcceptText("Tamam");
        confirmDialog.setDenyText("Görüşmeyi Sonlandır");
        confirmDialog.setListener(new Interfaces.AlertCallback() {
            @Override
            public void confirmationClicked() {
                openSettings();
            }

            @Override
            public void denialClicked() {
                terminateCall();
            }
        });
        confirmDialog.show(getFragmentManager(), "");
    }

    //endregion

    //region LIFECYCLE

    @Override
    protected void onStop() {
        // Turns off outgoing video when the screen stops while video is on; videoOn itself is
        // kept, so onResume turns it back on.
        super.onStop();
        Log.d("ConferenceActivity", "onPause");
        if (webRTCClient != null && videoOn) {
            webRTCClient.setVideoEnabled(false);
        }
    }

    /**
     * Back first closes an open doctor info card; otherwise it opens the end-call options instead
     * of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.cardDoctorInfo.getVisibility() == View.VISIBLE) {
            removeDoctorInfoFragment();
        }else{
            presentEndOptions();
        }
    }

    /**
     * softExit tears everything down if no earlier exit did, then the global references are
     * cleared and exiting is reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("ConferenceActivity", "onDestroy");
        softExit();
        App.conferenceActive = false;
        App.conferenceActivity = null;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        exiting = false;
    }

    //endregion

    public void softExit() {
        // Returns early when an exit has already run, so calling this after any exit has no
        // effect.
        if (exiting)
            return;

        exit();
    }

    /**
     * Steps run in order: stop the timer, close WebRTC and detach from it, drop signaling, then
     * navigate. With presentRateActivity set, doctors go to RatePatientActivity and patients to
     * RateActivity, both given the ticket view model.
     */
    private void exit() {
        if (exiting)
            return;
        exiting = true;
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }
        if (webRTCClient != null) {
            App.unregisterForHeadsetPlugAction();
            webRTCClient.close();
            // Detaching the listener stops later WebRTC callbacks from reaching an activity that
            // is leaving; the CLOSED state that close() reports still reaches it.
            webRTCClient.webRTCListener = null;
        }
        // With the client null, setCall drops later answers and the checks in onConnectionChange
        // and onResume skip the client.
        webRTCClient = null;
        SignalClientManager.getInstance().disconnect();
        SignalClientManager.getInstance().removeListener(this);
        if (presentRateActivity) {
            boolean isDoctor = !AuthService.user.userTypeId.equals("10");

            Bundle bundle = new Bundle();
            bundle.putSerializable("ticketViewModel", ticketViewModel);
            presentActivity(isDoctor ? RatePatientActivity.class : RateActivity.class, bundle, true);
        } else {
            finish();
        }
    }

    public void systemExit() {
        // The notice is shown only when this call is the one that performs the exit.
        if (exiting)
            return;

        exit();
        Global.showToast("Görüşmeniz sistem tarafından sonlandırılmıştır, hak iadeniz gerçekleşmediyse müşteri hizmetleri ile iletişime geçiniz.");
    }

    public void terminatedExit() {
        if (exiting)
            return;

        // Like systemExit, but it leads to the rating screen instead of showing a notice.
        presentRateActivity = true;
        exit();
    }
}
