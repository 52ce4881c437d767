/*
 * Collects the callback and listener contracts that screens, view models and network code use to
 * pass results and UI events to each other, all as nested interfaces with no shared state.
 * Request-style callbacks pair an onSuccess, carrying the loaded model or nothing, with an
 * onFailure carrying a message. Click and selection listeners instead hand the chosen item
 * straight to the handler. Some interfaces add default no-op methods, so an implementer must
 * supply only the abstract ones, and the extra signals are dropped unless overridden.
 */
package com.evtetec.ytm.utils;

import com.evtetec.ytm.networking.models.auth.CreateOtpResponse;
import com.evtetec.ytm.networking.models.auth.LoginResponse;
import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.files.FileItem;
import com.evtetec.ytm.networking.models.settings.SettingsResponse;
import com.evtetec.ytm.networking.models.user.CategoryItem;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.ui.conference.CallViewModel;
import com.evtetec.ytm.ui.contract.ContractViewModel;
import com.evtetec.ytm.ui.home.TicketViewModel;
import com.evtetec.ytm.ui.home.slider.SliderPageViewModel;
import com.evtetec.ytm.ui.onboarding.OnboardingPageViewModel;
import com.evtetec.ytm.ui.packagedetails.PackageDetailsViewModel;
import com.evtetec.ytm.ui.profile.profilemenu.MenuModel;
import com.evtetec.ytm.ui.purchase.PurchaseHistoryViewModel;
import com.evtetec.ytm.ui.store.CardViewModel;
import com.evtetec.ytm.ui.store.PackageGroupViewModel;
import com.evtetec.ytm.ui.store.PackageViewModel;
import com.vimeo.networking2.Video;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Acts only as a namespace with no fields or methods of its own, so implementers refer to types
 * such as Interfaces.LoginCallback.
 */
public class Interfaces {

    public interface TokenCallback {
        void onSuccess();

        void onFailure();
    }

    public interface AlertCallback {
        void confirmationClicked();

        /**
         * The default body does nothing, so a dialog user that only cares about confirmation
         * implements just the no-argument confirmationClicked.
         */
        default void denialClicked() {
        }

        /**
         * This overload, taking a one-time code, is separate from the no-argument version, and the
         * caller decides which to invoke; unless an implementer overrides it, a confirmation
         * carrying a code reaches an empty body.
         */
        default void confirmationClicked(String otp){

        }
    }

    public interface TicketCallback {

        void onSuccess(TicketViewModel ticket);

        void onFailure(String message);
    }

    public interface OnboardingCallback {

        public void onSuccess(List<OnboardingPageViewModel> pageViewModelList);

        public void onFailure(String message);
    }

    public interface PersonalInfoCallback {

        public void onSuccess(User user);

        public void onFailure(String message);
    }

    public  interface CreateOtpCallback {
        void onSuccess(CreateOtpResponse token);
        void onFailure(String message);
        /**
         * This overload adding a numeric code does nothing by default, so a failure reported
         * through it reaches the implementer only if it is overridden; the one-argument onFailure
         * is abstract and must be implemented.
         */
        default void onFailure(String message, int code){}
    }
    public  interface LoginCallback {
        void onSuccess(LoginResponse token);

        void onFailure(String message);
    }

    public  interface ContractCallback {
        void onSuccess(ContractViewModel token);

        void onFailure(String message);
    }

    public  interface ContractsCallback {
        void onSuccess(List<ContractViewModel> contract);

        void onFailure(String message);
    }

    public  interface AcceptContractsCallback {

        void onSuccess(User token);

        void onFailure(String message);

    }

    public  interface SliderCallback {
        void onSuccess(List<SliderPageViewModel> sliders);

        void onFailure(String message);
    }

    public interface SliderClickListener {
        void onClick(SliderPageViewModel sliderPageViewModel);
    }

    public interface SliderItemClickListener {
        void onClick(Video video, Boolean isShowAll);
    }

    public interface HourClickListener {
        void onClick(String hour);
    }

    public interface WebRTCListener {

        void onConnectionChange(PeerConnection.PeerConnectionState  newState);

    }

    /**
     * Signalling events arrive through four separate methods: connect, disconnect, the remote
     * SessionDescription, and each IceCandidate from the org.webrtc library as it is passed in.
     */
    public interface SignalClientListener {
        void onSignalClientConnected();
        void onSignalClientDisconnected();
        void onRemoteSdpReceived(SessionDescription sessionDescription);
        void onCandidateReceived(IceCandidate candidate);
    }

    public interface OptionSelectionListener {
        void onOptionSelected(int index, String option);
        void onCancel();
        void onDismiss();
    }

    public interface CallCallback {

        void onCallModel(CallViewModel ticket);

    }

    public interface TerminateCallCallback {

        void onCallTerminateSuccess();
        void onCallTerminateFailure();

    }

    public interface AppointmentActionListener {

        void onCancel(TicketViewModel ticketViewModel, boolean isCloseDrawer);
        void onJoin(TicketViewModel ticketViewModel);

    }

    public interface CallAgreementListener {

        void onInitiateCall(boolean isCallInitiate);

    }

    public interface MonthChangeListener {

        void onClickNext();
        void onClickPrevious();

    }

    public interface ItemClickListener {

        void onItemClick(MenuModel menuModel);
        void onDelete();

    }

    public  interface SettingsCallback {
        void onSuccess(SettingsResponse accountModel);

        void onFailure(String message);
    }

    public  interface PurchaseByScoreCallback {
        void onSuccess(ServiceResponse accountModel);

        void onFailure(String message);
    }

    public  interface ControlPaymentCallback {
        void onSuccess();

        void onFailure(String message);
    }

    public  interface PaymentCallback {
        void onSuccess(String accountModel);

        void onFailure(String message);
    }

    /**
     * Adds onEmpty as a third outcome beside success and failure, so an implementer can handle a
     * result with no cards apart from onSuccess.
     */
    public  interface ListCardsCallback {
        void onSuccess(List<CardViewModel> model);

        void onEmpty();

        void onFailure(String message);
    }

    public  interface PackageCancelListener {

        public void onCancel(PackageDetailsViewModel model);
    }

    public  interface PurchaseHistoryCallback {

        void onSuccess(List<PurchaseHistoryViewModel> purchaseHistoryViewModel);

        void onFailure(String message);
    }

    public  interface PackagesCallback {
        void onSuccess(List<PackageViewModel> packageViewModels);

        void onFailure(String message);
    }

    public  interface PackageGroupsCallback {
        void onSuccess(List<PackageGroupViewModel> packageGroupViewModels);

        void onFailure(String message);
    }

    public  interface PackagePurchaseListener {
        void onPurchase(PackageViewModel packageViewModel);
    }

    public  interface DeviceInfoCallback {
        void onSuccess(User user);

        void onFailure(String message);
    }

    public  interface CategoryClickListener {
        void onClick(CategoryItem item);
    }

    public  interface FileItemClickListener {
        void onClick(FileItem item);
    }

    /**
     * This is the generic form of the success/failure pair, where T is the payload handed to
     * onSuccess; for example, ServiceCallback<User> receives a User. As in CreateOtpCallback, the
     * failure overload with a code is a no-op unless overridden.
     */
    public interface ServiceCallback<T> {
        void onSuccess(T data);

        void onFailure(String message);

        default void onFailure(String message, int code) {
        }

    }
}
