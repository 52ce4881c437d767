/*
 * Shows a specialist how many clients are waiting and lets them accept the next one into a video
 * call. A CountDownTimer polls the waiting count every 10 seconds. It runs between onCreate or
 * onResume and onPause, and each result recolours the screen, sets isActive and plays the
 * notification sound at the static volume. The accept button checks camera and microphone
 * permissions through EasyPermissions, then calls controlTicket. An existing ticket opens through
 * presentTicketScreen; otherwise, if the last poll saw waiting clients, callTicket fetches a new
 * one and joinTicket opens ConferenceActivity.
 */
package com.evtetec.ytm.ui.auth;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.evtetec.ytm.App;
import com.evtetec.ytm.R;
import com.evtetec.ytm.RootActivity;
import com.evtetec.ytm.databinding.ActivityAppointment2Binding;
import com.evtetec.ytm.networking.models.auth.GetWaitingTicketsRequest;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.ticket.TicketResponse;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.TicketService;
import com.evtetec.ytm.networking.websocket.SignalClientManager;
import com.evtetec.ytm.ui.conference.ConferenceActivity;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.ui.notifications.NotificationsActivity;
import com.evtetec.ytm.utils.Constants;
import com.evtetec.ytm.utils.Global;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.Preferences;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class Appointment2Activity extends RootActivity implements EasyPermissions.PermissionCallbacks {

    static final int RC_CALL = 111;
    ActivityAppointment2Binding binding;
    CountDownTimer waitingTicketsTimer;
    /**
     * Tick interval in milliseconds.
     */
    final long waitingTicketsPeriod = 10000;
    /**
     * Static, so it outlives this instance: the last positive waiting count seen by a poll, set
     * back to 0 when a poll finds no waiting clients.
     */
    private static int currentUserCount;
    /**
     * Static sound level, passed as both the left and right MediaPlayer volume: 0 is silent, 1 is
     * full. The toolbar icon toggles it, and a changed waiting count forces it to 1.
     */
    private static int volume = 0;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Written by each poll result and read by the ticket flow to decide whether calling a new
     * ticket is worth trying.
     */
    private boolean isActive = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppointment2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pads the toolbar down by the status bar height sbHeight inherited from RootActivity.
        binding.rlToolbar.setPadding(0, sbHeight, 0, 0);
        binding.toolbar.imgAppLogo.setVisibility(View.GONE);
        binding.toolbar.ivVolume.setVisibility(View.VISIBLE);
        binding.toolbar.ivMenu.setImageResource(R.drawable.ic_exit);

        User user = AuthService.user;
        if (user != null) {
            // Joins name and surname with a space. With only a surname the text starts with a
            // space, and with neither it is empty.
            String fullName = "";
            if (user.name != null) fullName += user.name;
            if (user.surname != null) fullName += " " + user.surname;
            binding.topView.tvPersonName.setText(fullName);
        }

        if (user != null) {
            // The base URL, directory and file name are concatenated with nothing between them, so
            // any slashes must come from the stored values.
            String photoUrl = Constants.mediaServerUrl + user.profileImageDirectory + user.profileImage;
            Glide.with(this).load(photoUrl).into(binding.topView.imgPersonAvatar);
        }

        binding.btnAcceptClient.setOnClickListener(v -> {
            // Taps are ignored while the count label is disabled.
            if (!binding.tvAppointmentCount.isEnabled())
                return;

            // Disables the button for 2000 ms so rapid taps start at most one permission and
            // ticket flow per two seconds.
            binding.btnAcceptClient.setEnabled(false);
            binding.btnAcceptClient.setSelected(false);

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                binding.btnAcceptClient.setEnabled(true);
                binding.btnAcceptClient.setSelected(true);
            }, 2000);

            checkPermission();
        });

        binding.toolbar.imgNotification.setOnClickListener(view -> {
            presentActivity(NotificationsActivity.class, null, false);
        });

        binding.toolbar.ivMenu.setOnClickListener(view -> {
            App.getApp().confirmLogout();
        });

        binding.toolbar.ivVolume.setOnClickListener(view -> {
            // Flips between 0 and 1. For example, 0 becomes 1, which shows the volume-up icon and
            // the "açık" toast. Only later playAudio calls are affected.
            int vol = volume == 0 ? 1 : 0;

            binding.toolbar.ivVolume.setImageResource(vol == 0 ? R.drawable.ic_volume_off : R.drawable.ic_volume_up);
            volume = vol;

            Global.showToast("Bildirim sesi " + (vol == 0 ? "kapalı" : "açık"));
        });

        // Starts polling. CountDownTimer runs its first onTick straight after start, so the first
        // count request goes out at once.
        checkWaitingTicketsTimer();
        getUpdateUserRequest();
    }

    private void checkControlTicket() {
        // Success means a ticket is already open, so that screen is shown instead of calling a new
        // one.
        controlTicket("1", new Interfaces.TicketCallback() {
            @Override
            public void onSuccess(@NonNull TicketViewModel tvm) {
                presentTicketScreen(tvm);
            }

            @Override
            public void onFailure(String error) {
                // A new ticket is requested only if the most recent poll found at least one
                // waiting client.
                if (isActive)
                    callTicket();
            }
        });
    }

    TicketService ticketService = new TicketService();

    void callTicket() {
        ticketService.callTicket("1", new Interfaces.ServiceCallback<TicketResponse>() {
            @Override
            public void onSuccess(TicketResponse data) {
                // The response is stored in the static activeTicket even when it is null. Only a
                // non-null response leads on to the conference.
                TicketService.activeTicket = data;
                if (data != null)
                    joinTicket(data.ticket);
            }

            @Override
            public void onFailure(String message) {
                Global.showToast("null callTicket" + message);
            }
        });
    }

    void joinTicket(String ticket) {
        // Sets the global video flag on before the conference screen opens.
        Preferences.videoOn = true;

        Log.i("TAG", ": " + ticket);
        Bundle bundle = new Bundle();
        // Puts the ticket string into the bundle under the "ticketViewModel" key for
        // ConferenceActivity.
        bundle.putSerializable("ticketViewModel", ticket);
        presentActivity(ConferenceActivity.class, bundle, false);
    }

    public void getWaitingTickets() {
        try {
            ticketService.getWaitingTickets(new GetWaitingTicketsRequest(), new Interfaces.ServiceCallback<String>() {
                @Override
                public void onSuccess(String ticketCount) {
                    Log.d("TAG", "onSuccess: " + ticketCount);
                    // If the response is null or empty, userCount stays 0 and isActive keeps its
                    // value from the previous poll.
                    int userCount = 0;
                    if (ticketCount != null
                            && ticketCount.length() > 0) {
                        try {
                            // For example, "3" gives userCount 3 and isActive true, "0" gives
                            // false, and a non-numeric string throws NumberFormatException, which
                            // sets false.
                            userCount = Integer.parseInt(ticketCount);
                            isActive = userCount > 0;
                        } catch (Exception ignored) {
                            isActive = false;
                        }
                    }

                    // The tint, text colour, accept view visibility, title and message all follow
                    // isActive.
                    ColorStateList mColorStateList = ColorStateList.valueOf(Color.parseColor(isActive ? "#0ECE89" : "#DBEAF8"));
                    int mColor = Color.parseColor(isActive ? "#FFFFFF" : "#7B97B1");

                    binding.viewAcceptClient.setVisibility(isActive ? View.VISIBLE : View.GONE);
                    binding.llAppointmentCount.setBackgroundTintList(mColorStateList);
                    binding.tvAppointmentCount.setTextColor(mColor);
                    binding.tvWaitingAppointment.setTextColor(mColor);
                    binding.tvMessageTitle.setText(isActive ? "Harika!" : "Biraz Mola :)");
                    // The raw response string goes into the HTML message and the count label, so
                    // they show exactly what the server sent.
                    Spanned mSpanned = Html.fromHtml("Bekleyen " + ticketCount + " tane danışan var devam etmek için <b>“Danışan kabul et”</b> butonuna dokunabilirsiniz.");
                    Spanned emptyMessage = Html.fromHtml("Programınızda bekleyen danışan görünmüyor bekleyen danışan olduğunda <b>bildirim</b> göndereceğiz.");
                    binding.tvMessage.setText(isActive ? mSpanned : emptyMessage);
                    binding.tvAppointmentCount.setText(ticketCount + " adet");

                    if (isActive) {
                        // A changed count turns the notification sound back on
                        if(currentUserCount != userCount) {
                            // Example: the count goes from 2 to 3, so currentUserCount becomes 3
                            // and the sound is forced on, even if the user had muted it. If the
                            // count stays at 3 on later polls, a mute stays in place.
                            currentUserCount = userCount;
                            volume = 1;
                            binding.toolbar.ivVolume.setImageResource(R.drawable.ic_volume_up);
                        }

                        // While clients are waiting, the sound plays on every 10-second poll at
                        // the current volume.
                        playAudio();
                    } else
                        currentUserCount = 0;
                }

                @Override
                public void onFailure(String message) {
                    Log.d("TAG", "onFailure: " + message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A second back press within the window below really leaves the screen.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Global.showToast("Çıkış yapmak için GERİ butonuna tekrar basın");

        // Re-arms the first-press state after 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    // Polls the waiting ticket count every waitingTicketsPeriod until cancelled
    private void checkWaitingTicketsTimer() {
        // The null check stops onResume, which always follows onCreate, from starting a second
        // timer.
        if (waitingTicketsTimer == null) {
            // With Long.MAX_VALUE as the total, the timer never finishes in practice and ticks
            // until it is cancelled.
            waitingTicketsTimer = new CountDownTimer(Long.MAX_VALUE, waitingTicketsPeriod) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.i("waitingTicketsTimer", ": " + millisUntilFinished);
                    getWaitingTickets();
                }

                @Override
                public void onFinish() {
                    waitingTicketsTimer.cancel();
                }
            }.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cancelling and nulling the timer lets onResume build a fresh one. onFinish here only
        // calls cancel once more.
        waitingTicketsTimer.cancel();
        waitingTicketsTimer.onFinish();
        waitingTicketsTimer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkWaitingTicketsTimer();

        App.getApp().addAdjustSessionParameters();

        // The flag is cleared before the post, so checkTickets runs once, 3000 ms after each
        // return from the background.
        if (App.getApp().wasInBackground) {
            App.getApp().wasInBackground = false;
            new Handler(Looper.getMainLooper()).postDelayed(this::checkTickets, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the shared signalling connection when this screen is destroyed.
        SignalClientManager.getInstance().disconnect();
        if (waitingTicketsTimer != null)
            waitingTicketsTimer.cancel();
    }

    @AfterPermissionGranted(RC_CALL)
    public void checkPermission() {
        // Both camera and microphone are required. Without either, a system request is shown and
        // the method returns.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "Kamera ve mikrofon için izin vermelisiniz.", RC_CALL, perms);
            return;
        }
        // Reached directly when both permissions are already held. After a grant, EasyPermissions
        // calls this method again through the annotation.
        checkControlTicket();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Confirming opens this app's settings page. Declining only shows a toast.
        Global.showAlert(this, "", "Görüşmenizin başlayabilmesi için kamera ve mikrofon izni vermeniz gerekmektedir.", "Tamam", "Görüşmeyi Sonlandır", 2, new Interfaces.AlertCallback() {
            @Override
            public void confirmationClicked() {
                openSettings();
            }

            @Override
            public void denialClicked() {
                Log.i("TAG", "denialClicked: ");
                Global.showToast("Görüşme başlatılamadı.");
            }
        });
    }

    /**
     * Registered as a field initializer, before the activity starts, as registerForActivityResult
     * requires. On return from settings it checks the permissions again and continues the ticket
     * flow only if both are held.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    checkControlTicket();
                } else {
                    Global.showToast("Görüşme başlatılamadı.");
                }
            });

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI naming this app selects its own details page in system settings.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        activityResultLauncher.launch(intent);
    }

    public void playAudio() {
        try {
            // Each call creates a new player, which the completion listener releases after
            // playback.
            MediaPlayer mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getAssets().openFd("sounds/notification_audio.mp3");

            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // With volume 0 the clip still plays, but silently.
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
