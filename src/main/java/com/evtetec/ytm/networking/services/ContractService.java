/*
 * Fetches a single contract, lists contracts and records acceptance, each by passing the request,
 * a reply class and the callback to processRequest from Service. Listing yields a ContractResponse
 * array and accepting returns a User, matching each method's typed callback.
 */
package com.evtetec.ytm.networking.services;

import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.contract.AcceptContractsRequest;
import com.evtetec.ytm.networking.models.contract.ContractRequest;
import com.evtetec.ytm.networking.models.contract.ContractResponse;
import com.evtetec.ytm.networking.models.contract.ListContractsRequest;
import com.evtetec.ytm.networking.service.Service;
import com.evtetec.ytm.utils.Interfaces;

public class ContractService extends Service {
    /**
     * Unlike the other two methods, this one takes a raw callback, so its reply type is not
     * checked against ContractResponse.
     */
    public void retrieveContract(ContractRequest contractRequest, final Interfaces.ServiceCallback serviceCallback) {
        processRequest(contractRequest, ContractResponse.class, serviceCallback);
    }

    public void listContracts(ListContractsRequest listContractsRequest, final Interfaces.ServiceCallback<ContractResponse[]> serviceCallback) {
        processRequest(listContractsRequest, ContractResponse[].class, serviceCallback);
    }

    public void acceptContracts(AcceptContractsRequest acceptContractsRequest, final Interfaces.ServiceCallback<User> serviceCallback) {
        processRequest(acceptContractsRequest, User.class, serviceCallback);
    }
}
