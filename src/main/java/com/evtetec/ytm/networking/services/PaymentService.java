/*
 * Handles payment steps and stored cards: a payment control check, a direct payment, a purchase
 * paid with score, card listing and card deletion. Each method passes its request, the expected
 * reply class and the callback to processRequest from Service. Any ordering between the control
 * check and the payment is left to the caller, since no method here calls another.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.payment.BuyPackageByScoreRequest;
import com.evtetec.ytm.networking.models.payment.CardModel;
import com.evtetec.ytm.networking.models.payment.ControlPaymentRequest;
import com.evtetec.ytm.networking.models.payment.ControlPaymentResponse;
import com.evtetec.ytm.networking.models.payment.DeleteCardRequest;
import com.evtetec.ytm.networking.models.payment.ListCardsRequest;
import com.evtetec.ytm.networking.models.payment.PaymentRequest;
import com.evtetec.ytm.networking.models.payment.PaymentResponse;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.networking.service.ServiceResponse;
import com.evtetec.ytm.utils.Interfaces;

public class PaymentService extends Service {
    public void controlPayment(ControlPaymentRequest controlPaymentRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(controlPaymentRequest, ControlPaymentResponse.class, serviceCallback);
    }

    /**
     * Score purchases and card deletion expect only a plain ServiceResponse, not a
     * payment-specific reply.
     */
    public void purchaseByScore(BuyPackageByScoreRequest buyPackageByScoreRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(buyPackageByScoreRequest, ServiceResponse.class, serviceCallback);
    }

    public void pay(PaymentRequest paymentRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(paymentRequest, PaymentResponse.class, serviceCallback);
    }

    /**
     * Cards arrive as a CardModel array, but the raw callback leaves that element type unchecked.
     */
    public void listCards(ListCardsRequest listCardsRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(listCardsRequest, CardModel[].class, serviceCallback);
    }

    public void deleteCard(DeleteCardRequest deleteCardRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(deleteCardRequest, ServiceResponse.class, serviceCallback);
    }
}
