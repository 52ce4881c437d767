/*
 * Holds one payment card model in a Serializable wrapper. It is the element type of the card lists
 * handed back to the purchase flow.
 */
package com.evtetec.ytm.ui.store;

import com.evtetec.ytm.networking.models.payment.CardModel;

import java.io.Serializable;

public class CardViewModel implements Serializable {

    public CardModel dto;

    public CardViewModel(CardModel dto) {
        this.dto = dto;
    }
}
