/*
 * Wraps ContractService calls for the contract screens. It turns service responses into
 * ContractViewModel objects and passes error messages to the caller's callback unchanged. Each
 * method returns at once and reports later through the callback it was given. acceptContracts also
 * replaces the shared static AuthService.user with the user the service returns, so other code
 * reading that field sees the updated account after a successful accept.
 */
package com.evtetec.ytm.ui.contract;

import com.evtetec.ytm.networking.models.auth.User;
import com.evtetec.ytm.networking.models.contract.AcceptContractsRequest;
import com.evtetec.ytm.networking.models.contract.ContractRequest;
import com.evtetec.ytm.networking.models.contract.ContractResponse;
import com.evtetec.ytm.networking.models.contract.ListContractsRequest;
import com.evtetec.ytm.networking.services.AuthService;
import com.evtetec.ytm.networking.services.ContractService;
import com.evtetec.ytm.utils.Interfaces;

import java.util.Arrays;
import java.util.stream.Collectors;

import java.util.List;

public class ContractModelController {
    /**
     * One service instance is created per controller and used for all of its requests.
     */
    ContractService service;

    public ContractModelController() {
        service = new ContractService();
    }

    /**
     * country and contractId go into a ContractRequest as given. On success, the single response
     * is wrapped in a ContractViewModel, which also builds its HTML form.
     */
    public void getContract(String country, String contractId, Interfaces.ContractCallback callback) {
        ContractRequest request = new ContractRequest(country, contractId);
        service.retrieveContract(request, new Interfaces.ServiceCallback<ContractResponse>() {
            @Override
            public void onSuccess(ContractResponse contractResponse) {
                callback.onSuccess(new ContractViewModel(contractResponse));
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        });
    }

    /**
     * Retrieves a list of contracts from the service.
     *
     * @param callback The callback to be invoked when the list of contracts is successfully retrieved or an error occurs.
     */
    public void listContracts(Interfaces.ContractsCallback callback) {
        service.listContracts(new ListContractsRequest(), new Interfaces.ServiceCallback<ContractResponse[]>() {
            @Override
            public void onSuccess(ContractResponse[] contractResponse) {
                // Each response maps to one model in the same order, so an empty array yields an
                // empty list.
                List<ContractViewModel> models = Arrays.stream(contractResponse).map((i)->new ContractViewModel(i)).collect(Collectors.toList());
                callback.onSuccess(models);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        });
    }

    public void acceptContracts(int[] contractIDs, Interfaces.AcceptContractsCallback callback) {
        // Reads countryISO from AuthService.user, so a user must be signed in before this is
        // called.
        AcceptContractsRequest request = new AcceptContractsRequest(AuthService.user.countryISO, contractIDs);
        service.acceptContracts(request, new Interfaces.ServiceCallback<User>() {
            @Override
            public void onSuccess(User user) {
                // The user is stored before the callback runs, so the callback already sees the
                // new value in AuthService.user.
                AuthService.user = user;
                callback.onSuccess(user);
            }

            @Override
            public void onFailure(String errorMessage) {
                callback.onFailure(errorMessage);
            }
        });
    }



}
