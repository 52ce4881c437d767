/*
 * Turns view models and form input into payment-service requests and maps PaymentService callbacks
 * onto the app's narrower callback types. Its only state is one PaymentService per instance, so
 * the methods are independent and can be called in any order. Card payments vary along two axes:
 * order type (PACKAGE carries productId, SCHEDULED carries reservationCode) and card source (typed
 * details versus a stored card token). On success those payments pass data.data on, and
 * PaymentCardsActivity shows it as the 3D Secure page.
 */
package com.evtetec.ytm.ui.payment;

import com.evtetec.ytm.networking.models.appointment.PaymentType;
import com.evtetec.ytm.networking.models.payment.BuyPackageByScoreRequest;
import com.evtetec.ytm.networking.models.payment.CardModel;
import com.evtetec.ytm.networking.models.payment.ControlPaymentRequest;
import com.evtetec.ytm.networking.models.payment.ControlPaymentResponse;
import com.evtetec.ytm.networking.models.payment.DeleteCardRequest;
import com.evtetec.ytm.networking.models.payment.ListCardsRequest;
import com.evtetec.ytm.networking.models.payment.OrderType;
import com.evtetec.ytm.networking.models.payment.PaymentMethod;
import com.evtetec.ytm.networking.models.payment.PaymentRequest;
import com.evtetec.ytm.networking.models.payment.PaymentResponse;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.PaymentService;
import com.evtetec.ytm.ui.doctors.DoctorViewModel;
import com.evtetec.ytm.ui.store.CardViewModel;
import com.evtetec.ytm.ui.store.PackageViewModel;
import com.evtetec.ytm.utils.Interfaces;
import com.evtetec.ytm.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentModelController {
    PaymentService service;

    public PaymentModelController() {
        this.service = new PaymentService();
    }

    /**
     * Asks the service whether a credit-card purchase of this package can go ahead. The response
     * body is discarded; only success or the failure message reaches the caller.
     */
    public void controlPackagePayment(long packageId, Interfaces.ControlPaymentCallback callback) {
        ControlPaymentRequest request = new ControlPaymentRequest();
        request.orderTypeId = OrderType.PACKAGE.getValue();
        request.paymentTypeId = PaymentMethod.CREDIT_CARD.getValue();
        request.productId = packageId;
        service.controlPayment(request, new Interfaces.ServiceCallback<ControlPaymentResponse>() {
            @Override
            public void onSuccess(ControlPaymentResponse data) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    public void listCards(Interfaces.ListCardsCallback callback) {
        service.listCards(new ListCardsRequest(), new Interfaces.ServiceCallback<CardModel[]>() {
            @Override
            public void onSuccess(CardModel[] data) {
                List<CardViewModel> models = new ArrayList<>();
                for (CardModel model : data) {
                    models.add(new CardViewModel(model));
                }

                if (models.size() > 0) {
                    callback.onSuccess(models);
                } else {
                    callback.onEmpty();
                }
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Buys a package with score rather than card, identified by packageId only, and passes the raw
     * ServiceResponse back.
     */
    public void buyPackageByScore(PackageViewModel packageViewModel, Interfaces.PurchaseByScoreCallback callback) {
        BuyPackageByScoreRequest request = new BuyPackageByScoreRequest(packageViewModel.dto.packageId);
        service.purchaseByScore(request, new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Pays a reservation with the given payment type, such as one picked in
     * PaymentOptionsActivity. Success calls onSuccess with null, so callers get no HTML from this
     * path.
     */
    public void payAppointment(DoctorViewModel doctorViewModel, String reservationCode, PaymentType paymentType, Interfaces.PaymentCallback callback) {
        PaymentRequest request = new PaymentRequest();
        request.paymentTypeId = paymentType.paymentTypeId;
        request.orderTypeId = OrderType.SCHEDULED.getValue();
        request.reservationCode = reservationCode;
        service.pay(request, new Interfaces.ServiceCallback<ServiceResponse>() {
            @Override
            public void onSuccess(ServiceResponse data) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    public void payPackageByNewCard(PackageViewModel packageViewModel, String cardFullName, String cardNumber, String exp, String cvv, boolean saveCard, Interfaces.PaymentCallback callback) {
        PaymentRequest request = new PaymentRequest();
        // Spaces are stripped from the typed number: "1234 5678" becomes "12345678".
        request.cardNumber = cardNumber.replaceAll(" ", "");
        request.cardOwner = cardFullName;
        // Expects MM/YY input: "08/27" becomes "0827", giving month "08" and year "27". Fewer than
        // four characters after removing "/" makes substring throw
        // StringIndexOutOfBoundsException.
        String rawExp = exp.replaceAll("/", "");
        request.cardExpMonth = rawExp.substring(0, 2);
        request.cardExpYear = rawExp.substring(2, 4);
        request.cardCVV = cvv;
        // The server receives "1" to store the card for later saved-card payments, "0" otherwise.
        request.cardStore = saveCard ? "1" : "0";
        request.paymentTypeId = PaymentMethod.CREDIT_CARD.getValue();
        request.orderTypeId = OrderType.PACKAGE.getValue();
        request.productId = packageViewModel.dto.packageId;
        // Taken from the signed-in user held statically in AuthService, so a user must be loaded
        // before any card payment.
        request.uToken = AuthService.user.paytrUToken;

        service.pay(request, new Interfaces.ServiceCallback<PaymentResponse>() {
            @Override
            public void onSuccess(PaymentResponse data) {
                callback.onSuccess(data.data);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Same request as payPackageByNewCard, except it uses the SCHEDULED order type and sends the
     * reservation code instead of a productId.
     */
    public void payAppointmentByNewCard(DoctorViewModel doctorViewModel, String reservationCode, String cardFullName, String cardNumber, String exp, String cvv, boolean saveCard, Interfaces.PaymentCallback callback) {
        PaymentRequest request = new PaymentRequest();
        request.cardNumber = cardNumber.replaceAll(" ", "");
        request.cardOwner = cardFullName;
        String rawExp = exp.replaceAll("/", "");
        request.cardExpMonth = rawExp.substring(0, 2);
        request.cardExpYear = rawExp.substring(2, 4);
        request.cardCVV = cvv;
        request.cardStore = saveCard ? "1" : "0";
        request.paymentTypeId = PaymentMethod.CREDIT_CARD.getValue();
        request.orderTypeId = OrderType.SCHEDULED.getValue();
        request.reservationCode = reservationCode;
        request.uToken = AuthService.user.paytrUToken;
        service.pay(request, new Interfaces.ServiceCallback<PaymentResponse>() {
            @Override
            public void onSuccess(PaymentResponse data) {
                callback.onSuccess(data.data);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Builds the request from the stored card token and metadata instead of a typed number.
     * cardNumber is only the masked form that the list displays.
     */
    public void payPackageBySavedCard(PackageViewModel packageViewModel, CardViewModel card, String cvv, Interfaces.PaymentCallback callback) {
        PaymentRequest request = new PaymentRequest();
        request.cToken = card.dto.ctoken;
        request.cardType = card.dto.c_type;
        request.cardExpMonth = card.dto.month;
        request.cardExpYear = card.dto.year;
        request.cardBank = card.dto.c_bank;
        request.cardOwner = card.dto.c_name;
        request.cardSchema = card.dto.schema;
        // businessCard is true only for the exact stored value "y". A null stored value throws
        // here.
        request.businessCard = card.dto.businessCard.equals("y");
        // Null when the card does not require a CVV.
        request.cardCVV = cvv;
        request.cardNumber = card.dto.initial + TextUtil.padLeftCharacter('*', card.dto.last_4, 15);
        request.paymentTypeId = PaymentMethod.CREDIT_CARD.getValue();
        request.orderTypeId = OrderType.PACKAGE.getValue();
        request.productId = packageViewModel.dto.packageId;
        request.uToken = AuthService.user.paytrUToken;
        service.pay(request, new Interfaces.ServiceCallback<PaymentResponse>() {
            @Override
            public void onSuccess(PaymentResponse data) {
                callback.onSuccess(data.data);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Saved-card counterpart of payAppointmentByNewCard: SCHEDULED order type plus the reservation
     * code, with the same card fields as payPackageBySavedCard.
     */
    public void payAppointmentBySavedCard(DoctorViewModel doctorViewModel, String reservationCode, CardViewModel card, String cvv, Interfaces.PaymentCallback callback) {
        PaymentRequest request = new PaymentRequest();
        request.cToken = card.dto.ctoken;
        request.cardType = card.dto.c_type;
        request.cardExpMonth = card.dto.month;
        request.cardExpYear = card.dto.year;
        request.cardBank = card.dto.c_bank;
        request.cardOwner = card.dto.c_name;
        request.cardSchema = card.dto.schema;
        request.businessCard = card.dto.businessCard.equals("y");
        request.cardCVV = cvv;
        request.cardNumber = card.dto.initial + TextUtil.padLeftCharacter('*', card.dto.last_4, 15);
        request.paymentTypeId = PaymentMethod.CREDIT_CARD.getValue();
        request.orderTypeId = OrderType.SCHEDULED.getValue();
        request.reservationCode = reservationCode;
        request.uToken = AuthService.user.paytrUToken;
        service.pay(request, new Interfaces.ServiceCallback<PaymentResponse>() {
            @Override
            public void onSuccess(PaymentResponse data) {
                callback.onSuccess(data.data);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Passes the caller's callback straight to the service, untyped and unwrapped.
     */
    public void deleteCard(String ctoken, Interfaces.ServiceCallback callback) {
        service.deleteCard(new DeleteCardRequest(ctoken), callback);
    }
}
