/*
 * Request that POSTs the UserId field to User/Mobil/PermanentlyDelete.
 */
package com.evtetec.ytm.ui.account;

import com.evtetec.ytm.networking.service.HttpMethod;
import com.evtetec.ytm.networking.service.ServiceRequest;

public class DeleteAccountRequest extends ServiceRequest {

    public long UserId;

    public DeleteAccountRequest() {
        relativeUrl = "User/Mobil/PermanentlyDelete";
        method = HttpMethod.POST;
    }

}
