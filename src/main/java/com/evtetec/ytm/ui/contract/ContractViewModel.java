/*
 * Copies one ContractResponse into a Serializable object that can travel as an Intent extra
 * between activities.
 */
package com.evtetec.ytm.ui.contract;

import com.evtetec.ytm.networking.models.contract.ContractResponse;

import java.io.Serializable;

public class ContractViewModel  implements Serializable {
    public String title;
    public String contractType;
    public String rawString;
    public String htmlString;
    public boolean agreementStatus = false;



    public ContractViewModel(ContractResponse response){
        this.contractType = response.contractTypeId;
        this.agreementStatus = response.agreementStatus;
        this.title = response.contractType;
        this.rawString = response.text;
        // The response text is placed between bare html and body tags without escaping, so any
        // markup in it is rendered.
        this.htmlString = "<html><body>" + response.text + "</body></html>";
    }

}
